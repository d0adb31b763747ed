package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.PicMontageActivity;

/**
 * Closes the PicMontageActivity it holds by calling finish() when the view is tapped.
 */
public final class PicMontageFinishListener implements View.OnClickListener {

    public final PicMontageActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

    public PicMontageFinishListener(PicMontageActivity activity){
        this.activity = activity;
    }
}
