package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.LEDCaptionsActivity;

/**
 * Closes the LEDCaptionsActivity it holds by calling finish() when the view is tapped.
 */
public final class LEDBackListener implements View.OnClickListener {

    public final LEDCaptionsActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

    public LEDBackListener(LEDCaptionsActivity activity){
        this.activity = activity;
    }
}
