/*
 * Runnable that sends an empty message with what = 1 to RecoveryActivity's handler; what that
 * message does is decided by the handler.
 */
package ui.listener;

import com.lorvodor.litotools.activity.RecoveryActivity;

public final class RecoveryMessageTask implements Runnable {
    public final RecoveryActivity activity;

    public RecoveryMessageTask(RecoveryActivity recoveryActivity) {
        this.activity = recoveryActivity;
    }

    @Override
    public final void run() {
        activity.handler.sendEmptyMessage(1);
    }
}
