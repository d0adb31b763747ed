/*
 * Holds one shared GDT banner view and its frame as static fields, sizes that frame to the full
 * screen width, and supplies a load listener that logs results and empties the frame when no ad is
 * served.
 */
package ad.banner;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

/**
 * The GDT banner shared by the screens that show one, and its container.
 */
public class BannerAdHelper {
    public static FrameLayout bannerContainer;
    public static UnifiedBannerView bannerView;

    /** Full width, at the banner's 6.4:1 ratio. */
    public static FrameLayout.LayoutParams createLayoutParams(Activity activity) {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // Height is the width divided by 6.4 and rounded, so a 1080-pixel-wide screen gives
        // 168.75, which becomes 169 pixels.
        return new FrameLayout.LayoutParams(width, Math.round(width / 6.4F));
    }

    public static class AdListener implements UnifiedBannerADListener {
        @Override
        public void onNoAD(AdError error) {
            Log.e("优量汇Banner1", "onNoAD: " + error.getErrorCode() + ", " + error.getErrorMsg());
            // bannerContainer must be set before a no-ad result arrives, because it is read here
            // with no null check.
            bannerContainer.removeAllViews();
        }

        @Override
        public void onADReceive() {
            Log.e("优量汇Banner2", "onADReceive");
        }
    }
}
