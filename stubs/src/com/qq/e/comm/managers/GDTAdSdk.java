/* Stand-in for the Tencent GDT (YLH) ad SDK, which can't be had here: no ad is ever shown. */
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    /** Starts after initWithoutStart; reports a failure when it was not called. */
    public static void start(OnStartListener listener) {
        if (appId != null) listener.onStartSuccess();
        else listener.onStartFailed(new IllegalStateException("initWithoutStart first"));
    }
}
