/*
 * Writes debug text to Android's log, but only while the static enabled flag is set. Both public
 * entry points wrap a message between banner lines and pass it to logChunked, which splits long
 * text into numbered pieces; logWithLevel then adjusts the tag and routes each piece to the Log
 * method for the chosen level.
 */
package app.log;

import android.util.Log;
import app.util.StringUtils;

public class DebugLog {
    /**
     * Starts false, so nothing is logged until a caller sets it.
     */
    public static boolean enabled;


    public static void logResult(String message) {
        if (enabled) {
            Log.e("", "--------------开始打印--------------");
            logChunked(LogLevel.E, "--------获取结果------->", message);
            Log.e("", "--------------结束打印--------------");
        }
    }

    public static void logMessage(String tag, String message) {
        if (enabled) {
            Log.e("", "--------------开始打印--------------");
            logChunked(LogLevel.E, tag, message);
            Log.e("", "--------------结束打印--------------");
        }
    }

    public enum LogLevel {
        I,
        V,
        E,
        D,
        W,
    }

    /**
     * Text of up to 10000 characters is logged once, unchanged; longer text goes out as
     * 10000-character pieces, each prefixed with a space and newline. For example, 25000
     * characters log as tag[1] and tag[2], then the 5000-character tail as tag[3].
     */
    public static void logChunked(LogLevel level, String tag, String data) {
//        分块多行
        int maxLength = 10000;
        if (data.length() > maxLength) {
            int chunk = 0;
            while (data.length() > maxLength) {
                ++chunk;
                logWithLevel(level, tag + "[" + chunk + "]", StringUtils.newBuilder(" \n").append(data.substring(0, maxLength)).toString());
                data = data.substring(maxLength);
            }
            // the remaining tail is numbered after the last full chunk
            tag = tag + "[" + (chunk + 1) + "]";
            data = StringUtils.concat(" \n", data);
        }
        logWithLevel(level, tag, data);
    }

    public static void logWithLevel(LogLevel level, String tag, String data) {
        String newTag;
        if (tag.equals("")) {
            newTag = "--------获取结果------->";
        } else {
            newTag = StringUtils.concat("   ", tag);
        }

        switch (level) {
            case I:
                Log.i(newTag, data);
                break;
            case V:
                Log.v(newTag, data);
                break;
            case E:
                Log.e(newTag, data);
                break;
            case D:
                Log.d(newTag, data);
                break;
            case W:
                Log.w(newTag, data);
                break;
        }
    }
}
