/*
 * Click handler that opens the abandon dialog held by its RecoveryActivity.
 */
package ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lorvodor.litotools.activity.RecoveryActivity;

public final class RecoveryShowDialogListener implements View.OnClickListener {
    public final RecoveryActivity recoveryActivity;

    public RecoveryShowDialogListener(RecoveryActivity recoveryActivity) {
        this.recoveryActivity = recoveryActivity;
    }

    /**
     * Shows the abandon dialog only if the activity has already created one.
     */
    @Override
    public final void onClick(View view) {
        // Read at each click rather than at construction, so a dialog the activity creates later
        // is still picked up.
        Dialog dialog = this.recoveryActivity.abandonDialog;
        if (dialog != null) {
            dialog.show();
        }
    }
}
