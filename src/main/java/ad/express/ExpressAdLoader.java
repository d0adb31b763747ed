/*
 * Requests one Pangle express ad for an ad unit id at a size in dp. On success it renders the ad
 * and puts its view into the container, replacing anything already there. On error it logs the
 * code and message and clears the container. The callback keeps the container that was passed in,
 * so that same frame is the one filled or emptied later.
 */
package ad.express;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Loads a Pangle express (banner) ad of the given size in dp into the container; the container is
 * emptied when no ad comes.
 */
public class ExpressAdLoader {

    public static void load(Activity activity, String codeId, float widthDp, float heightDp, FrameLayout container) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(widthDp, heightDp)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("穿山甲Banner", "load fail: " + code + ", " + msg);
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad in the returned list is shown.
                TTNativeExpressAd ad = ads.get(0);
                ad.render();
                // The old views are removed before the new one is added, so the container holds
                // only the new ad view.
                container.removeAllViews();
                container.addView(ad.getExpressAdView());
            }
        });
    }
}
