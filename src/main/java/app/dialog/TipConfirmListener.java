/*
 * Confirm handler for TipDialog. It calls positive() on the shared static TipDialog.callback when
 * one is set, then dismisses the dialog; negative() is never called from here.
 */
package app.dialog;

import android.view.View;

public final class TipConfirmListener implements View.OnClickListener{

    public final TipDialog dialog;

    public TipConfirmListener(TipDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v){
        final TipDialog o = this.dialog;
        TipDialog.TipCallback callback = TipDialog.callback;
        if(callback!=null){
            // PermissionHelper's callback requests the permissions of its call.
            callback.positive();
        }
        o.dismiss();
    }
}
