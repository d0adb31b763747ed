/*
 * Lets the user watch a reward video and pick a photo whose pixel size and file size are then
 * shown, with a seek bar that shows a percentage. Taps reach Clicks, which either starts a
 * reward-ad load or opens the storage-permission dialog with a pick callback attached. A picked
 * image comes back through onActivityResult, which passes its Uri to the handler. Reward outcomes
 * arrive as EventBus events on the main thread and become handler messages that show toasts.
 * initData registers for those events, and onDestroy unregisters and clears the static listeners
 * that point back at this activity.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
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
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvodor.litotools.App;
import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;

import ad.express.ExpressAdLoader;
import ad.event.RewardEvent;
import ad.reward.MarketLauncher;
import app.dialog.ScanningDialog;
import app.log.PermissionHelper;
import ui.listener.IntegralBackListener;
import ui.listener.IntegralPickCallback;
import app.net.callback.BaseView;
import app.util.CommonUtils;

import java.io.File;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 穿山甲获取积分
 */
@SuppressLint({"NonConstantResourceId","SetTextI18n","UseCompatLoadingForDrawables"})
public class IntegralActivity extends BaseActivity implements BaseView {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.express_container)
    public FrameLayout express_container;
    @BindView(R.id.compress_ratio)
    public AppCompatSeekBar compress_ratio;
    @BindView(R.id.compress_ratio_progress)
    public AppCompatTextView compress_ratio_progress;
    @BindView(R.id.compress_tv_tip)
    public AppCompatTextView compress_tv_tip;
    @BindView(R.id.pic_tv)
    public AppCompatTextView pic_tv;
    @BindView(R.id.pic_tv_size)
    public AppCompatTextView pic_tv_size;
    @BindView(R.id.compress_iv_pic)
    public AppCompatImageView compress_iv_pic;
    @BindView(R.id.compress_iv)
    public AppCompatImageView compress_iv;
    @BindView(R.id.compress_cl3)
    public ConstraintLayout compress_cl3;
    // Path of the last picked image as read from the media store; set to null when reading it
    // fails.
    public String picturePath;
    // Created once in initData and reused after that; handler messages 1 and 2 show it with a
    // progress message and finish it.
    public ScanningDialog progressDialog;
    // Full-size decode of the last picked image, kept after its dimensions are shown; null after a
    // failed read.
    public Bitmap bitmap;

    // One click entry for the ad button and the image placeholder, both wired by the binding
    // class; the view id picks the branch.
    @OnClick({R.id.compress_bt, R.id.compress_iv})
    public void Clicks(View view) {
        switch (view.getId()) {
            case R.id.compress_bt:
                //广告调用
                MarketLauncher.loadRewardAd(this, "YOUR_AD_CODE_ID");
                break;
            case R.id.compress_iv:
                // The pick callback goes into a static slot before the dialog opens, so it is in
                // place when the permission result comes back; onDestroy clears the slot again.
                PermissionHelper.resultListener = new IntegralPickCallback(this);
                PermissionHelper.getInstance().showPermissionDialog(this, "1、储存权限\n用于您选取需要待处理的照片;" +
                        "\n2、用于缓存、保存或导出图片或文件;", PermissionHelper.getStoragePermissions());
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
    public void initData() {
        //展示广告
        ExpressAdLoader.load(this, "YOUR_EXPRESS_CODE_ID", CommonUtils.CommonHelper.getScreenWidth(App.appContext), 50.0F, express_container);
        if (progressDialog == null) {
            progressDialog = new ScanningDialog(this);
        }
        //进度条数据监听
        compress_ratio.getProgress();
        // The label shows the raw progress with a percent sign, so progress 40 reads "40%"; it
        // only changes once the bar moves, whether the user or code moves it.
        compress_ratio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                compress_ratio_progress.setText(seekBar.getProgress() + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check stops a second initData call from registering twice, which
            // EventBus rejects with an exception.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void showResult(Object object) {
    }

    @Override
    public void showError(Object object) {
    }

    @Override
    public int getLayoutId() {
        // Layout resource id; it must match the layout that holds every view the binding class
        // requires, or binding fails at startup.
        return R.layout.activity_integral;
    }

    @Override
    public void initView() {
        //初始化标题以及其他
        toolbar.setTitle("穿山甲获取积分");
        toolbar.setNavigationOnClickListener(new IntegralBackListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1992 that carries an Intent is handled, and
        // any other result is ignored. The Uri goes to the handler as message 0, so the view
        // changes and the file read run in handleMessage.
        if (requestCode == 1992 && resultCode == RESULT_OK && null != data) {
            Uri selectedImage = data.getData();
            Message msg = new Message();
            msg.what = 0;
            msg.obj = selectedImage;
            handler.sendMessage(msg);
        }
    }

    //----------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardEvent rewardEvent) {
        // Three outcomes map to three messages: rewarded with state 1 gives 4 (completed toast),
        // rewarded with any other state gives 3 (the video must be finished), and not rewarded
        // gives 5 (load failed). Events arrive only between initData and onDestroy.
        if (rewardEvent.rewarded) {
            if (rewardEvent.rewardState == 1) {
                Log.e("视频结果", "视频观看完成--->获取到奖励");
                handler.sendEmptyMessage(4);
            } else {
                Log.e("视频结果", "视频观看完成--->没有获取到奖励");
                handler.sendEmptyMessage(3);
            }
        } else {
            Log.e("视频结果", "视频获取失败");
            handler.sendEmptyMessage(5);
        }
    }

    //----------------------------------------------
    public final Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
        // Bound to the looper of the thread that builds the activity; requireNonNull makes
        // construction fail if that thread has none. Codes: 0 shows a picked image, 1 and 2 open
        // and finish the progress dialog, 3 to 5 show reward toasts.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The placeholder and tip are swapped for the image and its info panel before
                    // the file is read, so the panel stays visible even when reading fails and its
                    // labels are blanked.
                    compress_iv_pic.setVisibility(View.VISIBLE);
                    compress_cl3.setVisibility(View.VISIBLE);
                    compress_iv.setVisibility(View.GONE);
                    compress_tv_tip.setVisibility(View.GONE);
                    Uri selectedImage = (Uri) msg.obj;
                    //展示图片
                    compress_iv_pic.setImageURI(selectedImage);
                    //获取图片
                    try {
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        // Resolves the content Uri to a file path through the DATA column; a null
                        // cursor, no row or a null path throws, and the catch below clears the
                        // size labels, the kept path and bitmap, and says so.
                        Cursor cursor = managedQuery(selectedImage, filePathColumn, null, null, null);
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        picturePath = cursor.getString(column_index);
                        Log.e("获取返回的图片", picturePath + "");
                        //获取的图片路径：picturePath
                        File file = new File(picturePath);
                        // decodeFile returns null for a file it cannot decode; getWidth then
                        // throws and the catch path runs. The size label reports file.length(),
                        // which is the bytes on disk and not the decoded bitmap's memory.
                        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        pic_tv.setText("尺寸：" + bitmap.getWidth() + " x " + bitmap.getHeight() + "px");
                        pic_tv_size.setText("大小：" + CommonUtils.CommonHelper.formatSize(file.length()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        picturePath = null;
                        bitmap = null;
                        pic_tv.setText("");
                        pic_tv_size.setText("");
                        CommonUtils.CommonHelper.showToast(IntegralActivity.this, "图片信息读取失败");
                    }
                    break;
                case 1:
                    progressDialog.show();
                    progressDialog.setMessage("正在压缩,请稍等...");
                    break;
                case 2:
                    progressDialog.finishScan();
                    break;
                case 3:
                    CommonUtils.CommonHelper.showToast(IntegralActivity.this, "视频需要观看完成，才能获得次数");
                    break;
                case 4:
                    CommonUtils.CommonHelper.showToast(IntegralActivity.this, "视频观看完成");
                    break;
                case 5:
                    CommonUtils.CommonHelper.showToast(IntegralActivity.this, "视频获取失败");
                    break;
            }
        }
    };

    //----------------------------------------------
    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Closes any permission dialog still showing so it does not outlive the activity, and drops
        // the static pick and ad-load listeners, which hold it.
        PermissionHelper.getInstance().dismissDialog();
        PermissionHelper.resultListener = null;
        MarketLauncher.rewardLoadListener = null;
    }
}
