/*
 * Click handler that finishes PdfToPicActivity; the view argument is ignored, so any view it is
 * attached to closes the screen.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.PdfToPicActivity;

public final class PdfToPicCloseListener implements View.OnClickListener {
    public final PdfToPicActivity activity;

    public PdfToPicCloseListener(PdfToPicActivity pdfToPicActivity) {
        this.activity = pdfToPicActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
