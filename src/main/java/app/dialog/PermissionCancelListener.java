package app.dialog;

import android.view.View;

import com.lorvodor.litolibrary.dialog.PermissionsDialog;

import app.log.PermissionsChecker;

public final class PermissionCancelListener implements View.OnClickListener{

    public final PermissionsDialog dialog;

    public PermissionCancelListener(PermissionsDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v){
        final PermissionsDialog o = this.dialog;
        // Static listener shared by all PermissionsDialog instances; when it is null, the click
        // only dismisses.
        PermissionsDialog.Listener listener = PermissionsDialog.listener;
        if(listener!=null){
            // Throws ClassCastException if the listener is not a
            // PermissionsChecker.DialogListener.
            PermissionsChecker.DialogListener dialogListener = (PermissionsChecker.DialogListener) listener;
            dialogListener.onCancel();
        }
        o.dismiss();
    }
}
