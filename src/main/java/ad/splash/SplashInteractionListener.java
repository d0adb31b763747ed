/*
 * Reacts to a shown splash ad. When the ad closes, for any reason, it opens the target activity,
 * clears the ad container and finishes the splash activity.
 */
package ad.splash;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashInteractionListener implements CSJSplashAd.SplashAdListener {
    public final Activity activity;
    public final Class targetClass;
    public final FrameLayout container;

    public SplashInteractionListener(Activity splashActivity, Class targetActivity, FrameLayout adContainer) {
        this.activity = splashActivity;
        this.targetClass = targetActivity;
        this.container = adContainer;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
        Log.e("穿山甲开屏4", "splash show");
    }

    @Override
    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
        Log.e("穿山甲开屏5", "splash click");
    }

    @Override
    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
        // Going by the logs, close type 1 is a skip, 2 is the end of the countdown and 3 is a
        // click-through. Any other value logs nothing but still navigates away.
        if (i == 1)
            Log.e("穿山甲开屏6", "开屏广告点击跳过");
        else if (i == 2)
            Log.e("穿山甲开屏7", "开屏广告点击倒计时结束");
        else if (i == 3)
            Log.e("穿山甲开屏8", "点击跳转");

        Intent intent = new Intent(this.activity, this.targetClass);
        this.activity.startActivity(intent);
        // The container may be null, and clearing it drops the ad view before the activity
        // finishes.
        if (this.container != null)

            container.removeAllViews();

        this.activity.finish();
    }
}
