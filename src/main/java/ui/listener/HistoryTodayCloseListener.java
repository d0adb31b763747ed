/*
 * Click handler that closes HistoryTodayActivity by calling finish(); the view passed to onClick
 * is ignored.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.HistoryTodayActivity;

public final class HistoryTodayCloseListener implements View.OnClickListener {
    public final HistoryTodayActivity activity;

    public HistoryTodayCloseListener(HistoryTodayActivity historyTodayActivity) {
        this.activity = historyTodayActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
