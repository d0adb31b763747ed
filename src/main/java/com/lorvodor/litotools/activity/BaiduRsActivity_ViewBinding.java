/*
 * Binds the toolbar, RecyclerView, progress bar and reload text onto BaiduRsActivity. A missing id
 * raises the library's required-view error. unbind does nothing, so the fields keep their
 * references.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class BaiduRsActivity_ViewBinding implements Unbinder {

    @UiThread
    public BaiduRsActivity_ViewBinding(BaiduRsActivity target, View view) {
        target.toolbar = Utils.castView(
                Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"),
                R.id.toolbar, "field 'toolbar'",
                Toolbar.class);

        target.baidu_rs_rl = Utils.castView(
                Utils.findRequiredView(view, R.id.baidu_rs_rl, "field 'baidu_rs_rl'"),
                R.id.baidu_rs_rl, "field 'baidu_rs_rl'",
                RecyclerView.class);

        target.baidu_rs_pb = Utils.castView(
                Utils.findRequiredView(view, R.id.baidu_rs_pb, "field 'baidu_rs_pb'"),
                R.id.baidu_rs_pb, "field 'baidu_rs_pb'",
                ProgressBar.class);

        // The reload view is both stored in a field and used as the click source, so one lookup
        // serves both.
        View baidu_rs = Utils.findRequiredView(view, R.id.baidu_rs_reloading, "field 'baidu_rs_reloading' and method 'Clicks'");
        target.baidu_rs_reloading = Utils.castView(baidu_rs, R.id.baidu_rs_reloading, "field 'baidu_rs_reloading'", AppCompatTextView.class);
        // Debouncing drops extra taps before the first is dispatched, so one tap queues only one
        // reload message.
        baidu_rs.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Clicks(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
