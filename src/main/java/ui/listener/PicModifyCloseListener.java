/*
 * Click handler that closes PicModifyDimensionsActivity by calling finish(); the view argument is
 * ignored, so any view it is attached to works.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.PicModifyDimensionsActivity;

public final class PicModifyCloseListener implements View.OnClickListener {
    public final PicModifyDimensionsActivity activity;

    public PicModifyCloseListener(PicModifyDimensionsActivity picModifyDimensionsActivity) {
        this.activity = picModifyDimensionsActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
