/*
 * Click handler that closes TranslateActivity through finish(); it behaves the same whichever view
 * it is attached to.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.TranslateActivity;

public final class TranslateCloseListener implements View.OnClickListener {
    public final TranslateActivity activity;

    public TranslateCloseListener(TranslateActivity translateActivity) {
        this.activity = translateActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
