/*
 * Handles the result of a permission dialog for the certificate screen. If permission was granted,
 * it creates the download folder, shows cert_down and starts a Glide download-only request built
 * from the three stored strings. CertCommendImageListener then saves the downloaded file.
 */
package ui.listener;

import android.net.Uri;
import android.view.View;

import app.log.DebugLog;
import app.log.FileUtils;
import app.log.PermissionsDialogHelper;
import com.bumptech.glide.Glide;
import com.lorvodor.litotools.activity.CertCommendActivity;

import java.util.Objects;

public final class CertCreateCallback implements PermissionsDialogHelper.DialogResultListener {
    public final CertCommendActivity activity;
    public final String name;
    public final String title;
    public final String className;

    public CertCreateCallback(CertCommendActivity certCommendActivity, String name, String title, String className) {
        this.activity = certCommendActivity;
        this.name = name;
        this.title = title;
        this.className = className;
    }

    @Override
    public final void onResult(boolean granted) {

        CertCommendActivity certCommendActivity = activity;
        // Each value is percent-encoded before it goes into the query string, so a name like "a&b"
        // becomes "a%26b" and cannot split into an extra parameter.
        String n = Uri.encode(name);
        String t = Uri.encode(title);
        String ca = Uri.encode(className);
        Objects.requireNonNull(certCommendActivity);
        // When permission is denied, no folder is created, nothing is shown and no request starts.
        if (granted) {

            DebugLog.logResult(app.log.FileUtils.createDir("下载图片") ? "创建成功" : "创建失败");
            certCommendActivity.cert_down.setVisibility(View.VISIBLE);
            // preload() only fetches the file into Glide's cache; the listener receives that File
            // and does the album copy.
            Glide.with(certCommendActivity).downloadOnly().load("https://api.pearktrue.cn/api/certcommend/?name=" + n + "&title=" + t + "&classname=" + ca).listener(new CertCommendImageListener(certCommendActivity)).preload();
        }
    }
}
