/*
 * Click handler that finishes RubbishActivity; the view passed in is ignored, so any view it is
 * set on closes the screen.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.RubbishActivity;

public final class RubbishCloseListener implements View.OnClickListener {
    public final RubbishActivity activity;

    public RubbishCloseListener(RubbishActivity rubbishActivity) {
        this.activity = rubbishActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
