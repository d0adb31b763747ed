/*
 * Tests the privacy consent at first start. A fresh SplashActivity shows PrivacyDialog unless the
 * isPrivacy flag is stored. Agreeing stores the flag, and once the looper has run five seconds the
 * splash starts HomeNewActivity. Refusing only closes the dialog, and a start with the flag
 * already set skips the dialog.
 */
package com.lorvodor.litotools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.lorvodor.litotools.activity.HomeNewActivity;
import com.lorvodor.litotools.activity.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.log.ClipboardHelper;
import common.app.tools.dialog.PrivacyDialog;

/** First start asks for consent; agreeing stores it and the splash goes on to the home shell. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static SplashActivity start() {
        // setup runs the activity through its creation and resume, so the dialog is already
        // showing on return.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static Intent afterSplash(SplashActivity splash) {
        // Runs five seconds of main looper time, so any delayed navigation fires. It returns null
        // if the splash started nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstStartAgreeStoresConsentAndOpensHome() {
        SplashActivity splash = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog && dialog.isShowing());
        dialog.findViewById(R.id.privacy_policy).performClick();
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), page.getComponent().getClassName());
        // The policy link opens PrivacyActivity with id 0, while the dialog stays open.
        assertEquals(0, page.getIntExtra("id", -1));

        dialog.findViewById(R.id.privacy_agree).performClick();
        assertFalse(dialog.isShowing());
        // Agreeing writes isPrivacy as true into the app's stored values.
        assertTrue(ClipboardHelper.getBoolean(App.appContext, "isPrivacy", false));
        assertEquals(HomeNewActivity.class.getName(), afterSplash(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refuseOnlyClosesTheDialog() {
        SplashActivity splash = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.privacy_refuse).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(ClipboardHelper.getBoolean(App.appContext, "isPrivacy", false));
        assertNull(afterSplash(splash));
    }

    @Test
    public void laterStartSkipsTheDialog() {
        // Storing the flag before the splash starts stands for a user who has already agreed.
        ClipboardHelper.putBoolean(App.appContext, "isPrivacy", true);
        SplashActivity splash = start();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(HomeNewActivity.class.getName(), afterSplash(splash).getComponent().getClassName());
    }
}
