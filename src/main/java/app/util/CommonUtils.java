package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.log.FileUtils;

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

        // net: saving a downloaded picture to the album (BingPreview, Cert, QrCode)
        /** The album folder, the one the save listeners create with FileUtils.createDir("下载图片"). */
        public static String albumDir() {
            return FileUtils.externalStorageRoot + File.separator + "下载图片";
        }

        /** Copies the file at from to to; true when the whole file was copied. */
        public static boolean copyFile(String from, String to) {
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
