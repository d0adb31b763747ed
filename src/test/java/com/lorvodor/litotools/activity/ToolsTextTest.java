/*
 * Robolectric tests for the offline text tools. Each test drives its screen through run, which
 * types into md_et, taps a button and reads md_tv1, and through copied, which taps copy and reads
 * the clipboard back. The LED test also checks the caption's size, that its text is not cut short,
 * that it scrolls at two speeds and that its thread stops once the screen is destroyed.
 */
package com.lorvodor.litotools.activity;

import com.lorvodor.litotools.ClickGate;
import static com.lorvodor.litotools.ClickGate.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;


import com.lorvodor.litotools.R;
import com.lorvodor.litotools.widgets.MarqueeText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


/** The offline text tools: Base64, MD5, UTF-8 and the LED caption. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTextTest {

    @Before
    public void rearmClicks() {
        ClickGate.open();
    }

    /**
     * Sets the input first, so a screen that reacts to typing has already updated md_tv1 before
     * the button is tapped.
     */
    static String run(Activity a, String input, int button) {
        ((EditText) a.findViewById(R.id.md_et)).setText(input);
        click(a, button);
        return text(a, R.id.md_tv1);
    }

    static String copied(Activity a) {
        click(a, R.id.md_copy);
        assertEquals("拷贝成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item is what copy put there, checked after the success toast.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void base64EncodesDecodesAndCopies() {
        Base64Activity a = start(Base64Activity.class, "Base64编码").get();
        assertEquals("Base64编码", a.toolbar.getTitle());
        // The expected output ends in a newline, so the encoder's trailing line break reaches the
        // result view unchanged.
        assertEquals("5L2g5aW9\n", run(a, "你好", R.id.md_encode));
        assertEquals("5L2g5aW9\n", copied(a));
        assertEquals("你好", run(a, "5L2g5aW9", R.id.md_decode));
        assertEquals("", run(a, "", R.id.md_encode));
    }

    @Test
    public void md5HashesWhileTypingAndCopies() {
        MD5Activity a = start(MD5Activity.class, "Md5加密").get();
        // The hash follows the typing, so the view tapped here is copy and below it is md_tv1
        // itself; empty input shows "", not the MD5 of an empty string.
        assertEquals("5d41402abc4b2a76b9719d911017c592", run(a, "hello", R.id.md_copy));
        assertEquals("5d41402abc4b2a76b9719d911017c592", copied(a));
        assertEquals("", run(a, "", R.id.md_tv1));
    }

    @Test
    public void utf8EncodesDecodesAndCopies() {
        UTFActivity a = start(UTFActivity.class, "UTF-8编码").get();
        // A space is encoded as +, as form encoding does, and decoding turns + back into a space.
        assertEquals("%E4%BD%A0%E5%A5%BD+a", run(a, "你好 a", R.id.md_encode));
        assertEquals("%E4%BD%A0%E5%A5%BD+a", copied(a));
        assertEquals("你好 a", run(a, "%E4%BD%A0%E5%A5%BD+a", R.id.md_decode));
        assertEquals("", run(a, "", R.id.md_decode));
        back(a.toolbar);
        assertTrue(a.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the caption is measured with real fonts
    public void ledCaptionScrollsTypedText() {
        ActivityController<LEDCaptionsActivity> c = start(LEDCaptionsActivity.class, "LED字幕");
        LEDCaptionsActivity a = c.get();
        MarqueeText led = a.led_tv;
        assertEquals(a.getString(R.string.led_caption), led.getText().toString());
        a.led_txt.setText("欢迎光临本店，全场商品八折优惠");
        assertEquals("欢迎光临本店，全场商品八折优惠", led.getText().toString());
        a.led_size_sb.setProgress(40);
        // Progress is taken as sp and converted with scaledDensity; for example, 40 at a
        // scaledDensity of 2 gives 80 px.
        assertEquals(40 * a.getResources().getDisplayMetrics().scaledDensity, led.getTextSize(), 0.01);
        idle();
        // Wider than the screen, the caption still carries the whole text: nothing is ellipsized.
        assertTrue(led.getLayout().getLineWidth(0) > led.getWidth());
        assertEquals(0, led.getLayout().getEllipsisCount(0));
        a.findViewById(R.id.led_start).performClick();
        // Starting the marquee must move it off 0; after the speed is raised to 100 it must move
        // again from where it stood.
        int x = scrolledFrom(led, 0);
        a.led_roll_sb.setProgress(100);
        scrolledFrom(led, x);
        c.destroy();
        // After destroy, the marquee thread has either ended or had its running flag cleared.
        assertTrue(!led.marqueeThread.isAlive() || !led.marqueeThread.running);
    }

    /** Waits (bounded: the caption scrolls on its own thread) until the caption has moved from x. */
    private static int scrolledFrom(MarqueeText led, int x) {
        waitFor(() -> led.getScrollX() != x);
        int moved = led.getScrollX();
        assertNotEquals(x, moved);
        return moved;
    }
}
