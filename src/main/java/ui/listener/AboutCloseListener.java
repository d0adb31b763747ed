/*
 * Click handler that finishes the AboutActivity it was built with, closing that screen when the
 * bound view is tapped.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.AboutActivity;

public final class AboutCloseListener implements View.OnClickListener {
    public final AboutActivity activity;

    public AboutCloseListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
