package media.scanner;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.util.CommonUtils;

/**
 * Walks a directory tree on a worker thread for files of one kind ("picFiles", "videoFiles",
 * "voiceFiles", "documentFiles") and reports each hit, then the end of the walk, to the listener
 * on the main thread.
 */
public class FileScanner {

    public interface Listener {
        void onFinished(boolean ok);

        void onFileFound(FileInfo info);

        void onDcimFile(FileInfo info);

        void onWeChatFile(FileInfo info);

        void onQqFile(FileInfo info);

        void onOtherApp(FileInfo info);
    }

    private static final Set<String> PICTURES = new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp"));
    private static final Set<String> VIDEOS = new HashSet<>(Arrays.asList("mp4", "3gp", "mkv", "avi", "mov", "flv", "wmv", "m4v"));
    private static final Set<String> VOICES = new HashSet<>(Arrays.asList("amr", "mp3", "wav", "aac", "m4a", "ogg", "flac", "silk", "slk"));
    private static final Set<String> DOCUMENTS = new HashSet<>(Arrays.asList("zip", "txt", "apk", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf"));

    private static FileScanner instance;

    public Listener listener;

    /** Bumped by every start and stop; a walk or a posted callback of an older run does nothing. */
    private volatile int run;

    public static FileScanner getInstance() {
        if (instance == null) {
            instance = new FileScanner();
        }
        return instance;
    }

    /** Cancels any earlier walk and walks rootDir for files of the given type. */
    public void start(String type, String rootDir) {
        final int myRun = ++run;
        final Set<String> suffixes = suffixesOf(type);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            walk(new File(rootDir), suffixes, myRun, main);
            post(main, myRun, l -> l.onFinished(true));
        }, "FileScanner").start();
    }

    /** Cancels the walk and drops the listener; with notify the listener first hears onFinished(false). */
    public void stop(boolean notify) {
        run++;
        if (notify && listener != null) {
            listener.onFinished(false);
        }
        listener = null;
    }

    private static Set<String> suffixesOf(String type) {
        switch (type) {
            case "videoFiles":
                return VIDEOS;
            case "voiceFiles":
                return VOICES;
            case "documentFiles":
                return DOCUMENTS;
            default:
                return PICTURES;
        }
    }

    private void walk(File dir, Set<String> suffixes, int myRun, Handler main) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (myRun != run) return;
            if (child.isDirectory()) {
                walk(child, suffixes, myRun, main);
                continue;
            }
            String name = child.getName();
            int dot = name.lastIndexOf('.');
            if (dot < 0 || !suffixes.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT))) continue;
            FileInfo info = new FileInfo();
            info.path = child.getAbsolutePath();
            info.suffix = name.substring(dot);
            info.size = CommonUtils.CommonHelper.formatSize(child.length());
            info.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(child.lastModified());
            info.date = info.time;
            info.label = info.size;
            info.detail = info.time;
            String path = info.path;
            post(main, myRun, l -> {
                l.onFileFound(info);
                if (path.contains("/DCIM/")) {
                    l.onDcimFile(info);
                } else if (path.contains("/tencent/MicroMsg/") || path.contains("/Pictures/WeiXin/") || path.contains("/Android/data/com.tencent.mm/")) {
                    l.onWeChatFile(info);
                } else if (path.contains("/tencent/QQfile_recv/") || path.contains("/Tencent/QQ_Images/") || path.contains("/Android/data/com.tencent.mobileqq/")) {
                    l.onQqFile(info);
                } else {
                    l.onOtherApp(info);
                }
            });
        }
    }

    private interface Call {
        void to(Listener l);
    }

    /** Runs the call on the main thread if this run is still current and a listener is set. */
    private void post(Handler main, int myRun, Call call) {
        main.post(() -> {
            Listener l = listener;
            if (myRun == run && l != null) call.to(l);
        });
    }
}
