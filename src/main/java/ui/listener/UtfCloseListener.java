/*
 * Click handler that finishes UTFActivity; the view argument is not used, so any view it is
 * attached to closes the screen.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.UTFActivity;

public final class UtfCloseListener implements View.OnClickListener {
    public final UTFActivity activity;

    public UtfCloseListener(UTFActivity uTFActivity) {
        this.activity = uTFActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
