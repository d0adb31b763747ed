package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.log.FileUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.comm.managers.GDTAdSdk;

import ad.init.GdtInitListener;
import ad.init.TtInitCallback;

import android.graphics.Bitmap;

import com.tom_roush.pdfbox.multipdf.Splitter;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Locale;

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

        /** Writes the bitmap as PNG to dir/fileName, making dir if needed. */
        public static File saveBitmap(Bitmap bitmap, String dir, String fileName) {
            File folder = new File(dir);
            folder.mkdirs();
            File file = new File(folder, fileName);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return file;
        }

        /** Splits a PDF into one file a page beside it (name_1.pdf, name_2.pdf...); returns the page count. */
        public static int splitPdf(String path) {
            File source = new File(path);
            String base = source.getName().replaceFirst("(?i)\\.pdf$", "");
            try (PDDocument document = PDDocument.load(source)) {
                List<PDDocument> pages = new Splitter().split(document);
                for (int i = 0; i < pages.size(); i++) {
                    try (PDDocument page = pages.get(i)) {
                        page.save(new File(source.getParentFile(), base + "_" + (i + 1) + ".pdf"));
                    }
                }
                return document.getNumberOfPages();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        /** Saves the PDF less page `page` (from 1) beside it as name_del{page}.pdf; false if there is no such page or it can't be done. */
        public static boolean deletePdfPage(String path, int page) {
            File source = new File(path);
            String base = source.getName().replaceFirst("(?i)\\.pdf$", "");
            try (PDDocument document = PDDocument.load(source)) {
                if (page < 1 || page > document.getNumberOfPages()) return false;
                document.removePage(page - 1);
                document.save(new File(source.getParentFile(), base + "_del" + page + ".pdf"));
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        /** Renders each page of a PDF to a PNG picture (name_1.png...) in the picture folder; returns how many. */
        public static int pdfToPic(String path) {
            File source = new File(path);
            String base = source.getName().replaceFirst("(?i)\\.pdf$", "");
            try (PDDocument document = PDDocument.load(source)) {
                PDFRenderer renderer = new PDFRenderer(document);
                for (int i = 0; i < document.getNumberOfPages(); i++) {
                    saveBitmap(renderer.renderImage(i, 2f), DirectoryHelper.getDirectory(), base + "_" + (i + 1) + ".png");
                }
                return document.getNumberOfPages();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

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
            return String.format(Locale.ROOT, "%.1f %s", value, units[unit]);
        }
    }
}
