/*
 * ScanDialog.ScanCallback that only stores its RecoveryActivity and declares no methods.
 */
package ui.listener;

import app.dialog.ScanDialog;

import com.lorvodor.litotools.activity.RecoveryActivity;

public final class RecoveryListener implements ScanDialog.ScanCallback {
    public final RecoveryActivity recoveryActivity;

    public RecoveryListener(RecoveryActivity recoveryActivity) {
        this.recoveryActivity = recoveryActivity;
    }
}
