package app.log;

import androidx.annotation.NonNull;

import e.k.a.e_2;
import e.k.a.w;

import app.util.CommonUtils;

import java.util.List;

/**
 * 权限申请回调
 */
public class PermissionDialogCallback implements e_2 {

    public final PermissionsDialogHelper.Holder holder;

    public PermissionDialogCallback(PermissionsDialogHelper.Holder owner) {
        this.holder = owner;
    }

    /**
     * Called with the permissions that were not granted; passes them on to w.c with the context.
     */
    @Override
    public void a(@NonNull List<String> permissions, boolean all) {
        w.c(this.holder.context, permissions);
    }

    /**
     * When all is false a toast is shown and the static listener gets false.
     */
    @Override
    public void b(@NonNull List<String> permissions, boolean all) {
        if (!all) {
            CommonUtils.CommonHelper.showToast(this.holder.context, "获取部分权限成功，但部分权限未正常授予");
            if (PermissionsDialogHelper.resultListener != null) {
                PermissionsDialogHelper.resultListener.onResult(false);
            }
        } else {
            DebugLog.logMessage("", "获取权限成功");
            if (PermissionsDialogHelper.resultListener != null) {
                PermissionsDialogHelper.resultListener.onResult(true);
            }
        }
    }
}
