package ui.listener;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorvodor.litotools.activity.RecoveryActivity;

import java.io.File;

import media.scanner.FileInfo;

/**
 * Glide listener for one recovered file. Each instance handles one item from the activity's
 * pending list.
 */
public class RecoveryImageSaveListener implements RequestListener {

    public final RecoveryActivity activity;
    public final FileInfo item;

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        File it = (File) resource;
        // The item leaves the pending list before the copy, so the empty-list check below fires
        // only in the last callback, even if this copy fails.
        activity.pendingList.remove(item);
        Context context = activity.activity;
        String path     = it.getAbsolutePath();                                                            //源文件
        String saveDir  = e.e.a.a.h_2.a();           //保存路径
        int sourceIndex = activity.index;
        String fileExt  = "";
        // Index 0 saves as .png and 1 as .mp4. Any other index leaves the name without an
        // extension.
        switch(sourceIndex){
            case 0:
                fileExt = ".png";
                break;
            case 1:
                fileExt = ".mp4";
                break;
        }
        String destName = e.c.a.a.a.p(e.c.a.a.a.r("content_"), fileExt);
        File destFile   = new File(saveDir, destName);                                                   //目标文件
        boolean result = e.e.a.a.c_2.a(path, destFile.getAbsolutePath());
        if (result){
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, e.c.a.a.a.G(destFile, e.c.a.a.a.r("file://"))));
            // Only the callback that empties the pending list clears the selection and resets the
            // button text.
            if (activity.pendingList.size() == 0) {
                activity.selectedList.clear();
                activity.pendingList.clear();
                activity.tv_recovery.setText("立即恢复");
                e.e.a.a.f_2.c_2.a(activity, "保存到相册成功");
                activity.handler.sendEmptyMessage(1);
            }
        }else {
            activity.handler.sendEmptyMessage(1);
            e.e.a.a.f_2.c_2.a(activity, "保存到相册失败");
        }
        // Returning false lets Glide still pass the resource on to the target.
        return false;
    }

    public RecoveryImageSaveListener(RecoveryActivity activity, FileInfo item){
        this.activity = activity;
        this.item = item;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false leaves Glide's own failure handling in place.
        e.e.a.a.f_2.c_2.a(activity, "保存失败");
        return false;
    }
}
