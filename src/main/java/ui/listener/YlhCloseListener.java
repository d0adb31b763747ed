/*
 * Click handler that closes YLHIntegralActivity by calling finish(); the clicked view is ignored.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.YLHIntegralActivity;

public final class YlhCloseListener implements View.OnClickListener {
    public final YLHIntegralActivity activity;

    public YlhCloseListener(YLHIntegralActivity yLHIntegralActivity) {
        this.activity = yLHIntegralActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
