/*
 * Save-button handler for the Bing preview. It installs a BingPreviewPermissionListener as
 * PermissionsDialogHelper's static result listener, then asks the helper to explain and request
 * PermissionsDialogHelper.getPermissions(). The listener is set first because the helper reports
 * to it at once when the permissions are already granted.
 */
package ui.listener;

import android.view.View;

import app.log.PermissionsDialogHelper;

import com.lorvodor.litotools.activity.BingPreviewActivity;

import java.util.Objects;

public final class BingPreviewSaveClickListener implements View.OnClickListener {
    public final BingPreviewActivity bingPreviewActivity;

    public BingPreviewSaveClickListener(BingPreviewActivity bingPreviewActivity) {
        this.bingPreviewActivity = bingPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        BingPreviewActivity bingPreviewActivity = this.bingPreviewActivity;
        Objects.requireNonNull(bingPreviewActivity);
        PermissionsDialogHelper instance = PermissionsDialogHelper.getInstance();
        BingPreviewPermissionListener bingPreviewPermissionListener = new BingPreviewPermissionListener(bingPreviewActivity);
        Objects.requireNonNull(instance);
        // Replaces whatever listener an earlier screen set on the helper.
        PermissionsDialogHelper.resultListener = bingPreviewPermissionListener;
        PermissionsDialogHelper.getInstance().showPermissionsDialog(bingPreviewActivity, "1、存储权限\n获取存储权限，访问照片和文件，用于数据和图片保存等功能;", PermissionsDialogHelper.getPermissions());
    }
}
