package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * The app's shared helpers.
 */
public class CommonUtils {

    public static class CommonHelper {

        public static void showToast(Context context, String message) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }

        /** True when the device has a connected network. */
        public static boolean isNetworkAvailable(Context context) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }

        // recovery area: readable file size
        /** Bytes as text with one decimal: 512 gives "512 B", 1536 gives "1.5 KB". */
        public static String formatSize(long bytes) {
            if (bytes < 1024) return bytes + " B";
            String[] units = {"KB", "MB", "GB", "TB"};
            double value = bytes / 1024.0;
            int unit = 0;
            while (value >= 1024 && unit < units.length - 1) {
                value /= 1024;
                unit++;
            }
            return String.format(java.util.Locale.ROOT, "%.1f %s", value, units[unit]);
        }
    }
}
