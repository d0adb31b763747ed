/*
 * Logs the outcome of TTAdSdk initialization: failure logs its code and message, and success also
 * logs what TTAdSdk.isInitSuccess() returns.
 */
package ad.init;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TtInitCallback implements TTAdSdk.Callback {
    @Override
    public void fail(int i, String s) {
        Log.i("TTAdManagerHolder", "fail:  code = " + i + " msg = " + s);
    }

    @Override
    public void success() {
        Log.e("TTAdManagerHolder", "穿山甲初始化成功" + "success: " + TTAdSdk.isInitSuccess());
    }
}
