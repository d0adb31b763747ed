package app.dialog;

import android.view.View;

import com.lorvodor.litolibrary.dialog.PermissionsDialog;

public final class PermissionRequestListener implements View.OnClickListener{

    public final PermissionsDialog dialog;

    public PermissionRequestListener(PermissionsDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v){
        // 请求权限
        final PermissionsDialog o = this.dialog;
        // Static listener; with none set, no permission is requested and the dialog just closes.
        PermissionsDialog.Listener listener = PermissionsDialog.listener;
        if(listener!=null){
            // PermissionsDialogHelper's listener requests the permissions of its call, and the
            // result is passed back through PermissionDialogCallback.
            listener.onConfirm();
        }
        // Runs right after the request is started, not after the result comes back.
        o.dismiss();
    }
}
