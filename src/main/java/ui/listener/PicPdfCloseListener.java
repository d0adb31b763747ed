/*
 * Click handler that finishes the PicPDFActivity given to its constructor, closing that screen on
 * tap.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.PicPDFActivity;

public final class PicPdfCloseListener implements View.OnClickListener {
    public final PicPDFActivity picPDFActivity;

    public PicPdfCloseListener(PicPDFActivity picPDFActivity) {
        this.picPDFActivity = picPDFActivity;
    }

    @Override
    public final void onClick(View view) {
        this.picPDFActivity.finish();
    }
}
