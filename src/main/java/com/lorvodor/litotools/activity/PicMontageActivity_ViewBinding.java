/*
 * Binds PicMontageActivity's toolbar and radio group, and sends clicks on pic_montage_select_bt to
 * its Clicks(View).
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class PicMontageActivity_ViewBinding implements Unbinder {
    @UiThread
    public PicMontageActivity_ViewBinding(PicMontageActivity picMontageActivity, View view) {
        // cl_tool and view_line are looked up only so that a missing view, or a cl_tool that is
        // not a ConstraintLayout, fails at bind time with an exception naming the field.
        ConstraintLayout constraintLayout = Utils.castView(Utils.findRequiredView(view, R.id.cl_tool, "field 'cl_tool'"), R.id.cl_tool, "field 'cl_tool'", ConstraintLayout.class);
        picMontageActivity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        Utils.findRequiredView(view, R.id.view_line, "field 'view_line'");
        picMontageActivity.rg = Utils.castView(Utils.findRequiredView(view, R.id.rg, "field 'rg'"), R.id.rg, "field 'rg'", RadioGroup.class);
        // The select button is not stored; only its debounced click listener is attached, and
        // Clicks checks for this id.
        Utils.findRequiredView(view, R.id.pic_montage_select_bt, "method 'Clicks'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                picMontageActivity.Clicks(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // This binding keeps no references, so there is nothing to release.
    }
}
