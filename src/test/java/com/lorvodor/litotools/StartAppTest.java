/*
 * Starts the app from its launcher Intent, accepts the privacy dialog, and visits the home, tools
 * and mine tabs. After each step, save draws the window, and any dialog over it, to a numbered PNG
 * and writes its visible texts to a matching .txt file. The test checks that four PNGs exist, one
 * for each save call. GraphicsMode NATIVE makes View.draw produce real pixels, and the qualifiers
 * fix the screen at 360x640 dp at xhdpi.
 */
package com.lorvodor.litotools;

import static com.lorvodor.litotools.ClickGate.click;
import static com.lorvodor.litotools.ClickGate.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stubs.server.StubServer;

/**
 * The README's start command: starts the app from its launcher entry (App and the manifest), agrees
 * to the privacy dialog, visits the three tabs and leaves a PNG and the visible texts of each screen
 * in target/start/ (another folder with -Dstart.out=DIR).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {
    /**
     * Output goes to the folder named by start.out, or to target/start by default. shot numbers
     * the files in call order, 01-privacy to 04-mine.
     */
    private final File out = new File(System.getProperty("start.out", "target/start"));
    private int shot;

    @Test
    public void startFromTheLauncherAndVisitTheTabs() throws Exception {
        StubServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher Intent resolves to the splash screen, which shows the privacy dialog first.
        Activity splash = start(launcher);
        Dialog privacy = ShadowDialog.getLatestDialog();
        save("privacy", splash, privacy);
        privacy.findViewById(R.id.privacy_agree).performClick();
        // Advancing the main looper clock by five seconds lets the splash screen's delayed start
        // of the home shell run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Activity home = start(shadowOf(splash).getNextStartedActivity());
        save("home", home, null);
        int[] tabs = {R.id.action_tools, R.id.action_mine};
        for (int i = 0; i < tabs.length; i++) {
            click(home, tabs[i]);
            // On the tools tab, the test waits for the poem subtitle, so the shot shows the line
            // the server sent rather than the placeholder.
            if (i == 0) HomeShellTest.waitForSubtitle((FragmentActivity) home);
            save(i == 0 ? "tools" : "mine", home, null);
        }
        assertEquals(4, out.list((d, n) -> n.endsWith(".png")).length);
    }

    /** Draws the screen (and a dialog over it, centred) to a PNG and lists its visible texts. */
    private void save(String name, Activity activity, Dialog dialog) throws IOException {
        // The assertion fails only if the folder neither exists nor can be created.
        assertTrue(out.isDirectory() || out.mkdirs());
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out size of the decor view. At w360dp-h640dp and xhdpi that is
        // 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            // The screen is dimmed with translucent black before the dialog is drawn. The dialog
            // is centred by shifting the canvas by half the size difference: a 600-pixel-wide
            // dialog on 720 pixels starts at x 60.
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            texts.append("-- dialog --\n");
            collect(top, texts);
        }
        // %02d zero-pads the counter, so the first file is 01-privacy.
        String file = String.format("%02d-%s", ++shot, name);
        try (FileOutputStream png = new FileOutputStream(new File(out, file + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        // The texts are written as UTF-8, so Chinese labels are kept intact.
        try (PrintWriter txt = new PrintWriter(new File(out, file + ".txt"), StandardCharsets.UTF_8.name())) {
            txt.print(texts);
        }
    }

    /**
     * Walks the view tree depth first, in child order, and appends each non-empty TextView's text
     * on its own line. isShown is false for a view that is hidden or has a hidden ancestor, so a
     * hidden subtree is skipped entirely. Buttons are TextViews, so their labels are listed too.
     */
    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
