/*
 * Binds RecoveryActivity's toolbar, list and two text views by id, and routes clicks on
 * recovery_cl_bt to its Clicks method. cl_tool and view_line are looked up only so that a layout
 * without them fails during binding; no field keeps either one.
 */
package com.lorvodor.litotools.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class RecoveryActivity_ViewBinding implements Unbinder {

    @UiThread
    public RecoveryActivity_ViewBinding(RecoveryActivity target, View source) {
        Utils.castView(Utils.findRequiredView(source, R.id.cl_tool, "field 'cl_tool'"), R.id.cl_tool, "field 'cl_tool'", ConstraintLayout.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.recovery_rlv = Utils.castView(Utils.findRequiredView(source, R.id.recovery_rlv, "field 'recovery_rlv'"), R.id.recovery_rlv, "field 'recovery_rlv'", RecyclerView.class);
        // The clickable view is this ConstraintLayout, not tv_recovery; tv_recovery is only stored
        // as a field and gets no listener.
        View view2131232104 = Utils.findRequiredView(source, R.id.recovery_cl_bt, "field 'recovery_cl_bt' and method 'Clicks'");
        Utils.castView(view2131232104, R.id.recovery_cl_bt, "field 'recovery_cl_bt'", ConstraintLayout.class);
        view2131232104.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Clicks(v);
            }
        });
        target.tv_recovery = Utils.castView(Utils.findRequiredView(source, R.id.tv_recovery, "field 'tv_recovery'"), R.id.tv_recovery, "field 'tv_recovery'", AppCompatTextView.class);
        target.text_tip = Utils.castView(Utils.findRequiredView(source, R.id.text_tip, "field 'text_tip'"), R.id.text_tip, "field 'text_tip'", AppCompatTextView.class);
    }

    /**
     * Releases nothing; the fields and the click listener stay set.
     */
    @Override
    public void unbind() {

    }
}
