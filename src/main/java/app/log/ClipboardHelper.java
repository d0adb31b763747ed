/*
 * Wraps the app's private SharedPreferences file for boolean and string reads and writes, and
 * copies text to the clipboard with a toast. It also builds device facts: an id, the current and
 * next-day times as text, and local IPv4 or IPv6 addresses. The device id uses the preference
 * helpers to keep a generated id, and both address getters share one scan of the network
 * interfaces.
 */
package app.log;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.widget.Toast;

import com.lorvodor.litotools.App;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * The app's settings (SharedPreferences file "com.lorvodor.litoutils") and clipboard helper.
 */
public class ClipboardHelper {
    public static final String SP_NAME = "com.lorvodor.litoutils";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() writes to disk in the background, so the call returns before the value is on
        // disk, while later reads through the same preferences already see the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** Puts text on the clipboard and toasts the given message. */
    public static void copyToClipboard(Context context, String text, String message) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** A stable id for this device: ANDROID_ID, else a generated one kept in uuid_sp. */
    public static String getUniqueId() {
        Context context = App.appContext;
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The fallback runs when ANDROID_ID is null or empty. The generated id is a random UUID
        // with its dashes removed, which leaves 32 hex characters. It is stored under uuid_sp so
        // later calls return the same value.
        if (id == null || id.isEmpty()) {
            id = getString(context, "uuid_sp", "");
            if (id.isEmpty()) {
                id = UUID.randomUUID().toString().replace("-", "");
                putString(context, "uuid_sp", id);
            }
        }
        return id;
    }

    /** Now as yyyy-MM-dd HH:mm:ss. */
    public static String getNowTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /** One day from now as yyyy-MM-dd HH:mm:ss. */
    public static String getExpireTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() + 24L * 60 * 60 * 1000));
    }

    /** This device's first IPv4 address outside loopback, or "". */
    public static String getPublicIPV4() {
        return localAddress(Inet4Address.class);
    }

    /** This device's first IPv6 address outside loopback and link-local, or "". */
    public static String getPublicIPV6() {
        return localAddress(Inet6Address.class);
    }

    private static String localAddress(Class<? extends InetAddress> kind) {
        try {
            // Interfaces and their addresses are walked in the order the system lists them. The
            // first address of the wanted class that is neither loopback nor link-local is
            // returned, so "public" means only that, not that the address is reachable from
            // outside.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (kind.isInstance(address) && !address.isLoopbackAddress() && !address.isLinkLocalAddress()) {
                        String text = address.getHostAddress();
                        // IPv6 text can carry a zone suffix; cutting at '%' turns
                        // "2001:db8::1%wlan0" into "2001:db8::1".
                        int zone = text.indexOf('%');
                        return zone < 0 ? text : text.substring(0, zone);
                    }
                }
            }
        } catch (SocketException e) {
            // On a socket error the method logs it and falls through to return the empty string.
            DebugLog.logMessage("localAddress", e.toString());
        }
        return "";
    }
}
