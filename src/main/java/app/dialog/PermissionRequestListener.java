package app.dialog;

import android.content.Context;
import android.view.View;

import com.lorvodor.litolibrary.dialog.PermissionsDialog;

import app.log.PermissionDialogCallback;
import app.log.PermissionsChecker;

import permission.PermissionRequest;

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
            PermissionsChecker.DialogListener dialogListener = (PermissionsChecker.DialogListener) listener;
            Context context = dialogListener.context;
            // The request is built from the listener's context and message, and its result is
            // passed back through PermissionDialogCallback.
            PermissionRequest builder = new PermissionRequest(context);
            builder.permission(dialogListener.message);
            builder.request(new PermissionDialogCallback(dialogListener));
        }
        // Runs right after the request is started, not after the result comes back.
        o.dismiss();
    }
}
