package app.util;

import android.os.Environment;

import java.io.File;

/**
 * Where pictures made by the tools are saved: the public Pictures folder, which the gallery indexes.
 */
public class DirectoryHelper {

    public static String getDirectory() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
