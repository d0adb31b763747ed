/*
 * Close handler for PayActivity that closes and clears the payment dialog and the loading dialog,
 * each only when present, and then finishes the activity.
 */
package ui.listener;

import android.app.Dialog;
import android.view.View;

import com.lorvodor.litotools.activity.PayActivity;

public final class PayCloseListener implements View.OnClickListener {
    public final PayActivity payActivity;

    public PayCloseListener(PayActivity payActivity) {
        this.payActivity = payActivity;
    }

    @Override
    public final void onClick(View view) {
        PayActivity payActivity = this.payActivity;
        Dialog dialog = payActivity.payDialog;
        if (dialog != null) {
            dialog.cancel();
            payActivity.payDialog = null;
        }
        Dialog dialog2 = payActivity.loadingDialog;
        if (dialog2 != null) {
            dialog2.dismiss();
            payActivity.loadingDialog = null;
        }
        // Dialogs are closed first so none stays attached to the finishing activity's window.
        payActivity.finish();
    }
}
