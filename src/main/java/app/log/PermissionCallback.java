package app.log;

import androidx.annotation.NonNull;

import e.k.a.e_2;
import e.k.a.w;

import app.util.CommonUtils;

import java.util.List;

/**
 * 权限申请回调
 */
public class PermissionCallback implements e_2 {

    public final PermissionHelper.Holder holder;

    public PermissionCallback(PermissionHelper.Holder owner) {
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
     * When all is false only part of the request was granted: a toast is shown and the listener
     * gets false.
     */
    @Override
    public void b(@NonNull List<String> permissions, boolean all) {
        if (!all) {
            CommonUtils.CommonHelper.showToast(this.holder.context, "获取部分权限成功，但部分权限未正常授予");
            // The listener is a shared static, so the last one assigned receives this result.
            if (PermissionHelper.resultListener != null) {
                PermissionHelper.resultListener.onResult(false);
            }
        } else {
            DebugLog.logMessage("", "获取权限成功");
            if (PermissionHelper.resultListener != null) {
                PermissionHelper.resultListener.onResult(true);
            }
        }
    }
}
