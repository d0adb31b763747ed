/*
 * Helpers for files under the external storage root: createDir and readFile join their argument
 * onto externalStorageRoot, while deleteFile takes a full path as given. createDir makes one
 * folder, deleteFile removes one regular file, and readFile joins a text file's lines into one
 * string.
 */
package app.log;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * 文件操作工具
 */

public class FileUtils {

    /*外部存储卡根目录*/
    public static final String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Returns true only when the folder was absent and mkdir made it. An existing folder gives
     * false, and so does a missing parent, because mkdir creates a single level.
     */
    public static boolean createDir(String path) {
        File file = new File(externalStorageRoot + "/" + path);
        if (!file.exists()) {
            return file.mkdir();
        }
        return false;
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        if (file.exists() && !file.isDirectory()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 从外部存储根目录读取文件，并转为String字符串返回
     *
     * @param fileName 文件名
     * @return String
     */
    public static String readFile(String fileName) {
        // Stays null when the file is missing, is a directory or cannot be read; an empty file
        // gives "".
        String result = null;
        File file = new File(new StringBuilder().append(externalStorageRoot).append(File.separator).append(fileName).toString());
        if (file.exists() && !file.isDirectory()) {
            BufferedReader reader = null;
            try {
                //读取文件
                reader = new BufferedReader(new FileReader(file));
                String temp = "";
                String text = "";
                while ((temp = reader.readLine()) != null) {
                    // Line breaks are dropped, so lines "a" and "b" give "ab".
                    text += temp;
                }
                result = text;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }
}
