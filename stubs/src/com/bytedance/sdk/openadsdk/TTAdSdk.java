/* Stand-in for the Pangle (CSJ) ad SDK, which can't be had here: no ad is ever shown. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdConfig config;
    private static boolean started;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Starts after init; reports a failure when init was not called. */
    public static void start(Callback callback) {
        started = config != null;
        if (started) callback.success();
        else callback.fail(4000, "init first");
    }

    public static boolean isInitSuccess() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
