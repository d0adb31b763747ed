/*
 * Launch screen that gates startup on a stored privacy flag. If the flag is unset, it shows
 * PrivacyDialog and continues only on agree. Otherwise it continues at once. Continuing
 * initializes CommonHelper, waits 1.5 seconds, then requests a splash ad into splash_container.
 * The load and interaction listeners are kept in static SplashHolder fields, and both are given
 * HomeNewActivity as the next screen.
 */
package com.lorvodor.litotools;

import android.os.CountDownTimer;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.lorvodor.litotools.activity.HomeNewActivity;
import com.lorvodor.litotools.base.BaseActivity;

import ad.splash.SplashHolder;
import ad.splash.SplashLoadListener;
import ad.splash.SplashInteractionListener;
import app.log.ClipboardHelper;
import common.app.tools.dialog.PrivacyDialog;
import app.util.CommonUtils;

public class SplashActivity extends BaseActivity {
    public PrivacyDialog privacyDialog;
    @BindView(R.id.splash_container)
    public FrameLayout splash_container;
    public CountDownTimer timer;


    /**
     * The no-title feature is requested here because window features must be requested before any
     * content view is added.
     */
    @Override
    public int getLayoutId() {
        //去掉标题栏
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Defaults to false, so the dialog appears whenever the "isPrivacy" flag has never been
        // stored as true.
        if (!ClipboardHelper.getBoolean(App.appContext, "isPrivacy", false)) {
            privacyDialog = new PrivacyDialog(SplashActivity.this);
            privacyDialog.show();
            privacyDialog.listener = new PrivacyDialog.Listener() {
                @Override
                public void onAgreeClick() {
                    startTasks();
                }

                @Override
                public void onRefuseClick() {
                    // Refusing only dismisses the dialog. No tasks start, and the splash screen
                    // stays up with nothing loading.
                    privacyDialog.dismiss();
                }
            };
        } else {
            startTasks();
        }
    }

    /**
     * 开始任务
     */
    private void startTasks() {
        CommonUtils.CommonHelper.init(SplashActivity.this, "YOUR_APP_ID", 0);
        //延迟操作
        timer = new CountDownTimer(1500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            // Runs once when the 1500 ms countdown ends. The 1000 ms interval only drives the
            // empty onTick.
            @Override
            public void onFinish() {
                FrameLayout spContainer = splash_container;
                // The accepted image size is the full screen size in pixels.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId("YOUR_SPLASH_CODE_ID") //广告位id
                        .setImageAcceptedSize(getApplicationContext().getResources().getDisplayMetrics().widthPixels, getApplicationContext().getResources().getDisplayMetrics().heightPixels)
                        .build();
                TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(SplashActivity.this);
                SplashLoadListener splashCallback = new SplashLoadListener(spContainer, SplashActivity.this, HomeNewActivity.class);
                // Stored statically so code outside this activity can reach the listeners for the
                // running ad request.
                SplashHolder.splashLoadListener = splashCallback;
                SplashHolder.splashListener = new SplashInteractionListener(SplashActivity.this, HomeNewActivity.class, spContainer);
                // The last argument is the load timeout, 3500 ms.
                mTTAdNative.loadSplashAd(adSlot, splashCallback, 3500);
            }
        }.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving the splash before the timer ends opens neither the ad nor the home screen.
        if (timer != null) timer.cancel();
    }

}
