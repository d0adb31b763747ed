/*
 * Converts a picked photo to JPEG, PNG or WebP after a completed reward video, saves it to the app
 * directory and asks the media scanner to index it. Picking works as in the compress screen: the
 * permission dialog carries PicFormatPickCallback, onActivityResult posts the URI to the handler,
 * and the handler decodes it into bitmap and sets hasImage. The three format tiles set formatType
 * and restyle themselves through updateFormatSelection, and the RewardEvent subscriber reads
 * formatType to choose the encoder. The handler codes differ from the compress screen: 0 shows the
 * dialog, 1 closes it, 2 loads the preview and 3 shows the reward toast.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;

import ad.event.RewardEvent;
import ad.reward.MarketLauncher;
import app.dialog.ScanningDialog;
import app.log.PermissionHelper;
import ui.listener.PicFormatCloseListener;
import ui.listener.PicFormatPickCallback;
import ui.listener.PicFormatDoneTask;
import app.net.callback.BaseView;
import app.util.CommonUtils;
import app.util.DirectoryHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressLint("NonConstantResourceId,SetTextI18n,UseCompatLoadingForDrawables")
public class PicFormatConversionActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.format_iv_pic)
    public AppCompatImageView format_iv_pic;
    @BindView(R.id.format_iv)
    public AppCompatImageView format_iv;
    @BindView(R.id.format_tv_tip)
    public AppCompatTextView format_tv_tip;
    @BindView(R.id.format_jpg)
    public ConstraintLayout format_jpg;
    @BindView(R.id.format_jpg_txt)
    public AppCompatTextView format_jpg_txt;
    @BindView(R.id.format_png)
    public ConstraintLayout format_png;
    @BindView(R.id.format_png_txt)
    public AppCompatTextView format_png_txt;
    @BindView(R.id.format_webp)
    public ConstraintLayout format_webp;
    @BindView(R.id.format_webp_txt)
    public AppCompatTextView format_webp_txt;

    /**
     * Decoded picked image; message 2 sets hasImage to exactly whether this came back non-null.
     */
    public Bitmap bitmap;
    /**
     * Created in initView, so it exists before messages 0 and 1 can be handled.
     */
    public ScanningDialog loadingDialog;
    /**
     * File written by the latest conversion; the media scan broadcast reads it, and each
     * successful switch branch assigns it first.
     */
    public File outputFile;
    public boolean hasImage = false;
    /**
     * Only the tile clicks change it, and always to 0, 1 or 2, so the switch in onMessageEvent
     * always meets a case.
     */
    public int formatType = 0; // 0是jpg 1是png 2是webp
    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_format_conversion;
    }

    @Override
    public void initView() {
        toolbar.setTitle("格式转换");
        toolbar.setNavigationOnClickListener(new PicFormatCloseListener(this));
        if (loadingDialog == null) {
            loadingDialog = new ScanningDialog(this);
        }
    }


    /**
     * The tiles only store the chosen code and redraw the selection; the choice takes effect at
     * the next reward event, so it can still change after a picture is picked.
     */
    @OnClick({R.id.format_iv, R.id.format_bt, R.id.format_jpg, R.id.format_png, R.id.format_webp})
    public void Clicks(View v) {
        switch (v.getId()) {
            case R.id.format_iv:
                // 动态权限申请
                PermissionHelper.getInstance().resultListener = new PicFormatPickCallback(this);
                PermissionHelper.getInstance().showPermissionDialog(this,
                        "1、储存权限\n" +
                                "用于您选取需要待处理的照片;\n" +
                                "2、用于缓存、保存或导出图片或文件;", PermissionHelper.getStoragePermissions());
                break;
            case R.id.format_bt:
                // 开启广告
                if (hasImage){
                    // No conversion starts here; it runs in onMessageEvent when a RewardEvent
                    // arrives.
                    MarketLauncher.loadRewardAd(this,"AD_SLOT_ID");
                }else {
                    CommonUtils.CommonHelper.showToast(this,"请先选择需要转换的照片!");
                }
                break;
            case R.id.format_jpg:
                formatType = 0;
                updateFormatSelection(formatType);
                break;
            case R.id.format_png:
                formatType = 1;
                updateFormatSelection(formatType);
                break;
            case R.id.format_webp:
                formatType = 2;
                updateFormatSelection(formatType);
                break;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showResult(Object obj) {
    }

    @Override
    public void showError(Object obj) {
    }

    /**
     * Marks the JPG tile as selected to match the default formatType 0, before any
     * updateFormatSelection call. The isRegistered guard keeps EventBus from seeing a second
     * register call.
     */
    @Override
    public void initData() {
        format_jpg.setSelected(true);
        format_jpg_txt.setTextColor(getResources().getColor(R.color.white));

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Runs on the main thread, so encoding and writing happen there. Message 0 is only queued, so
     * the dialog appears once this method returns. JPEG and WebP are written at quality 100, and
     * fos is flushed only when compress reports success. For example, formatType 2 at time T
     * writes mContent_T.webp, assigns it to outputFile and requests a scan.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardEvent event) {
        if (event.rewarded) {
            if (event.rewardState == 1) {
                Log.e("视频结果", "视频观看完成--->获取到奖励");
                //0是jpg 1是png 2是webp
                int fType = formatType;
                handler.sendEmptyMessage(0);
                String cacheDir = DirectoryHelper.getDirectory();
                switch (fType){
                    case 0:// jpg
                        String jpgName = "mContent_" + System.currentTimeMillis() + ".jpg";
                        File jpgFile = new File(cacheDir, jpgName);
                        try (FileOutputStream fos = new FileOutputStream(jpgFile)) {
                            // The stream is closed however the write ends; a write that throws
                            // closes the dialog and reports the failure instead of the file.
                            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)){
                                fos.flush();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Message 1 is queued behind message 0, so the dialog opens and closes
                            // right away. The return skips the scan broadcast and the delayed
                            // task.
                            handler.sendEmptyMessage(1);
                            CommonUtils.CommonHelper.showToast(this, "图片转换失败");
                            return;
                        }
                        outputFile = jpgFile;
                        break;
                    case 1: // png
                        String fileName = "mContent_" + System.currentTimeMillis() + ".png";
                        Bitmap output = bitmap;
                        // The PNG branch hands the bitmap, directory and name to saveBitmap and
                        // takes the File it returns as outputFile; this branch has no catch of its
                        // own.
                        outputFile = CommonUtils.CommonHelper.saveBitmap(output,cacheDir,fileName);
                        break;
                    case 2: // webp
                        String webpName = "mContent_" + System.currentTimeMillis() + ".webp";
                        File webpFile = new File(cacheDir, webpName);
                        try (FileOutputStream fos = new FileOutputStream(webpFile)) {
                            // WebP at quality 100, with the same close-and-report handling as the
                            // JPEG branch.
                            if (bitmap.compress(Bitmap.CompressFormat.WEBP, 100, fos)){
                                fos.flush();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(1);
                            CommonUtils.CommonHelper.showToast(this, "图片转换失败");
                            return;
                        }
                        outputFile = webpFile;
                        break;
                }

                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + outputFile.getAbsolutePath())));

                // PicFormatDoneTask runs 2000 ms after the scan request is sent.
                handler.postDelayed(new PicFormatDoneTask(this),2000);
            } else {
                // A video that ended without a reward posts the toast through message 3; the
                // dialog was never shown.
                Log.e("视频结果", "视频观看完成--->没有获取到奖励");
                handler.sendEmptyMessage(3);
            }
        } else {
            // The ad could not be loaded; only a log is written.
            Log.e("视频结果", "视频获取失败");
        }
    }

    /*****************************
     * 回调监听
     *****************************/
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler(Looper.myLooper()) {
        // Bound to the looper of the thread that constructs the activity, so the preview and
        // dialog changes run there.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: // 初始化progressDialog
                    loadingDialog.show();
                    loadingDialog.setMessage("正在转换,请稍等...");
                    break;
                case 1: // dismiss progressDialog
                    loadingDialog.finishScan();
                    break;
                // The URI in obj is resolved to a path through the DATA column; on failure the
                // exception is printed and hasImage stays false.
                case 2: // 初始化视图
                    // 图片缩略图预览
                    format_iv_pic.setVisibility(View.VISIBLE);
                    // Unlike the compress screen, no size labels are filled in; only the preview
                    // and hasImage change.
                    format_iv.setVisibility(View.GONE);
                    format_tv_tip.setVisibility(View.GONE);
                    // 获取返回数据
                    Uri uri = (Uri) msg.obj;
                    // Cleared before the path lookup and set only once decoding gives a bitmap,
                    // so a failed pick keeps the button locked.
                    hasImage = false;
                    // 将返回的地址放到缩略图控件上
                    format_iv_pic.setImageURI(uri);
                    try {
                        String[] proj = {MediaStore.Images.Media.DATA};
                        // 查询多媒体数据库
                        @SuppressWarnings("deprecation") Cursor cursor = managedQuery(uri, proj, null, null, null);
                        // 获得图片路径所在列的索引值
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        // 将光标移至开头
                        cursor.moveToFirst();
                        // 最后根据索引值获取图片路径
                        String picPath = cursor.getString(column_index);
                        Log.e("获取返回的图片", "" + picPath);
                        // 加载缩略图
                        File file = new File(picPath);
                        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        // decodeFile returns null instead of throwing for data it cannot decode,
                        // so this check is what keeps hasImage false in that case. A missing
                        // cursor, column or row throws and leaves hasImage false as well.
                        hasImage = bitmap != null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 3: // 视频没观看完成
                    CommonUtils.CommonHelper.showToast(PicFormatConversionActivity.this, "视频需要观看完成，才能获得次数");
                    break;
            }
        }
    };

    /**
     * 更新格式的选中状态
     */
    public final void updateFormatSelection(int mType) {
        // For mType 0 to 2, exactly one tile is selected and its label is white; any other value
        // deselects all three and colours every label textDesc. For example, mType 1 selects
        // format_png, turns its label white and turns the other two textDesc.
        format_jpg.setSelected(mType == 0);
        format_png.setSelected(mType == 1);
        format_webp.setSelected(mType == 2);
        format_jpg_txt.setTextColor(getResources().getColor(mType == 0 ? R.color.white : R.color.textDesc));
        format_png_txt.setTextColor(getResources().getColor(mType == 1 ? R.color.white : R.color.textDesc));
        format_webp_txt.setTextColor(getResources().getColor(mType == 2 ? R.color.white : R.color.textDesc));
    }

    /**
     * Only a result with request code 1992, RESULT_OK and non-null data goes to message 2, so a
     * cancelled pick keeps the current preview and hasImage.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 回调初始化UI
        if (requestCode == 1992 && resultCode == Activity.RESULT_OK && null != data) {
            Uri uri = data.getData();
            Message message = new Message();
            message.what = 2;
            message.obj = uri;
            handler.sendMessage(message);
        }
    }

    /**
     * Unregistering stops RewardEvents from reaching this activity after destruction. The
     * PermissionHelper singleton is also asked to dismiss its dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        PermissionHelper.getInstance().dismissDialog();
    }
}
