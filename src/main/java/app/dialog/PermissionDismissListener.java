package app.dialog;

import android.view.View;

import com.lorvodor.litolibrary.dialog.PermissionsDialog;

public final class PermissionDismissListener implements View.OnClickListener{

    public final PermissionsDialog dialog;

    public PermissionDismissListener(PermissionsDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v){
        final PermissionsDialog o = this.dialog;
        // Behaves the same as PermissionCancelListener: it reports a cancel, then dismisses.
        PermissionsDialog.Listener listener = PermissionsDialog.listener;
        if(listener!=null){
            listener.onCancel();
        }
        o.dismiss();
    }
}
