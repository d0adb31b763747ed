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

import android.net.Uri;

import app.util.CommonUtils.CommonHelper;
import app.util.DirectoryHelper;
import media.scanner.FileInfo;

/**
 * Glide listener that saves one recovered file. When the loaded resource, a File, is ready, the
 * listener copies it into the save directory under a new name and asks the media scanner to index
 * the copy. The activity's shared pendingList holds the files still waiting, and the save that
 * empties it resets the selection, shows a success toast and sends message 1. A failed copy or a
 * failed load also sends message 1 and shows a failure toast.
 */
public class RecoveryImageSaveListener implements RequestListener {

    public final RecoveryActivity activity;
    public final FileInfo item;

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The resource is cast to File, so the request must deliver a file; any other resource
        // type throws ClassCastException.
        File file = (File) resource;
        // The item leaves pendingList before the copy is attempted, so the size check below counts
        // only the saves still in flight.
        activity.pendingList.remove(item);
        Context context = activity.activity;
        String path     = file.getAbsolutePath();                                                            //源文件
        String saveDir  = DirectoryHelper.getDirectory();           //保存路径
        int sourceIndex = activity.index;
        String fileExt  = "";
        // Index 0 gives ".png" and index 1 gives ".mp4"; any other index leaves the name with no
        // extension.
        switch(sourceIndex){
            case 0:
                fileExt = ".png";
                break;
            case 1:
                fileExt = ".mp4";
                break;
        }
        // Named after the source file plus the time and its place in the list, so the files of one
        // batch don't overwrite each other, even two of the same name.
        String destName = new File(item.path).getName().split("\\.")[0] + System.currentTimeMillis() + "_" + activity.displayList.indexOf(item) + fileExt;
        // For a source named a.b.jpg at position 3 of displayList with index 0, destName is "a",
        // then the current millis, then "_3.png". The file goes in the directory that
        // DirectoryHelper returns.
        File destFile   = new File(saveDir, destName);                                                   //目标文件
        boolean result = CommonHelper.copyFile(path, destFile.getAbsolutePath());
        if (result){
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + destFile.getAbsolutePath())));
            // Only the save that leaves pendingList empty clears the selection state; earlier
            // saves only copy their file.
            if (activity.pendingList.size() == 0) {
                activity.selectedList.clear();
                activity.pendingList.clear();
                activity.adapter.clearSelection(activity.displayList);
                activity.tv_recovery.setText("立即恢复");
                CommonHelper.showToast(activity, "保存到相册成功");
                activity.handler.sendEmptyMessage(1);
            }
        }else {
            // On a failed copy, message 1 is still sent, but the selected and pending lists are
            // left as they are.
            activity.handler.sendEmptyMessage(1);
            CommonHelper.showToast(activity, "保存到相册失败");
        }
        // Returning false lets Glide go on to hand the resource to its target as usual.
        return false;
    }

    public RecoveryImageSaveListener(RecoveryActivity activity, FileInfo item){
        this.activity = activity;
        this.item = item;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Like a failed copy: the item leaves the pending list and the progress dialog closes.
        activity.pendingList.remove(item);
        activity.handler.sendEmptyMessage(1);
        CommonHelper.showToast(activity, "保存失败");
        // Returning false lets Glide go on to call the target's own failure handling.
        return false;
    }
}
