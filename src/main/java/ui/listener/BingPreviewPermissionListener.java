/*
 * Handles the storage-permission result for saving a Bing preview image. When the result is
 * granted, it ensures the 下载图片 folder exists and logs the outcome. If the activity has a non-empty
 * url, it then shows the progress view and has Glide download the image, passing the outcome to
 * BingPreviewImageListener. A false result does nothing.
 */
package ui.listener;

import app.log.DebugLog;
import app.log.FileUtils;
import app.log.PermissionsDialogHelper;

import android.view.View;

import com.bumptech.glide.Glide;

import com.lorvodor.litotools.activity.BingPreviewActivity;

import java.util.Objects;

public final class BingPreviewPermissionListener implements PermissionsDialogHelper.DialogResultListener {
    public final BingPreviewActivity bingPreviewActivity;

    public BingPreviewPermissionListener(BingPreviewActivity bingPreviewActivity) {
        this.bingPreviewActivity = bingPreviewActivity;
    }

    @Override
    public final void onResult(boolean granted) {
        String str;
        BingPreviewActivity bingPreviewActivity = this.bingPreviewActivity;
        Objects.requireNonNull(bingPreviewActivity);
        if (granted) {
            // createDir returns false when the folder already exists, so 创建失败 is logged on every
            // save after the first.
            if (FileUtils.createDir("下载图片")) {
                str = "创建成功";
            } else {
                str = "创建失败";
            }
            DebugLog.logResult(str);
            String str2 = bingPreviewActivity.url;
            if (str2 != null && !str2.equals("")) {
                bingPreviewActivity.bing_pb_view.setVisibility(View.VISIBLE);
                Glide.with(bingPreviewActivity).downloadOnly().load(new StringBuilder("https://bing.com").append(bingPreviewActivity.url).toString()).listener(new BingPreviewImageListener(bingPreviewActivity)).preload();
            }
        }
    }
}
