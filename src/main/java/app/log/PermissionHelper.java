/*
 * Explains a permission request in a TipDialog and, on the positive answer, requests the
 * permissions through XXPermissions with a PermissionCallback, which reports back to the static
 * resultListener. The dialog, listener and TipDialog.callback are all static and shared by every
 * caller, so resultListener must be set before showPermissionDialog. When every permission is
 * already held, no dialog appears and the listener gets true at once. getPermissions and
 * getStoragePermissions build request lists by API level.
 */
package app.log;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.hjq.permissions.XXPermissions;

import app.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PermissionHelper {
    // 单例
    public static PermissionHelper instance;

    /**
     * While non-null, a later call reuses this dialog and only replaces its title text.
     */
    public static TipDialog dialog;

    /**
     * Read here for the already-granted case and by PermissionCallback after a request.
     */
    public static ResultListener resultListener;

    public interface ResultListener {
        void onResult(boolean success);
    }

    public void showPermissionDialog(Context context, String content, List<String> permissions) {
        // Both answers clear the dialog, so the next call builds one for its own context.
        if (dialog == null) {
            dialog = new TipDialog(context);
        }
        dialog.titleView.setText(content);
        TipDialog.TipCallback callback = new TipDialog.TipCallback() {
            @Override
            public void positive() {
                // The cast requires the context to be an Activity; any other context throws
                // ClassCastException when the user confirms.
                Activity activity = (Activity) context;
                Holder holder = new Holder();
                holder.context = context;
                holder.owner = PermissionHelper.getInstance();
                XXPermissions.with(activity)
                        .permission(permissions)
                        .request(new PermissionCallback(holder));
                dialog = null;
            }

            @Override
            public void negative() {
                // The negative answer does not notify resultListener.
                dialog.dismiss();
                dialog.cancel();
                dialog = null;
            }
        };
        Objects.requireNonNull(dialog);
        // TipDialog.callback is a static field, so each call replaces the callback an earlier call
        // set.
        TipDialog.callback = callback;

        // When all are granted, the dialog is built but never shown, and the listener gets true
        // directly.
        if (XXPermissions.isGranted(context, permissions)) {
            DebugLog.logMessage("", "获取权限成功");
            if (resultListener != null) {
                resultListener.onResult(true);
            }
        } else {
            dialog.show();
        }
    }

    public static List<String> getPermissions() {
        List<String> permissions = new ArrayList<>();
        int version = android.os.Build.VERSION.SDK_INT;
        permissions.add(Manifest.permission.READ_PHONE_STATE);
        // From API 30 only MANAGE_EXTERNAL_STORAGE is asked for; on API 29 the list is
        // READ_PHONE_STATE, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE.
        if (version >= 30) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissions;
    }

    /**
     * The same storage choice as getPermissions, without READ_PHONE_STATE.
     */
    public static List<String> getStoragePermissions() {//获取存储权限
        List<String> permissions = new ArrayList<>();
        int version = android.os.Build.VERSION.SDK_INT;
        if (version >= 30) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permissions;
    }

    /**
     * Does nothing when no dialog exists; otherwise it closes the dialog and clears it so the next
     * show builds a new one.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        return instance;
    }

    /**
     * Carries the requesting context and this helper into PermissionCallback.
     */
    static class Holder {
        public Context context;
        public PermissionHelper owner;
    }
}
