/*
 * Shared base for the picture and PDF tool tests: it starts screens through ClickGate and keeps
 * their controllers so each is paused, stopped and destroyed after the test, and it answers the
 * screens' gallery requests. pick() adds a file path to the static picked list and returns a media
 * uri whose last segment is that path's index; Gallery, registered for the "media" authority
 * before each test, maps the uri back to the path in a "_data" column. Helpers make seeded noisy
 * JPEGs, advance the main looper, read the latest toast, tell a file's format from its first bytes
 * and find the newest output.
 */
package com.lorvodor.litotools.activity;

import com.lorvodor.litotools.ClickGate;
import static com.lorvodor.litotools.ClickGate.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;


import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import com.lorvodor.litotools.base.BaseActivity;

/** Starts the screens, plays the gallery picker (a media provider answering "_data") and ends the screens after each test. */
public abstract class PicPdfTestBase {
    /**
     * Controllers of the screens this test started, in start order, so endScreens can end each
     * one.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Static so the Gallery instance that Robolectric creates can read the paths pick() adds; the
     * number in a picked uri is a position in this list.
     */
    static final List<String> picked = new ArrayList<>();

    /** The gallery's media provider: a picked picture's uri gives its file path. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            // Whatever the query asks, one row comes back: the path at the index in the uri's last
            // segment, e.g. …/media/1 gives the second picked path.
            cursor.addRow(new Object[]{picked.get(Integer.parseInt(uri.getLastPathSegment()))});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUpGallery() throws Exception {
        ClickGate.open();
        // Cleared before the provider is registered, so uri indexes start again at 0 in every
        // test.
        picked.clear();
        // Registers Gallery under "media", the authority of MediaStore's image uris, so the
        // screens' queries on picked uris reach it.
        Robolectric.setupContentProvider(Gallery.class, "media");
    }

    @After
    public void endScreens() {
        // Each started screen goes through pause, stop and destroy so it does not outlive the
        // test.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    <T extends BaseActivity> T start(Class<T> type, Intent intent) {
        // ClickGate.start returns the controller; keeping it lets endScreens end the screen later.
        ActivityController<T> c = ClickGate.start(type, intent);
        started.add(c);
        return c.get();
    }

    /** Starts the screen the activity last launched. */
    <T extends BaseActivity> T next(Activity from, Class<T> type) {
        // Takes the intent the activity last started, checks it targets type, and starts that
        // screen with the same intent and extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** A noisy JPEG picture in DCIM. */
    static File picture(String name, int w, int h) throws IOException {
        // Random pixels seeded from the size are hard to compress yet identical on every run:
        // 320x240 always uses seed 320*31+240 = 10160.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[w * h];
        Random random = new Random(w * 31 + h);
        // Alpha is forced to 0xFF and only the low 24 bits are random, so every pixel is opaque.
        for (int i = 0; i < pixels.length; i++) pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the source file large, which the compression test's halving check
            // depends on.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** Hands a picture back to the activity as the gallery picker does for ACTION_PICK. */
    static void pick(Activity activity, File file) {
        // The activity must already have asked for a picture: the next started-for-result intent
        // must be ACTION_PICK, and reading it here consumes it.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        org.junit.Assert.assertEquals(Intent.ACTION_PICK, request.getAction());
        picked.add(file.getAbsolutePath());
        // The uri's last segment is the new path's index, so the first pick gives …/0 and the
        // second …/1.
        Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(picked.size() - 1));
        // The result comes back to the activity as RESULT_OK with the uri as data; idle() then
        // runs what that queued on the main thread.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    static void later(int seconds) {
        // Moves the main looper's clock forward, running tasks due within that many seconds,
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The picture format a file's first bytes tell. */
    static String format(File file) throws IOException {
        byte[] head = java.nio.file.Files.readAllBytes(file.toPath());
        // A JPEG starts with 0xFF 0xD8, a PNG has "PNG" at bytes 1 to 3 and a WEBP has "WEBP" at
        // bytes 8 to 11; a file matching none of these, or too short, gives "?".
        if (head.length > 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8) return "jpeg";
        if (head.length > 3 && new String(head, 1, 3, "ISO-8859-1").equals("PNG")) return "png";
        if (head.length > 12 && new String(head, 8, 4, "ISO-8859-1").equals("WEBP")) return "webp";
        return "?";
    }

    /** The newest file in dir whose name ends with suffix. */
    static File newest(String dir, String suffix) {
        File best = null;
        // Because of >=, a tie in modification time goes to the file listed later; no file with
        // the suffix gives null.
        for (File f : new File(dir).listFiles()) {
            if (f.getName().endsWith(suffix) && (best == null || f.lastModified() >= best.lastModified())) best = f;
        }
        return best;
    }
}
