/*
 * Click handler holding a BingPreviewActivity; each tap on the bound view finishes that activity
 * and closes the preview screen.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.BingPreviewActivity;

public final class BingPreviewCloseListener implements View.OnClickListener {
    public final BingPreviewActivity bingPreviewActivity;

    public BingPreviewCloseListener(BingPreviewActivity bingPreviewActivity) {
        this.bingPreviewActivity = bingPreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.bingPreviewActivity.finish();
    }
}
