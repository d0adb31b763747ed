/*
 * Handles playback events of a shown rewarded video, and most callbacks only log. onRewardArrived
 * sets MarketLauncher.rewardResult to 1, and onAdClose posts a RewardEvent on the default EventBus
 * carrying that result.
 */
package ad.reward;

import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.event.RewardEvent;

import org.greenrobot.eventbus.EventBus;

public class TtRewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    @Override
    public void onAdShow() {
        Log.e("穿山甲激励视频4", "reward show");
    }

    @Override
    public void onAdVideoBarClick() {
        Log.e("穿山甲激励视频5", "reward click");
    }

    @Override
    public void onAdClose() {
        Log.e("穿山甲激励视频6", "reward close");
        // Posts rewarded true with 1 if a reward arrived before the close, otherwise with the 0
        // that loadRewardAd set.
        EventBus.getDefault().post(new RewardEvent(true, MarketLauncher.rewardResult));
    }

    @Override
    public void onVideoComplete() {
        Log.e("穿山甲激励视频7", "reward onVideoComplete");
    }

    @Override
    public void onVideoError() {
        Log.e("穿山甲激励视频8", "reward onVideoError");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        Log.e("穿山甲激励视频9", "reward onRewardVerify");
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        Log.e("穿山甲激励视频10", "reward onRewardArrived");
        // Set here so that the later close event can report the reward.
        MarketLauncher.rewardResult = 1;
    }

    @Override
    public void onSkippedVideo() {
        Log.e("穿山甲激励视频11", "reward onSkippedVideo");
    }
}
