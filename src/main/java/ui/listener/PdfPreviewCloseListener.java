/*
 * Click handler that closes the PDFPreviewActivity it holds by calling finish when the bound view
 * is tapped.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.PDFPreviewActivity;

public final class PdfPreviewCloseListener implements View.OnClickListener {
    public final PDFPreviewActivity pDFPreviewActivity;

    public PdfPreviewCloseListener(PDFPreviewActivity pDFPreviewActivity) {
        this.pDFPreviewActivity = pDFPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.pDFPreviewActivity.finish();
    }
}
