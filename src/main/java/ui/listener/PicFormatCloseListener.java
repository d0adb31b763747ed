/*
 * Click handler that finishes PicFormatConversionActivity; the clicked view is not used, so any
 * view it is set on acts as a close button.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.PicFormatConversionActivity;

public final class PicFormatCloseListener implements View.OnClickListener {
    public final PicFormatConversionActivity activity;

    public PicFormatCloseListener(PicFormatConversionActivity picFormatConversionActivity) {
        this.activity = picFormatConversionActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
