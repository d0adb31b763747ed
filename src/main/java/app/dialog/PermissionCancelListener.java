package app.dialog;

import android.view.View;

import com.lorvodor.litolibrary.dialog.PermissionsDialog;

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
            listener.onCancel();
        }
        o.dismiss();
    }
}
