/*
 * Handles the storage-permission result for saving a QR code. When the result is granted, it
 * ensures the 下载图片 folder exists, logs the outcome and makes qrcode_down visible. Glide then
 * downloads the QR image for the stored text from a web API, passing the result to
 * QrCodeImageListener. A false result does nothing.
 */
package ui.listener;

import app.log.DebugLog;
import app.log.FileUtils;
import app.log.PermissionsDialogHelper;

import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;

import com.lorvodor.litotools.activity.QrCodeActivity;

import java.util.Objects;

public final class QrCodePermissionListener implements PermissionsDialogHelper.DialogResultListener {
    public final QrCodeActivity qrCodeActivity;
    public final String text;

    public QrCodePermissionListener(QrCodeActivity qrCodeActivity, String text) {
        this.qrCodeActivity = qrCodeActivity;
        this.text = text;
    }

    @Override
    public final void onResult(boolean granted) {
        String str;
        QrCodeActivity qrCodeActivity = this.qrCodeActivity;
        // The text captured at construction is the one encoded; "a b&c" is sent as a%20b%26c, so
        // it stays a single query value.
        String str2 = this.text;
        Objects.requireNonNull(qrCodeActivity);
        if (granted) {
            if (FileUtils.createDir("下载图片")) {
                str = "创建成功";
            } else {
                str = "创建失败";
            }
            // createDir gives false once the folder exists, so later saves log 创建失败.
            DebugLog.logResult(str);
            qrCodeActivity.qrcode_down.setVisibility(View.VISIBLE);
            // The text is URL-encoded as for the shown image, so the saved code holds the same text.
            Glide.with(qrCodeActivity).downloadOnly().load("https://api.gmit.vip/Api/QrCode?text=" + Uri.encode(str2)).listener(new QrCodeImageListener(qrCodeActivity)).preload();
        }
    }
}
