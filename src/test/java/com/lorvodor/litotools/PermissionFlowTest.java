package com.lorvodor.litotools;

import static com.lorvodor.litotools.ClickGate.click;
import static com.lorvodor.litotools.ClickGate.home;
import static com.lorvodor.litotools.ClickGate.idle;
import static com.lorvodor.litotools.ClickGate.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.lorvodor.litolibrary.dialog.PermissionsDialog;
import com.lorvodor.litotools.activity.HomeNewActivity;
import com.lorvodor.litotools.activity.OrdersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialog.TipDialog;
import stubs.server.StubServer;
import app.log.PermissionHelper;
import app.log.PermissionsDialogHelper;

/** S4: the two permission prompts, from the prompt through the system answer to the result. */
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

    /** Answers the system permission request the prompt started. */
    static void answer(Activity activity, boolean grant) {
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    /** A ButterKnife click: idling lets its debouncer take the next click. */
    static void tapOrders(Activity home) {
        click(home, R.id.mine_item1);
    }

    @Test
    public void tipPromptThenSystemAnswerOpensOrdersOrSettings() {
        HomeNewActivity home = home();
        tab(home, R.id.action_mine);
        tapOrders(home);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof TipDialog && tip.isShowing());
        assertTrue(((TextView) tip.findViewById(R.id.content)).getText().toString().contains("存储权限"));
        tip.findViewById(R.id.cancel).performClick();
        assertFalse(tip.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        tapOrders(home);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        answer(home, false);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());

        tapOrders(home);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        answer(home, true);
        assertEquals(OrdersActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Once granted, no prompt: the screen opens at once.
        tapOrders(home);
        assertEquals(OrdersActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bottomSheetPromptReportsCancelDenialAndGrant() {
        HomeNewActivity home = home();
        List<Boolean> results = new ArrayList<>();
        PermissionsDialogHelper.resultListener = results::add;
        PermissionsDialogHelper.getInstance().showPermissionsDialog(home, "1、存储权限", PermissionsDialogHelper.getPermissions());
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof PermissionsDialog && sheet.isShowing());
        assertEquals("1、存储权限", ((TextView) sheet.findViewById(R.id.dialog_permissions_message_tv)).getText().toString());
        sheet.findViewById(R.id.dialog_permissions_close_tv).performClick();
        assertEquals(Arrays.asList(false), results);
        assertFalse(sheet.isShowing());

        PermissionsDialogHelper.getInstance().showPermissionsDialog(home, "1、存储权限", PermissionsDialogHelper.getPermissions());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_permissions_cancel_tv).performClick();
        assertEquals(Arrays.asList(false, false), results);

        PermissionsDialogHelper.getInstance().showPermissionsDialog(home, "1、存储权限", PermissionsDialogHelper.getPermissions());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_permissions_confirm_tv).performClick();
        answer(home, false);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        assertEquals(2, results.size());

        PermissionsDialogHelper.getInstance().showPermissionsDialog(home, "1、存储权限", PermissionsDialogHelper.getPermissions());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_permissions_confirm_tv).performClick();
        answer(home, true);
        assertEquals(Arrays.asList(false, false, true), results);
    }
}
