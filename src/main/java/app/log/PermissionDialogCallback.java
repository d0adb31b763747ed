/*
 * Result callback for XXPermissions requests started by PermissionsDialogHelper. A full grant
 * reports true to PermissionsDialogHelper's static resultListener, and a partial grant shows a
 * toast and reports false. A denial reaches no listener, so callers hear nothing in that case.
 */
package app.log;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import app.util.CommonUtils;

import java.util.List;

/**
 * 权限申请回调
 */
public class PermissionDialogCallback implements OnPermissionCallback {

    /**
     * Supplies the context for the toast and the permission page; its owner field is not read
     * here.
     */
    public final PermissionsDialogHelper.Holder holder;

    public PermissionDialogCallback(PermissionsDialogHelper.Holder holder) {
        this.holder = holder;
    }

    /**
     * Called with the permissions that were not granted; passes them on to
     * XXPermissions.startPermissionActivity with the context.
     */
    @Override
    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
        XXPermissions.startPermissionActivity(this.holder.context, permissions);
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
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
