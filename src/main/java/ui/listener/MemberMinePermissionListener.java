/*
 * Forwards a PermissionsDialogHelper result to MemberMineActivity's messageHandler as an empty
 * message: what 0 when granted, and 1 when refused or cancelled.
 */
package ui.listener;

import android.os.Handler;

import app.log.PermissionsDialogHelper;

import com.lorvodor.litotools.activity.MemberMineActivity;

public final class MemberMinePermissionListener implements PermissionsDialogHelper.DialogResultListener {
    public final MemberMineActivity memberMineActivity;

    public MemberMinePermissionListener(MemberMineActivity memberMineActivity) {
        this.memberMineActivity = memberMineActivity;
    }

    @Override
    public final void onResult(boolean z) {
        Handler handler;
        int i;
        MemberMineActivity memberMineActivity = this.memberMineActivity;
        if (z) {
            handler = memberMineActivity.messageHandler;
            i = 0;
        } else {
            handler = memberMineActivity.messageHandler;
            i = 1;
        }
        // Sending a message rather than acting here lets the activity handle the result on its
        // Handler's looper.
        handler.sendEmptyMessage(i);
    }
}
