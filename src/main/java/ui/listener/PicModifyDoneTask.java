/*
 * Runnable that reports a finished dimension change. It sends an empty message with what = 1 to
 * the activity's handler, which owns the meaning of that message. It then shows a toast pointing
 * the user to the album.
 */
package ui.listener;

import app.util.CommonUtils;
import com.lorvodor.litotools.activity.PicModifyDimensionsActivity;

public final class PicModifyDoneTask implements Runnable {
    public final PicModifyDimensionsActivity activity;

    public PicModifyDoneTask(PicModifyDimensionsActivity picModifyDimensionsActivity) {
        this.activity = picModifyDimensionsActivity;
    }

    @Override
    public final void run() {
        PicModifyDimensionsActivity picModifyDimensionsActivity = activity;
        picModifyDimensionsActivity.handler.sendEmptyMessage(1);
        CommonUtils.CommonHelper.showToast(picModifyDimensionsActivity, "图片修改成功，请在相册查看");
    }
}
