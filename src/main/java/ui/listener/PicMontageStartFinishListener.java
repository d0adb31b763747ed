package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.PicMontageStartActivity;

/**
 * Closes the PicMontageStartActivity it holds by calling finish() when the view is tapped.
 */
public final class PicMontageStartFinishListener implements View.OnClickListener {

    public final PicMontageStartActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

    public PicMontageStartFinishListener(PicMontageStartActivity activity){
        this.activity = activity;
    }
}
