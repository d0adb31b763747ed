/*
 * Receives the load result of a rewarded video requested by MarketLauncher.loadRewardAd. It stores
 * the ad in MarketLauncher.rewardAd and shows it on the given activity once its video is cached. A
 * load error resets the result and posts a RewardEvent marked not rewarded.
 */
package ad.reward;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.event.RewardEvent;

import org.greenrobot.eventbus.EventBus;

public class TtRewardLoadListener implements TTAdNative.RewardVideoAdListener {
    /**
     * The activity on which the ad is shown when caching completes.
     */
    public final Activity activity;

    public TtRewardLoadListener(Activity rewardActivity) {
        this.activity = rewardActivity;
    }

    @Override
    public void onError(int code, String msg) {
        Log.e("穿山甲激励视频0", "reward load fail: errCode: " + code + ", errMsg: " + msg);
        // Resets the result so that no stale reward survives a failed load.
        MarketLauncher.rewardResult = 0;
        EventBus.getDefault().post(new RewardEvent(false, 0));
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        Log.e("穿山甲激励视频1", "reward load success");

        MarketLauncher.rewardAd = ttRewardVideoAd;
    }

    @Override
    public void onRewardVideoCached() {
        Log.e("穿山甲激励视频2", "reward cached success");
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        Log.e("穿山甲激励视频3", "reward cached success 2");
        MarketLauncher.rewardAd = ttRewardVideoAd;
        // Display waits for this cached overload rather than the load callback, so playback begins
        // only after the video is cached.
        MarketLauncher.showRewardAd(activity);
    }
}
