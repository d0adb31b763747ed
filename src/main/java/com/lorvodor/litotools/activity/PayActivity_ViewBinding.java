/*
 * Butter Knife binding for PayActivity. The constructor finds each view by id in the inflated
 * layout, casts it to the expected type and stores it on the target, and it wires the bottom bar's
 * click to Clicks. findRequiredView throws if an id is missing, so the layout must contain every
 * id listed here.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class PayActivity_ViewBinding implements Unbinder {

    @UiThread
    public PayActivity_ViewBinding(final PayActivity target, View source) {

        View view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // view_line is looked up but not stored, so it only has to be present.
        View view2 = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");

        View view3 = Utils.findRequiredView(source, R.id.pay_rv, "field 'pay_rv'");
        target.pay_rv = Utils.castView(view3, R.id.pay_rv, "field 'pay_rv'", RecyclerView.class);

        View view4 = Utils.findRequiredView(source, R.id.pay_cl_bottom, "field 'pay_cl_bottom' and method 'Clicks'");
        // The cast result is discarded, but a view of another type still fails here.
        ConstraintLayout payClBottom = Utils.castView(view4, R.id.pay_cl_bottom, "field 'pay_cl_bottom'", ConstraintLayout.class);
        // The debouncing listener ignores further clicks until a re-enable posted to the main
        // thread has run, so a quick double tap calls Clicks once.
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Clicks(p0);
            }
        });

        View view5 = Utils.findRequiredView(source, R.id.pay_bt, "field 'pay_bt'");
        target.pay_bt = Utils.castView(view5, R.id.pay_bt, "field 'pay_bt'", AppCompatTextView.class);
        View view6 = Utils.findRequiredView(source, R.id.pb, "field 'pb'");
        target.pb = Utils.castView(view6, R.id.pb, "field 'pb'", ProgressBar.class);
    }

    @CallSuper
    public void unbind() {
    }
}
