/*
 * Runnable that reports a finished compression. It sends an empty message with what = 2 to the
 * activity's handler, which decides what that message does. It then shows a toast telling the user
 * to look in the album.
 */
package ui.listener;

import app.util.CommonUtils;
import com.lorvodor.litotools.activity.PicCompressActivity;

public final class PicCompressDoneTask implements Runnable {
    public final PicCompressActivity activity;

    public PicCompressDoneTask(PicCompressActivity picCompressActivity) {
        this.activity = picCompressActivity;
    }

    @Override
    public final void run() {
        PicCompressActivity picCompressActivity = activity;
        picCompressActivity.handler.sendEmptyMessage(2);
        CommonUtils.CommonHelper.showToast(picCompressActivity, "图片压缩成功，请在相册查看");
    }
}
