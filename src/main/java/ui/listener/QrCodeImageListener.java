package ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import app.common.CommonUtils;
import app.common.StoragePaths;
import app.common.toast.ToastHelper;
import app.text.StringUtils;
import com.lorvodor.litotools.activity.QrCodeActivity;

import java.io.File;

/**
 * Receives the outcome of the QR code image download and either saves the file to the album or
 * reports failure.
 */
public class QrCodeImageListener implements e.f.a.q.e_2 {

    public final QrCodeActivity activity;

    public QrCodeImageListener(QrCodeActivity qrCodeActivity) {
        activity = qrCodeActivity;
    }

    // Copies the downloaded image into the album folder and asks the media scanner to index it
    @Override
    public boolean b(Object o, Object o2, e.f.a.q.j.i target, e.f.a.m.a dataSource, boolean b) {
        // The loaded resource must be a File. Any other type throws ClassCastException.
        File f = (File) o;
        QrCodeActivity qrCodeActivity = activity;
        Context context = qrCodeActivity.context;
        String absolutePath = f.getAbsolutePath();
        int i = QrCodeActivity.defaultCode;
        String albumDir = StoragePaths.albumDir();
        File outputMediaFile = new File(albumDir, StringUtils.appendAndBuild(StringUtils.builderOf("content_"), ".png"));
        String str;
        // The scan broadcast is sent only after a successful copy, so nothing is indexed on
        // failure.
        if (CommonUtils.copyFile(absolutePath, outputMediaFile.getAbsolutePath())) {
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", StringUtils.fileUri(outputMediaFile, StringUtils.builderOf("file://"))));
            str = "图片保存到相册成功";
        } else {
            str = "图片保存到相册失败";
        }
        ToastHelper.show(qrCodeActivity, str);
        // qrcode_pb is hidden on both branches and also on the failure path below.
        qrCodeActivity.qrcode_pb.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean a(@Nullable e.f.a.m.u.r r, Object o, e.f.a.q.j.i target, boolean b) {
        ToastHelper.show(activity, "保存失败");
        activity.qrcode_pb.setVisibility(View.GONE);
        return false;
    }
}
