/*
 * Click handler that finishes CertCommendActivity; the clicked view is ignored, so any view it is
 * attached to acts as a close button.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.CertCommendActivity;

public final class CertCommendCloseListener implements View.OnClickListener {
    public final CertCommendActivity activity;

    public CertCommendCloseListener(CertCommendActivity certCommendActivity) {
        this.activity = certCommendActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
