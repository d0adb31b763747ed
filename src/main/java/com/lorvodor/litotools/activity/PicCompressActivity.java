/*
 * Lets the user pick a photo from the media store and previews it with its pixel size and file
 * size. After a completed reward video, it re-encodes the photo as JPEG at the quality chosen on
 * the seek bar and saves it to the app directory. A click on the pick view opens a permission
 * dialog. The later picker result reaches onActivityResult, which posts the URI to the handler;
 * the handler decodes it and sets hasImage. The compress button only asks for a reward ad once
 * hasImage is set, and the RewardEvent, delivered over EventBus on the main thread, drives the
 * dialog, the encoding, the media scan and the delayed completion task.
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
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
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
import ui.listener.PicCompressCloseListener;
import ui.listener.PicCompressDoneTask;
import ui.listener.PicCompressPickCallback;
import app.net.callback.BaseView;
import app.util.CommonUtils;
import app.util.DirectoryHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

@SuppressLint("NonConstantResourceId,SetTextI18n,UseCompatLoadingForDrawables")
public class PicCompressActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.compress_iv_pic)
    public AppCompatImageView compress_iv_pic;
    @BindView(R.id.compress_iv)
    public AppCompatImageView compress_iv;
    @BindView(R.id.compress_tv_tip)
    public AppCompatTextView compress_tv_tip;
    @BindView(R.id.compress_cl3)
    public ConstraintLayout compress_cl3;
    @BindView(R.id.pic_tv)
    public AppCompatTextView pic_tv;
    @BindView(R.id.pic_tv_size)
    public AppCompatTextView pic_tv_size;
    @BindView(R.id.compress_ratio)
    public AppCompatSeekBar compress_ratio;
    @BindView(R.id.compress_ratio_progress)
    public AppCompatTextView compress_ratio_progress;

    /**
     * Holds the path read from the DATA column for the last pick; a later lookup that fails before
     * reassigning it leaves the earlier path in place.
     */
    public String picPath;
    /**
     * hasImage is set only after bitmap.getWidth() has succeeded, so whenever hasImage is true
     * this holds a non-null decode that the reward handler can compress.
     */
    public Bitmap bitmap;
    /**
     * Shown on message 1 and closed with finishScan on message 2; it is created in initData, so
     * neither message may arrive before initData has run.
     */
    public ScanningDialog loadingDialog;
    /**
     * JPEG quality passed to Bitmap.compress, which accepts 0 to 100, so the seek bar range must
     * stay inside that. For example, progress 60 gives quality 60 and the label "60%".
     */
    public int compressRatio = 0;
    /**
     * Set once a picked image has been decoded; the compress button only launches the reward flow
     * when this is true.
     */
    public boolean hasImage = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_compress;
    }

    @Override
    public void initView() {
        toolbar.setTitle("图片压缩");
        toolbar.setNavigationOnClickListener(new PicCompressCloseListener(this));
    }

    /**
     * Both ids reach this method through the binding's debounced listeners. The pick view sets up
     * the permission flow, and the compress button only starts the reward ad after a successful
     * decode; without one it shows a toast.
     */
    @OnClick({R.id.compress_iv, R.id.compress_bt})
    public void Clicks(View v) {
        switch (v.getId()) {
            case R.id.compress_iv:
                // 动态权限申请
                PermissionHelper.getInstance().resultListener = new PicCompressPickCallback(this);
                PermissionHelper.getInstance().showPermissionDialog(this,
                        "1、储存权限\n" +
                                "用于您选取需要待处理的照片;\n" +
                                "2、用于缓存、保存或导出图片或文件;", PermissionHelper.getStoragePermissions());
                break;
            case R.id.compress_bt:
                // 开启广告
                if (hasImage){
                    // Nothing is compressed here; the work happens in onMessageEvent once a
                    // RewardEvent arrives.
                    MarketLauncher.loadRewardAd(this,"AD_SLOT_ID");
                }else {
                    CommonUtils.CommonHelper.showToast(this,"请先选择需要压缩的照片");
                }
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
     * Seeds compressRatio from the seek bar's starting progress, so a user who never moves the bar
     * still gets a defined quality. The listener then keeps it in step. The isRegistered guard
     * stops a second EventBus register call, which EventBus rejects, if initData runs again.
     */
    @Override
    public void initData() {
        if (loadingDialog == null) {
            loadingDialog = new ScanningDialog(this);
        }
        compressRatio = compress_ratio.getProgress();
        compress_ratio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                compress_ratio_progress.setText(seekBar.getProgress() + "%");
                compressRatio = seekBar.getProgress();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so the encode and the file write run
     * there too. Message 1 is only queued, so the dialog appears once this method returns, after
     * the file has been written. Only a rewarded event with rewardState 1 compresses; any other
     * state posts the message 3 toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardEvent event) {
        if (event.rewarded) {
            if (event.rewardState == 1) {
                Log.e("视频结果", "视频观看完成--->获取到奖励");
                handler.sendEmptyMessage(1);
                // 图片压缩比例
                int scale = compressRatio;
                Bitmap result;
                // 使用压缩法生成新的bitmap
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, scale, baos);
                byte[] bytes = baos.toByteArray();
                // The JPEG bytes are decoded back into a bitmap and written again at the same
                // quality, so the saved file is as small as the chosen quality makes it.
                result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                // 生成文件名称
                String cacheDir = DirectoryHelper.getDirectory();
                // The millisecond timestamp keeps successive saves apart; each run writes a new
                // mContent_<millis>.jpg in the directory that DirectoryHelper returns.
                File cacheFile = new File(cacheDir, "mContent_" + System.currentTimeMillis() + ".jpg");
                // try-with-resources closes the stream on success and on failure alike.
                try (FileOutputStream fos = new FileOutputStream(cacheFile)) {
                    result.compress(Bitmap.CompressFormat.JPEG, scale, fos);
                    fos.flush();
                } catch (IOException e) {
                    // Message 2 is queued behind message 1, so on a write failure the dialog opens
                    // and is closed straight away before the RuntimeException leaves the
                    // subscriber.
                    handler.sendEmptyMessage(2);
                    throw new RuntimeException(e);
                }
                // 广播通知MediaScanner更新sd卡,保存后会在相册中显示
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + cacheFile.getAbsolutePath())));
                // 延迟操作
                handler.postDelayed(new PicCompressDoneTask(this),2000);
            } else {
                Log.e("视频结果", "视频观看完成--->没有获取到奖励");
                handler.sendEmptyMessage(3);
            }
        } else {
            // The dialog was never shown on this path, so only a log is written.
            Log.e("视频结果", "视频获取失败");
        }
    }

    /*****************************
     * 回调监听
     *****************************/
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
        // Handles the message codes on the looper of the thread that built the activity;
        // Objects.requireNonNull makes construction fail on a thread without a looper. The codes
        // are 0 preview, 1 show dialog, 2 close dialog after a failed write, 3 reward-not-earned
        // toast.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // The preview views are switched in before the lookup, so the layout changes even
                // when decoding later fails.
                case 0: // 初始化图片预览
                    // 图片缩略图预览
                    compress_iv_pic.setVisibility(View.VISIBLE);
                    compress_cl3.setVisibility(View.VISIBLE);
                    compress_iv.setVisibility(View.GONE);
                    compress_tv_tip.setVisibility(View.GONE);
                    // 获取返回数据
                    Uri uri = (Uri) msg.obj;
                    // Set again only at the end of the lookup below, so a failed pick is not taken.
                    hasImage = false;
                    // 将返回的地址放到缩略图控件上
                    compress_iv_pic.setImageURI(uri);
                    // A null cursor, a missing DATA column, an empty cursor, a null path or a file
                    // that decodes to null all throw inside this block, the last one through
                    // getWidth. Each ends in printStackTrace with hasImage still false.
                    try {
                        String[] proj = {MediaStore.Images.Media.DATA};
                        // 查询多媒体数据库
                        @SuppressWarnings("deprecation") Cursor cursor = managedQuery(uri, proj, null, null, null);
                        // 获得图片路径所在列的索引值
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        // 将光标移至开头
                        cursor.moveToFirst();
                        // 最后根据索引值获取图片路径
                        picPath = cursor.getString(column_index);
                        Log.e("获取返回的图片", "" + picPath);
                        // 加载缩略图
                        File file = new File(picPath);
                        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        // For example, a 4000 by 3000 picture shows "尺寸：4000 x 3000px"; the size
                        // line formats file.length() in bytes through formatSize.
                        pic_tv.setText("尺寸：" + bitmap.getWidth() + " x "+bitmap.getHeight()+"px");
                        pic_tv_size.setText("大小：" + CommonUtils.CommonHelper.formatSize(file.length()));
                        hasImage = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Sent at the start of a rewarded compression.
                case 1: // 初始化progressDialog
                    loadingDialog.show();
                    loadingDialog.setMessage("正在压缩,请稍等...");
                    break;
                case 2: // dismiss progressDialog
                    loadingDialog.finishScan();
                    break;
                // Sent when the video ended without a reward.
                case 3: // 视频没观看完成
                    CommonUtils.CommonHelper.showToast(PicCompressActivity.this, "视频需要观看完成，才能获得次数");
                    break;
            }
        }
    };

    /**
     * Only a result with request code 1992, RESULT_OK and non-null data is forwarded, so a
     * cancelled pick leaves the current preview and hasImage as they were. The URI is handled
     * through message 0 rather than inline.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 回调初始化UI
        if (requestCode == 1992 && resultCode == Activity.RESULT_OK && null != data) {
            Uri uri = data.getData();
            Message message = new Message();
            message.what = 0;
            message.obj = uri;
            handler.sendMessage(message);
        }
    }

    /**
     * Unregistering stops RewardEvents from reaching this activity after destruction. The
     * PermissionHelper singleton is also asked to dismiss the dialog it showed for this activity.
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
