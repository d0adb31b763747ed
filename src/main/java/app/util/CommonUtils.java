package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.comm.managers.GDTAdSdk;

import ad.init.GdtInitListener;
import ad.init.TtInitCallback;

/**
 * The app's shared helpers.
 */
public class CommonUtils {

    public static class CommonHelper {

        /** Starts an ad SDK: type 0 is Pangle, type 1 is GDT. */
        public static void init(Context context, String appId, int type) {
            if (type == 0) {
                TTAdSdk.init(context, new TTAdConfig.Builder().appId(appId).build());
                TTAdSdk.start(new TtInitCallback());
            } else if (type == 1) {
                GDTAdSdk.initWithoutStart(context, appId);
                GDTAdSdk.start(new GdtInitListener());
            }
        }

        /** The screen width in dp. */
        public static float getScreenWidth(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return metrics.widthPixels / metrics.density;
        }

        public static void showToast(Context context, String message) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }

        /** True when the device has a connected network. */
        public static boolean isNetworkAvailable(Context context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
    }
}
