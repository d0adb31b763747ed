package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.DyCheckActivity;

/**
 * Closes the DyCheckActivity when the navigation view is clicked.
 */
public final class NavigationClickListener2 implements View.OnClickListener {
    public final DyCheckActivity activity;

    public NavigationClickListener2(DyCheckActivity dyCheckActivity) {
        this.activity = dyCheckActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
