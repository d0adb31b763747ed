/*
 * PayDialog.PayCallback that only stores its PayActivity and declares no methods.
 */
package ui.listener;

import app.dialog.PayDialog;

import com.lorvodor.litotools.activity.PayActivity;

public final class PayListener implements PayDialog.PayCallback {
    public final PayActivity payActivity;

    public PayListener(PayActivity payActivity) {
        this.payActivity = payActivity;
    }
}
