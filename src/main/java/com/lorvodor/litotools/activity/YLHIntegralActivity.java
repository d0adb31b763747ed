/*
 * Lets the user pick an image, after a storage-permission dialog, and shows a preview with its
 * pixel size and file size, a seek bar whose value is echoed as a percent, a banner ad, and a
 * button that loads a reward video ad. A picked image arrives in onActivityResult and is handed to
 * the handler as message 0, which updates the views. Reward outcomes come back as RewardEvent
 * through EventBus, and onMessageEvent turns them into handler codes 3 to 5 for toasts. Banner,
 * reward ad and pick listener live in static fields of helper classes. initData registers with
 * EventBus, and onDestroy unregisters, drops the static listener and destroys the banner.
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

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.constants.LoadAdParams;

import app.util.CommonUtils;
import ad.banner.BannerAdHelper;
import ad.banner.BannerFeedbackListener;
import ad.event.RewardEvent;
import ad.reward.GdtRewardVideo;
import app.dialog.ScanningDialog;
import app.log.PermissionHelper;
import ui.listener.YlhPickCallback;
import ui.listener.YlhCloseListener;
import app.net.callback.BaseView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId,SetTextI18n,UseCompatLoadingForDrawables")
public class YLHIntegralActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.banner_container)
    public FrameLayout mBannerContainer;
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
     * Set by handler message 0 from the picked image; both are reset to null when reading the
     * image fails.
     */
    public String imagePath;
    public Bitmap bitmap;

    /**
     * Both ids arrive here through the debouncing listeners set in the view binding, and the
     * branches are told apart by view id.
     */
    @OnClick({R.id.compress_iv, R.id.compress_bt})
    public void Clicks(View v) {
        int id = v.getId();
        if (id == R.id.compress_iv) {
            PermissionHelper.getInstance();
            // The pick callback is stored in a static field before the dialog is shown, which is
            // why onDestroy has to clear it again.
            PermissionHelper.resultListener = new YlhPickCallback(this);
            PermissionHelper.getInstance()
                    .showPermissionDialog(this,
                            "1、储存权限\n用于您选取需要待处理的照片;\n" +
                                    "2、用于缓存、保存或导出图片或文件;",
                            PermissionHelper.getStoragePermissions());
        } else if (id == R.id.compress_bt) {
            // Each tap resets the shared rewardState to 0 and replaces the static rewardVideoAd
            // with a fresh instance before loading. The result is not returned here but comes back
            // later through onMessageEvent.
            GdtRewardVideo.rewardState = 0;
            GdtRewardVideo.rewardVideoAd = new RewardVideoAD(this, "YOUR_REWARD_POS_ID", new GdtRewardVideo.GdtRewardListener());
            GdtRewardVideo.rewardVideoAd.loadAD();

        }
    }

    /**
     * Creates the progress dialog at most once, wires the seek bar label, sets up or reuses the
     * static banner, and registers for reward events.
     */
    @Override
    public void initData() {
        if (progressDialog == null) {
            progressDialog = new ScanningDialog(this);
        }
        //获取进度条当前的进度
        compress_ratio.getProgress();
        //设置拖动条拖动监听事件
        compress_ratio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label is the raw progress plus a percent sign, for example progress 40 shows
                // "40%".
                compress_ratio_progress.setText(seekBar.getProgress() + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        FrameLayout mBannerContainer = this.mBannerContainer;
        // Kept statically so that onDestroy can empty the same container.
        BannerAdHelper.bannerContainer = mBannerContainer;
        // With no banner yet, a new view is built with extra load parameters and put into the
        // container after its old children are removed. An existing banner only gets fresh layout
        // params and is not added again.
        if (BannerAdHelper.bannerView == null) {
            if (BannerAdHelper.bannerView != null) {
                BannerAdHelper.bannerView.destroy();
            }
            Log.e("优量汇Banner0", "getBanner: BiddingToken ");

            BannerAdHelper.bannerView = new UnifiedBannerView(this, "YOUR_BANNER_POS_ID", new BannerAdHelper.AdListener());
            HashMap<String, String> map = new HashMap<>();
            map.put("custom_key", "banner");
            map.put("staIn", "com.qq.e.demo");
            map.put("thrmei", "29232329");
            LoadAdParams loadAdParams = new LoadAdParams();
            loadAdParams.setDevExtra(map);
            BannerAdHelper.bannerView.setLoadAdParams(loadAdParams);

            mBannerContainer.removeAllViews();
            mBannerContainer.addView(BannerAdHelper.bannerView, BannerAdHelper.createLayoutParams(this));
        } else {
            BannerAdHelper.bannerView.setLayoutParams(BannerAdHelper.createLayoutParams(this));
        }
        // Both branches then set a refresh interval of 30, attach the negative-feedback listener
        // and start loading.
        BannerAdHelper.bannerView.setRefresh(30);
        BannerAdHelper.bannerView.setNegativeFeedbackListener(BannerFeedbackListener.listener);
        BannerAdHelper.bannerView.loadAD();
        BannerAdHelper.bannerView = BannerAdHelper.bannerView;

        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Delivered on the main thread. Rewarded with rewardState 1 posts 4, rewarded with any other
     * state posts 3, and not rewarded posts 5. For example, rewarded with state 0 gives the "must
     * finish the video" toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RewardEvent event) {
        // 处理事件
        if (event.rewarded) {
            if (event.rewardState == 1) {
                Log.e("视频结果", "视频观看完成--->" + "获取到奖励");
                handler.sendEmptyMessage(4);
            } else {
                Log.e("视频结果", "视频观看完成--->" + "没有获取到奖励");
                handler.sendEmptyMessage(3);
            }
        } else {
            Log.e("视频结果", "视频获取失败");
            handler.sendEmptyMessage(5);
        }

    }

    /**
     * Unregistering stops reward events from reaching a destroyed activity. The banner is removed
     * from the static container before being destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        PermissionHelper.getInstance().dismissDialog();
        // The static pick listener is dropped too, so it no longer holds this activity.
        PermissionHelper.resultListener = null;
        // 销毁bannerView 释放资源
        BannerAdHelper.bannerContainer.removeAllViews();
        // Nulling the static reference makes the next initData take the create branch instead of
        // reusing a destroyed view.
        if (BannerAdHelper.bannerView != null) {
            BannerAdHelper.bannerView.destroy();
            BannerAdHelper.bannerView = null;
        }
    }

    /**
     * The BaseView callbacks do nothing here; this screen updates its views through the handler
     * instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(Object error) {

    }

    @Override
    public void showResult(Object object) {

    }

    /**
     * Created in initData and used by handler codes 1 and 2, so those codes must not arrive before
     * initData has run.
     */
    public ScanningDialog progressDialog;

    /**
     * Bound to the Looper of the thread that builds the activity. requireNonNull throws if that
     * thread has none. Code 0 shows the picked image, 1 and 2 drive the progress dialog, 3 to 5
     * show reward toasts, and any other code is ignored.
     */
    public final Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // msg.obj must be the picked Uri. The placeholder and tip are hidden and the
                // preview and info panel are shown before the file is read, so they stay visible
                // even if reading fails.
                case 0:
                    //选取图片完成，回显
                    compress_iv_pic.setVisibility(View.VISIBLE);
                    compress_cl3.setVisibility(View.VISIBLE);
                    compress_iv.setVisibility(View.GONE);
                    compress_tv_tip.setVisibility(View.GONE);
                    Uri uri = (Uri) msg.obj;
                    compress_iv_pic.setImageURI(uri);
                    try {
                        //根据URI构建File对象
                        String[] proj = {MediaStore.Images.Media.DATA};
                        // Resolves the Uri to a file path through the media DATA column. If the
                        // query returns nothing or the path cannot be decoded, the exception is
                        // caught: the size texts, the kept path and bitmap are cleared and a toast
                        // says so.
                        Cursor cursor = managedQuery(uri, proj, null, null, null);
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        imagePath = cursor.getString(column_index);
                        Log.e("获取返回的图片", "" + imagePath);
                        File file = new File(imagePath);
                        // decodeFile gives null for a file it cannot decode, and the following
                        // getWidth call then ends up in the catch.
                        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        pic_tv.setText("尺寸：" + bitmap.getWidth() + " x " + bitmap.getHeight() + "px");
                        pic_tv_size.setText("大小：" + CommonUtils.CommonHelper.formatSize(file.length()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        imagePath = null;
                        bitmap = null;
                        pic_tv.setText("");
                        pic_tv_size.setText("");
                        CommonUtils.CommonHelper.showToast(YLHIntegralActivity.this, "图片信息读取失败");
                    }
                    break;
                case 1:
                    // The dialog is shown first and its message is set afterwards.
                    progressDialog.show();
                    progressDialog.setMessage("正在压缩,请稍等...");
                    break;
                case 2:
                    progressDialog.finishScan();
                    break;
                case 3:
                    CommonUtils.CommonHelper.showToast(YLHIntegralActivity.this, "视频需要观看完成，才能获得次数");
                    break;
                case 4:
                    CommonUtils.CommonHelper.showToast(YLHIntegralActivity.this, "视频观看完成");
                    break;
                case 5:
                    CommonUtils.CommonHelper.showToast(YLHIntegralActivity.this, "视频获取失败");
                    break;
                default:
                    break;

            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    public void initView() {
        toolbar.setTitle("优量汇积分获取");
        toolbar.setNavigationOnClickListener(new YlhCloseListener(this));

    }

    /**
     * Only request code 1992 with RESULT_OK and non-null data is passed on. The Uri goes to the
     * handler as message 0 so that all view updates happen in one place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1992 && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                Message message = new Message();
                message.what = 0;
                message.obj = uri;
                handler.sendMessage(message);
            }

        }
    }
}
