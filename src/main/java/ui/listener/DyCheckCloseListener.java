/*
 * Any click on the view finishes the DyCheckActivity instance passed to the constructor; the
 * clicked view is never read.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.DyCheckActivity;

/**
 * Closes the DyCheckActivity when the navigation view is clicked.
 */
public final class DyCheckCloseListener implements View.OnClickListener {
    public final DyCheckActivity activity;

    public DyCheckCloseListener(DyCheckActivity dyCheckActivity) {
        this.activity = dyCheckActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
