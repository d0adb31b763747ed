/*
 * Cancel handler for TipDialog. It reports a refusal to PermissionHelper's static result listener
 * and tears down PermissionHelper's dialog, then closes the tip itself.
 */
package app.dialog;

import android.view.View;

import app.log.PermissionHelper;

public final class TipCancelListener implements View.OnClickListener{

    public final TipDialog dialog;

    public TipCancelListener(TipDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v){
        final TipDialog o = this.dialog;
        TipDialog.TipCallback callback = TipDialog.callback;
        if(callback!=null){
            PermissionHelper.ResultListener listener = PermissionHelper.resultListener;
            // The refusal is reported only when both TipDialog.callback and
            // PermissionHelper.resultListener are set.
            if(listener!=null){
                listener.onResult(false); /* 被拒绝了 */

                /* 关闭拉起权限的页面 */
                PermissionHelper.dialog.dismiss();
                PermissionHelper.dialog.cancel();
                // PermissionHelper.dialog is dereferenced above, so it must be non-null whenever a
                // result listener is set; clearing it afterwards drops the static reference.
                PermissionHelper.dialog = null;
            }
        }
        o.dismiss();
    }
}
