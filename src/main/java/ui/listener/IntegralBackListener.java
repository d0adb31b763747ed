package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.IntegralActivity;

/**
 * Closes the IntegralActivity it holds by calling finish() when the view is tapped.
 */
public final class IntegralBackListener implements View.OnClickListener {

    public final IntegralActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

    public IntegralBackListener(IntegralActivity activity){
        this.activity = activity;
    }
}
