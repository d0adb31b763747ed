package app.dialog;

import android.content.Context;
import android.view.View;

import app.log.PermissionCallback;
import app.log.PermissionHelper.PermissionTipCallback;

import permission.PermissionRequest;

public final class TipConfirmListener implements View.OnClickListener{

    public final TipDialog dialog;

    public TipConfirmListener(TipDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v){
        final TipDialog o = this.dialog;
        // Static callback shared by all TipDialog instances; with none set, no permission is
        // requested.
        TipDialog.TipCallback callback = TipDialog.callback;
        if(callback!=null){
            // Throws ClassCastException if the callback is not a PermissionTipCallback.
            PermissionTipCallback holder = (PermissionTipCallback) callback;
            Context context = holder.context;
            PermissionRequest builder = new PermissionRequest(context);
            builder.permission(holder.message);
            builder.request(new PermissionCallback(holder));
        }
        o.dismiss();
    }
}
