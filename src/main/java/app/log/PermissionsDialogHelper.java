/*
 * Explains a permission request in a bottom-sheet PermissionsDialog, shown only when some
 * permission is still missing. Confirming requests the list through XXPermissions with a
 * PermissionDialogCallback, which reports to the static resultListener. Cancelling reports false
 * directly. When everything is already granted, the listener gets true without any dialog.
 */
package app.log;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.hjq.permissions.XXPermissions;
import com.lorvodor.litotools.R;
import com.lorvodor.litolibrary.dialog.PermissionsDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PermissionsDialogHelper {
    // 单例
    public static PermissionsDialogHelper instance;

    /**
     * Shared by every call; a later call reuses it while non-null and only changes its message
     * text.
     */
    public static PermissionsDialog dialog;

    /**
     * Must be set before showPermissionsDialog, since the already-granted path reports to it
     * immediately.
     */
    public static DialogResultListener resultListener;

    public interface DialogResultListener {
        /**
         * 权限申请结果，取消弹窗时为false
         */
        void onResult(boolean success);
    }

    public void showPermissionsDialog(Context context, String content, List<String> permissions) {//显示权限弹窗
        if (dialog == null) {
            // Confirming or cancelling clears the dialog, so the next call builds one for its own
            // context.
            dialog = new PermissionsDialog(context, R.style.BottomSheetDialogStyle);
        }
        dialog.messageView.setText(content);
        PermissionsDialog.Listener listener = new PermissionsDialog.Listener() {
            @Override
            public void onCancel() {
                if (resultListener != null) {
                    resultListener.onResult(false);
                }
                dialog.dismiss();
                dialog.cancel();
                dialog = null;
            }

            @Override
            public void onConfirm() {
                // The cast requires the context to be an Activity, or confirming throws
                // ClassCastException.
                Activity activity = (Activity) context;
                Holder holder = new Holder();
                holder.context = context;
                holder.owner = PermissionsDialogHelper.getInstance();
                XXPermissions.with(activity)
                        .permission(permissions)
                        .request(new PermissionDialogCallback(holder));
                dialog = null;
            }
        };
        Objects.requireNonNull(dialog);
        // A static field, so each call replaces the listener an earlier call installed.
        PermissionsDialog.listener = listener;

        if (XXPermissions.isGranted(context, permissions)) {
            DebugLog.logMessage("", "获取权限成功");
            if (resultListener != null) {
                resultListener.onResult(true);
            }
        } else {
            dialog.show();
        }
    }

    /**
     * READ and WRITE_EXTERNAL_STORAGE are always added. On API 30 and above the list is
     * MANAGE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE; below that it is
     * just the last two.
     */
    public static List<String> getPermissions() {
        List<String> permissions = new ArrayList<>();
        int version = android.os.Build.VERSION.SDK_INT;
        if (version >= 30) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        }
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permissions;
    }

    public static PermissionsDialogHelper getInstance() {
        if (instance == null) {
            instance = new PermissionsDialogHelper();
        }
        return instance;
    }

    static class Holder {
        public Context context;
        public PermissionsDialogHelper owner;
    }
}
