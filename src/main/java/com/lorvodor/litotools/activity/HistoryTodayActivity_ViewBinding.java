/*
 * Looks up the history screen's toolbar, divider line, list and progress bar in the inflated
 * layout and stores them in the activity's public fields. Each lookup throws when its id is
 * missing, and the typed ones also throw when the view has another class; the quoted field names
 * appear in that error.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class HistoryTodayActivity_ViewBinding implements Unbinder {

    @UiThread
    public HistoryTodayActivity_ViewBinding(HistoryTodayActivity activity, View source) {
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        activity.history_today_rlv = Utils.findRequiredViewAsType(source, R.id.history_today_rlv, "field 'history_today_rlv'", RecyclerView.class);
        activity.history_today_pb = Utils.findRequiredViewAsType(source, R.id.history_today_pb, "field 'history_today_pb'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // 未保存绑定目标，无需释放
    }

}
