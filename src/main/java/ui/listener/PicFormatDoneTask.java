/*
 * Runnable that reports a finished format conversion. It sends an empty message with what = 1 to
 * the activity's handler, and that handler's code decides the UI update. A toast then tells the
 * user to find the converted image in the album.
 */
package ui.listener;

import app.util.CommonUtils;
import com.lorvodor.litotools.activity.PicFormatConversionActivity;

public final class PicFormatDoneTask implements Runnable {
    public final PicFormatConversionActivity activity;

    public PicFormatDoneTask(PicFormatConversionActivity picFormatConversionActivity) {
        this.activity = picFormatConversionActivity;
    }

    @Override
    public final void run() {
        PicFormatConversionActivity picFormatConversionActivity = activity;
        picFormatConversionActivity.handler.sendEmptyMessage(1);
        CommonUtils.CommonHelper.showToast(picFormatConversionActivity, "图片转换成功，请在相册查看");
    }
}
