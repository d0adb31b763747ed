package ad.banner;

import android.util.Log;

import com.qq.e.comm.listeners.NegativeFeedbackListener;

/**
 * Logs a user's complaint about the banner.
 */
public class BannerFeedbackListener {
    public static NegativeFeedbackListener listener = () -> Log.e("优量汇Banner3", "onComplainSuccess");
}
