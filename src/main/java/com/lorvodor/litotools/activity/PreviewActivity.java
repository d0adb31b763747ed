/*
 * Shows one recovered image or video from the Intent extras, with its time and size, and lets the
 * user save a copy into the save directory. initView fills mediaType, isMember and fileInfo, and
 * initData reads them, so initView has to run first. Non-members see a mask over the preview and
 * are sent to PayActivity with request code 1992. When PayActivity returns result code 1992,
 * membership is read again from shared preferences and the masks are removed. A RewardEvent with
 * rewardState 1 on the default EventBus also starts the save, and a successful save returns 1992
 * to the caller and finishes.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;

import app.util.CommonUtils.CommonHelper;
import app.util.DirectoryHelper;

import media.scanner.FileInfo;
import ui.listener.PreviewResultListener;
import app.net.callback.BaseView;

import app.log.DebugLog;

import ad.event.RewardEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

/**
 * 预览
 */
@SuppressLint("NonConstantResourceId,SetTextI18n")
public class PreviewActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.cl_tip_size)
    public AppCompatTextView cl_tip_size;
    @BindView(R.id.cl_tip_time)
    public AppCompatTextView cl_tip_time;
    @BindView(R.id.recovery_item_iv)
    public AppCompatImageView recovery_item_iv;
    @BindView(R.id.recovery_item_video)
    public VideoView recovery_item_video;
    @BindView(R.id.mask)
    public View mask;
    @BindView(R.id.mask1)
    public View mask1;
    @BindView(R.id.recovery_tv_tip1)
    public AppCompatTextView recovery_tv_tip1;
    @BindView(R.id.recovery_tv_tip)
    public AppCompatTextView recovery_tv_tip;

    /**
     * 0 selects the image layout and 1 the video layout; any other value shows neither preview but
     * still fills the time and size texts. It also picks the saved file's extension.
     */
    public int mediaType;
    public FileInfo fileInfo;
    /**
     * Read from the Intent first and read again from shared preferences after PayActivity returns;
     * true hides both masks and lets the save button save directly.
     */
    public boolean isMember;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(Object tag) {

    }

    @Override
    public void showResult(Object tag) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // A missing "index" falls back to 0, so a caller that omits it gets the image preview; a
        // missing "memberStatus" reads as false.
        mediaType = bundle.getInt("index", 0);
        isMember = bundle.getBoolean("memberStatus");
        Bundle extras = getIntent().getExtras();
        // Must be present, since initData dereferences fileInfo without a check.
        fileInfo = (FileInfo) extras.getSerializable("file");
        toolbar.setTitle("预览");
        toolbar.setNavigationOnClickListener(new PreviewResultListener(this));
    }

    @Override
    public void initData() {
        //时间
        cl_tip_time.setText(fileInfo.time + "");
        //文件大小
        cl_tip_size.setText(fileInfo.size + "");
        // Each branch shows one preview view and its matching mask and hides the other pair.
        if (mediaType == 0) {
            recovery_item_iv.setVisibility(View.VISIBLE);
            mask.setVisibility(View.VISIBLE);
            mask1.setVisibility(View.GONE);
            mask.setBackground(getResources().getDrawable(R.drawable.recovery_preview_mask));
            recovery_item_video.setVisibility(View.GONE);
            // Animation is turned off, so a GIF shows as a still frame; a failed load shows the
            // error icon instead.
            Glide.with(this).load(fileInfo.path + "").error(R.mipmap.ic_img_error)
                    .set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE).into(recovery_item_iv);
        } else if (mediaType == 1) {
            recovery_tv_tip.setVisibility(View.INVISIBLE);
            recovery_tv_tip1.setVisibility(View.GONE);
            recovery_item_video.setVisibility(View.VISIBLE);
            recovery_item_iv.setVisibility(View.GONE);
            mask.setVisibility(View.GONE);
            mask1.setVisibility(View.VISIBLE);
            mask1.setBackground(getResources().getDrawable(R.drawable.recovery_preview_mask1));
            //不可点击
            recovery_item_video.setClickable(false);
            //加载视频
            recovery_item_video.setVideoPath(fileInfo.path);
            //媒体控制器
            MediaController controller = new MediaController(this, false);
            // The controller is built with its second argument false, which leaves out the
            // fast-forward and rewind buttons.
            recovery_item_video.setMediaController(controller);
            //播放
            recovery_item_video.start();
        }
        // Runs after the type branch so that it overrides the mask that branch has just shown.
        if (isMember) {
            mask.setVisibility(View.GONE);
            mask1.setVisibility(View.GONE);
        }
        // The guard matters because EventBus throws when the same subscriber registers twice, so a
        // second call to initData does not fail.
        if (!EventBus.getDefault().isRegistered(this)) {//false就注册
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Fetches the file through Glide's download path and copies it into the save directory, named
     * after the source file plus the current time, so saves don't overwrite each other.
     */
    public final void saveImageToAlbum() {
        // downloadOnly with preload delivers a cached File for the source path rather than a
        // decoded image. Both callbacks return false, so Glide goes on with its normal handling.
        Glide.with(this).downloadOnly().load(fileInfo.path + "").listener(new RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                CommonHelper.showToast(PreviewActivity.this, "保存失败");
                return false;
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                PreviewActivity activity = PreviewActivity.this;
                Context context = activity.activity;
                String path = resource.getAbsolutePath();
                // The extension comes from mediaType, not from the source file: 0 gives .png and
                // any other value gives .mp4.
                String saveFileName = activity.mediaType == 0 ? ".png" : ".mp4";
                String openPath = DirectoryHelper.getDirectory();
                // Worked name: /dcim/IMG_01.jpg with a clock of 123456 becomes IMG_01123456.png.
                // The name a.b.jpg keeps only a, and a name with no dot is kept whole.
                File externalFile = new File(openPath, new File(fileInfo.path).getName().split("\\.")[0] + System.currentTimeMillis() + saveFileName);
                // copyFile's boolean decides the outcome; on success the scanner broadcast, the
                // toast, the result and finish follow in this order.
                if (CommonHelper.copyFile(path, externalFile.getAbsolutePath())) {
                    //通知图库更新
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + externalFile.getAbsolutePath())));
                    CommonHelper.showToast(activity, "图片保存到相册成功");
                    // 1992 is the same value this class's onActivityResult checks, so a caller
                    // that uses that code can tell a save completed.
                    activity.setResult(1992, new Intent());
                    activity.finish();
                } else {
                    CommonHelper.showToast(activity, "图片保存到相册失败");
                }
                return false;
            }
        }).preload(); // the listener toasts and finishes, so it must be told on the main thread
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.logResult("返回值..." + requestCode + "..." + resultCode);
        // Only the result code is checked; requestCode is just logged. 1992 is also the request
        // code Clicks uses when it opens PayActivity.
        if (resultCode == 1992) {
            // Membership is read from shared preferences, not from the returned Intent, and is
            // false when the key is absent; false leaves the masks as they were.
            isMember = this.getSharedPreferences("com.lorvodor.litoutils", Activity.MODE_PRIVATE).getBoolean("user_sp", false);
            Log.e("查看会员存储信息11", "" + isMember);
            if (isMember) {
                mask.setVisibility(View.GONE);
                mask1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Bound to the looper of the thread that constructs the activity. Message 0 is the only one
     * acted on, and it shows the toast that the reward video must be watched to the end.
     */
    public final Handler messageHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                CommonHelper.showToast(PreviewActivity.this, "视频需要观看完成，才能获得次数");
            }
        }
    };

    /**
     * Delivered on the main thread, and only between the register in initData and the unregister
     * in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardEvent data) {
        // rewarded false means the video failed and only a log line is written. With rewardState 1
        // the save starts; any other state posts message 0 for the toast.
        if (data.rewarded) {
            if (data.rewardState == 1) {
                Log.e("视频结果", "视频观看完成--->获取到奖励");
                saveImageToAlbum();
            } else {
                Log.e("视频结果", "视频观看完成--->没有获取到奖励");
                messageHandler.sendEmptyMessage(0);
            }
        } else {
            Log.e("视频结果", "视频获取失败");
        }
    }

    /**
     * Only tv_recovery is routed here; any other id falls through with no effect.
     */
    @OnClick
    public void Clicks(View view) {
        if (view.getId() == R.id.tv_recovery) {
            if (isMember) {
                saveImageToAlbum();
            } else {
                // Non-members go to PayActivity with the media type as a string, for example
                // mediaType 1 becomes "1".
                Intent intent = new Intent(this, PayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", mediaType + ""); //当前0图1视频
                intent.putExtras(bundle);
                startActivityForResult(intent, 1992);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the guarded register in initData, so EventBus stops delivering to this activity
        // once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
