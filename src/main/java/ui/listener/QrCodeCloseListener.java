/*
 * Click handler that finishes the QrCodeActivity passed in, closing the QR code screen on tap.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.QrCodeActivity;

public final class QrCodeCloseListener implements View.OnClickListener {
    public final QrCodeActivity qrCodeActivity;

    public QrCodeCloseListener(QrCodeActivity qrCodeActivity) {
        this.qrCodeActivity = qrCodeActivity;
    }

    @Override
    public final void onClick(View view) {
        this.qrCodeActivity.finish();
    }
}
