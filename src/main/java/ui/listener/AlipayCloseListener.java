/*
 * Click handler that closes the AlipayYyActivity it holds by calling finish when the bound view is
 * tapped.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.AlipayYyActivity;

public final class AlipayCloseListener implements View.OnClickListener {
    public final AlipayYyActivity activity;

    public AlipayCloseListener(AlipayYyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
