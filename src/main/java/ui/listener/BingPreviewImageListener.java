/*
 * Glide request callback for the Bing preview screen. When a download-only request finishes, the
 * cached file is copied into the album directory and the media scanner is told about the copy.
 * Success or failure is reported with a toast, and the activity's bing_pb_view progress bar is
 * hidden in every outcome.
 */
package ui.listener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import app.util.CommonUtils.CommonHelper;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorvodor.litotools.activity.BingPreviewActivity;

import java.io.File;

public class BingPreviewImageListener implements RequestListener<File> {

    public final BingPreviewActivity activity;

    public BingPreviewImageListener(BingPreviewActivity bingPreviewActivity) {
        activity = bingPreviewActivity;
    }

    // Copies the downloaded image into the album folder and asks the media scanner to index it
    @Override
    public boolean onResourceReady(File o, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
        File f = (File) o;
        BingPreviewActivity bingPreviewActivity = activity;
        Context context = bingPreviewActivity.activity;
        String absolutePath = f.getAbsolutePath();
        String albumDir = CommonHelper.albumDir();
        // The copy is named content_<current millis>.png inside CommonHelper.albumDir(), so each
        // save gets a new name unless two saves land in the same millisecond.
        File outputMediaFile = new File(albumDir, "content_" + System.currentTimeMillis() + ".png");
        String str;
        if (CommonHelper.copyFile(absolutePath, outputMediaFile.getAbsolutePath())) {
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + outputMediaFile.getAbsolutePath())));
            str = "图片保存到相册成功";
        } else {
            str = "图片保存到相册失败";
        }
        CommonHelper.showToast(bingPreviewActivity, str);
        bingPreviewActivity.bing_pb_view.setVisibility(View.GONE);
        // Returning false leaves Glide's default handling of the target in place.
        return false;
    }

    /**
     * On a failed download nothing is copied, but the progress bar is still hidden so it does not
     * stay on screen.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
        CommonHelper.showToast(activity, "保存失败");
        activity.bing_pb_view.setVisibility(View.GONE);
        return false;
    }
}
