/*
 * Runnable that sends empty message 1 to PicMontageStartActivity's handler, so code posting it
 * hands control to that handler's looper.
 */
package ui.listener;

import com.lorvodor.litotools.activity.PicMontageStartActivity;

public final class PicMontageStartHandlerRunnable implements Runnable {
    public final PicMontageStartActivity picMontageStartActivity;

    public PicMontageStartHandlerRunnable(PicMontageStartActivity picMontageStartActivity) {
        this.picMontageStartActivity = picMontageStartActivity;
    }

    @Override
    public final void run() {
        this.picMontageStartActivity.handler.sendEmptyMessage(1);
    }
}
