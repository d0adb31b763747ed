/*
 * Loads and shows a rewarded video ad through TTAdSdk. The ad, its two listeners and the reward
 * result live in static fields that the listener classes share. loadRewardAd must run first,
 * because it resets the result and creates both listeners. The load listener then stores the ad
 * and calls showRewardAd once the video is cached.
 */
package ad.reward;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class MarketLauncher {

    /**
     * Stays 0 until onRewardArrived sets it to 1, and onAdClose reports it.
     */
    static public int rewardResult;
    public static TTAdNative.RewardVideoAdListener rewardLoadListener;
    public static TTRewardVideoAd rewardAd;
    public static TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;


    public static void loadRewardAd(Activity rewardActivity,String rewardCodeId) {
        rewardResult = 0;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(rewardCodeId)
                .setOrientation(1)
                .build();
        TTAdManager mTTAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = mTTAdManager.createAdNative(rewardActivity);

        rewardLoadListener = new TtRewardLoadListener(rewardActivity);
        rewardInteractionListener = new TtRewardInteractionListener();
        mTTAdNative.loadRewardVideoAd(adSlot, rewardLoadListener);
    }

    public static void showRewardAd(Activity rewardActivity) {
        // Guards against a show call made before the load listener has stored an ad.
        if (rewardAd == null) {
            Log.e("穿山甲激励视频12", "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }

        // The interaction listener comes from loadRewardAd, so it must have run before this call.
        rewardAd.setRewardAdInteractionListener(rewardInteractionListener);
        rewardAd.showRewardVideoAd(rewardActivity);
    }
}
