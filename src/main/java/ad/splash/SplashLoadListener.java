/*
 * Receives load and render results for a splash ad. On render success it stores the ad, attaches
 * the listener kept in SplashHolder and places the ad view in the container. On a load or render
 * failure it skips the ad: it opens the target activity, clears the container and finishes the
 * current activity, the same exit SplashInteractionListener takes on close.
 */
package ad.splash;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

public class SplashLoadListener implements TTAdNative.CSJSplashAdListener {
    public final FrameLayout container;
    public final Activity activity;
    public final Class targetClass;

    public SplashLoadListener(FrameLayout adContainer, Activity activity, Class targetActivity) {
        this.container = adContainer;
        this.activity = activity;
        this.targetClass = targetActivity;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
    }

    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {
        Log.e("穿山甲开屏2", "splash load fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
        // A failure takes the same exit as a normal close, so startup goes on without the ad.
        Intent intent = new Intent(this.activity, this.targetClass);
        this.activity.startActivity(intent);
        if (this.container != null)
            container.removeAllViews();
        this.activity.finish();
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        Log.e("穿山甲开屏0", "splash render success");
        SplashHolder.splashAd = csjSplashAd;
        // SplashHolder.splashListener must already be set, or no close callback will move on from
        // the splash screen.
        csjSplashAd.setSplashAdListener(SplashHolder.splashListener);
        View view = csjSplashAd.getSplashView();
        // A View can have only one parent, and addView throws if the view is still attached
        // elsewhere, so it is detached first.
        if (view != null) {
            ViewParent viewParent = view.getParent();
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(view);
            }
        }

        // Clears any earlier content so that the container holds only the ad.
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {

        Log.e("穿山甲开屏3", "splash render fail, errCode: " + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
        Intent intent = new Intent(this.activity, this.targetClass);
        this.activity.startActivity(intent);
        if (this.container != null)

            container.removeAllViews();

        this.activity.finish();
    }
}
