/*
 * Tests for the two permission prompts, the TipDialog shown before storage screens and the
 * PermissionsDialog bottom sheet on the member page. Each test runs from the prompt through a
 * simulated system answer to the screen that opens. dispatch delivers a permission result the way
 * the framework does, and answer builds an all-granted or all-denied result for the last request
 * and passes it to dispatch. The shared hook clears the static dialog fields of PermissionHelper
 * and PermissionsDialogHelper. Those fields outlive a single test, so clearing them stops a dialog
 * from one test showing up in another.
 */
package com.lorvodor.litotools;

import static com.lorvodor.litotools.ClickGate.back;
import static com.lorvodor.litotools.ClickGate.click;
import static com.lorvodor.litotools.ClickGate.home;
import static com.lorvodor.litotools.ClickGate.idle;
import static com.lorvodor.litotools.ClickGate.start;
import static com.lorvodor.litotools.ClickGate.tab;
import static com.lorvodor.litotools.ClickGate.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.lorvodor.litolibrary.dialog.PermissionsDialog;
import com.lorvodor.litotools.activity.HomeNewActivity;
import com.lorvodor.litotools.activity.MemberMineActivity;
import com.lorvodor.litotools.activity.OrdersActivity;
import com.lorvodor.litotools.activity.PicCompressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;

import app.dialog.TipDialog;
import stubs.server.StubServer;
import app.log.ClipboardHelper;
import app.log.PermissionHelper;
import app.log.PermissionsDialogHelper;

/** The two permission prompts, from the prompt through the system answer to the result. */
@RunWith(RobolectricTestRunner.class)
public class PermissionFlowTest {

    @Before
    @After
    public void noDialogLeftFromAnotherTest() throws Exception {
        ClickGate.open();
        PermissionHelper.dialog = null;
        PermissionsDialogHelper.dialog = null;
        StubServer.ensureStarted();
    }

    /** Hands the answer back as the system does, through Activity.dispatchRequestPermissionsResult. */
    static void dispatch(Activity activity, String[] names, int[] results) {
        // The first idle lets the requestPermissions call made by the prompt be recorded, so
        // getLastRequestedPermission finds it. The result reuses that request code, so it reaches
        // the same handler. dispatchRequestPermissionsResult is not public and is reached by
        // reflection, with the names and results in the Intent extras it reads. The second idle
        // runs whatever the app posts in reaction.
        idle();
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, shadowOf(activity).getLastRequestedPermission().requestCode),
                ClassParameter.from(Intent.class, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results)));
        idle();
    }

    /** Answers the system permission request the prompt started. */
    static void answer(Activity activity, boolean grant) {
        idle();
        // Every permission in the last request gets the same result.
        String[] names = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[names.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // On a grant, the shadow application also holds the permissions, so later permission
        // checks pass. The last tap in the orders test relies on this to open with no prompt.
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        dispatch(activity, names, results);
    }

    /** A ButterKnife click: idling lets its debouncer take the next click. */
    static void tapOrders(Activity home) {
        click(home, R.id.mine_item1);
    }

    /** The screen the prompt was built for. */
    static Context owner(Dialog dialog) {
        // The dialog's context wraps the activity it was built with, and getBaseContext unwraps
        // one level to reach that activity.
        return ((ContextWrapper) dialog.getContext()).getBaseContext();
    }

    @Test
    public void tipPromptThenSystemAnswerOpensOrdersOrSettings() {
        HomeNewActivity home = home();
        tab(home, R.id.action_mine);
        tapOrders(home);
        Dialog tip = ShadowDialog.getLatestDialog();
        // Tapping the first mine entry without storage permission shows a TipDialog that mentions
        // storage.
        assertTrue(tip instanceof TipDialog && tip.isShowing());
        assertTrue(((TextView) tip.findViewById(R.id.content)).getText().toString().contains("存储权限"));
        // Cancel closes the tip without starting any screen.
        tip.findViewById(R.id.cancel).performClick();
        assertFalse(tip.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        tapOrders(home);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // A denial after OK opens the app's details page in system settings.
        answer(home, false);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());

        tapOrders(home);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // A grant after OK opens OrdersActivity.
        answer(home, true);
        assertEquals(OrdersActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Once granted, no prompt: the screen opens at once.
        tapOrders(home);
        assertEquals(OrdersActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void interruptedRequestKeepsRecoveryClosedAndTheNextScreenPromptsOnItself() {
        HomeNewActivity home = home();
        click(home, R.id.selectPic);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        // Empty names and results arrays stand for an interrupted request.
        dispatch(home, new String[0], new int[0]);
        // Denied, as each permission asked for is still: settings open, not the recovery screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());

        // A new screen with a null Intent must build its own prompt. The tip's owner has to be
        // this activity, not the home shell whose request was interrupted.
        PicCompressActivity compress = start(PicCompressActivity.class, (Intent) null).get();
        click(compress, R.id.compress_iv);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertSame(compress, owner(tip));
    }

    /** Mine -> 会员中心 asks for device and storage permissions with the bottom sheet as the page opens. */
    static MemberMineActivity memberPage(HomeNewActivity home) throws Exception {
        // The bottom sheet appears as the page opens, with no click, and belongs to that page.
        MemberMineActivity page = (MemberMineActivity) start(HomeShellTest.next(home, R.id.vip_msg));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof PermissionsDialog && sheet.isShowing());
        assertSame(page, owner(sheet));
        return page;
    }

    @Test
    public void bottomSheetOnTheMemberPageReportsCancelDenialAndGrant() throws Exception {
        HomeNewActivity home = home();
        tab(home, R.id.action_mine);
        MemberMineActivity page = memberPage(home);
        // The sheet's message is read from its window's decor view and must start with the
        // device-information item.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_permissions_message_tv).startsWith("1、设备信息"));
        // Closing the sheet shows a toast and dismisses it. page.finish ends this page before the
        // next memberPage call opens another.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_permissions_close_tv));
        assertEquals("授权后才能查看", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        page.finish();

        page = memberPage(home);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_permissions_confirm_tv));
        // A denial opens app settings, and the toolbar's back navigation then leaves the page.
        answer(page, false);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page).getNextStartedActivity().getAction());
        back(page.toolbar);

        // The sheet of the page left behind is not shown again on the new one.
        page = memberPage(home);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_permissions_confirm_tv));
        answer(page, true);
        // After a grant, the page's member_title1 shows the device id from
        // ClipboardHelper.getUniqueId.
        assertEquals(ClipboardHelper.getUniqueId(), page.member_title1.getText().toString());
    }
}
