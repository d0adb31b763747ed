/*
 * Click handler that finishes ZhActivity; the view passed in is ignored, so any view it is set on
 * closes the screen.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.ZhActivity;

public final class ZhCloseListener implements View.OnClickListener {
    public final ZhActivity activity;

    public ZhCloseListener(ZhActivity zhActivity) {
        this.activity = zhActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
