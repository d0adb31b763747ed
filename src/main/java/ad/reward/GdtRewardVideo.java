/*
 * Holds a rewarded video ad in a static field, plus a listener that reacts to its lifecycle and
 * reports the result on the default EventBus. onADLoad reads the static ad and shows it at once,
 * so the caller must assign rewardVideoAd before the load completes. rewardState is shared static
 * state: onVideoComplete sets it to 1, onError sets it to 0, and onADClose posts it in a
 * RewardEvent marked rewarded. An error posts a RewardEvent marked not rewarded, with state 0.
 */
package ad.reward;

import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.Locale;
import java.util.Map;

import ad.event.RewardEvent;

import org.greenrobot.eventbus.EventBus;

public class GdtRewardVideo {
    /**
     * Starts at 0. onVideoComplete sets it to 1 and onError sets it back to 0.
     */
    public static int rewardState = 0;

    public static class GdtRewardListener implements RewardVideoADListener {

        @Override
        public void onVideoCached() {

            Log.e("优量汇激励视频-->9",
                    "视频素材缓存成功，可在此回调后进行广告展示");

        }

        @Override
        public void onADLoad() {
            Log.e("优量汇激励视频-->0",
                    "广告加载成功 ！ ");
            // Type 0 also logs the video duration; type 1 leaves it out.
            if (rewardVideoAd.getRewardAdType() == 0) {
                Log.e("优量汇激励视频-->1", "eCPMLevel = " + rewardVideoAd.getECPMLevel() + ", ECPM: " + rewardVideoAd.getECPM() + " ,video duration = " + rewardVideoAd.getVideoDuration()
                        + ", testExtraInfo:" + rewardVideoAd.getExtraInfo().get("mp") + ", request_id:" + rewardVideoAd.getExtraInfo().get("request_id"));
            } else if (rewardVideoAd.getRewardAdType() == 1) {
                Log.e("优量汇激励视频-->2", "eCPMLevel = " + rewardVideoAd.getECPMLevel() + ", ECPM: " + rewardVideoAd.getECPM() + ", testExtraInfo:" + rewardVideoAd.getExtraInfo().get("mp")
                        + ", request_id:" + rewardVideoAd.getExtraInfo().get("request_id"));
            }

            DownloadConfirmListener listener = ad.download.DownloadConfirmHolder.downloadConfirmListener;
            // Showing inside the load callback means every successful load goes straight to
            // display.
            rewardVideoAd.showAD();
        }

        @Override
        public void onADExpose() {
            Log.e("优量汇激励视频-->7",
                    "激励视频广告曝光");

        }

        @Override
        public void onReward(Map<String, Object> map) {
        }

        @Override
        public void onADClick() {
            Log.e("优量汇激励视频-->6",
                    "激励视频广告被点击");

        }

        @Override
        public void onVideoComplete() {
            rewardState = 1;
            Log.e("优量汇激励视频-->5",
                    "激励视频播放完毕");
        }

        @Override
        public void onADClose() {
            Log.e("优量汇激励视频-->3",
                    "激励视频广告被关闭");

            // Subscribers tell a watched video from an early close by rewardState, where 1 means
            // onVideoComplete ran before this close.
            EventBus.getDefault().post(new RewardEvent(true, rewardState));
        }

        @Override
        public void onADShow() {
            Log.e("优量汇激励视频-->8",
                    "激励视频广告页面展示");
        }

        @Override
        public void onError(AdError adError) {
            rewardState = 0;
            Log.e("优量汇激励视频-->4",
                    "onError, adError=" + String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
                            adError.getErrorCode(), adError.getErrorMsg()));
            // The error path posts rewarded false with state 0, so subscribers can tell a failure
            // from a close.
            EventBus.getDefault().post(new RewardEvent(false, 0));
        }

    }


    /**
     * onADLoad reads and shows this field, so it must be assigned before loading finishes.
     */
    public static RewardVideoAD rewardVideoAd;


}
