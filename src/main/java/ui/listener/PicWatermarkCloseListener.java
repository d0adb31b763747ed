/*
 * Click handler holding a PicWatermarkActivity; tapping the bound view finishes it and closes the
 * watermark screen.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.PicWatermarkActivity;

public final class PicWatermarkCloseListener implements View.OnClickListener {
    public final PicWatermarkActivity picWatermarkActivity;

    public PicWatermarkCloseListener(PicWatermarkActivity picWatermarkActivity) {
        this.picWatermarkActivity = picWatermarkActivity;
    }

    @Override
    public final void onClick(View view) {
        this.picWatermarkActivity.finish();
    }
}
