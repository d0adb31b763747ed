/*
 * Binds the preview layout's views to PreviewActivity's public fields by id, casting each one to
 * the field's type, and routes clicks on tv_recovery to Clicks. Every lookup is a required one, so
 * a layout that lacks any of these ids fails at bind time and the error names the field.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class PreviewActivity_ViewBinding implements Unbinder {
    @UiThread
    public PreviewActivity_ViewBinding(PreviewActivity target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // view_line is looked up only so that its absence fails; no field keeps it.
        Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.cl_tip_time = Utils.castView(Utils.findRequiredView(source, R.id.cl_tip_time, "field 'cl_tip_time'"), R.id.cl_tip_time, "field 'cl_tip_time'", AppCompatTextView.class);
        target.cl_tip_size = Utils.castView(Utils.findRequiredView(source, R.id.cl_tip_size, "field 'cl_tip_size'"), R.id.cl_tip_size, "field 'cl_tip_size'", AppCompatTextView.class);
        target.recovery_item_iv = Utils.castView(Utils.findRequiredView(source, R.id.recovery_item_iv, "field 'recovery_item_iv'"), R.id.recovery_item_iv, "field 'recovery_item_iv'", AppCompatImageView.class);
        target.recovery_item_video = Utils.castView(Utils.findRequiredView(source, R.id.recovery_item_video, "field 'recovery_item_video'"), R.id.recovery_item_video, "field 'recovery_item_video'", VideoView.class);
        target.mask = Utils.findRequiredView(source, R.id.mask, "field 'mask'");
        target.mask1 = Utils.findRequiredView(source, R.id.mask1, "field 'mask1'");
        // tv_recovery is cast only to check its type; the activity keeps no reference to it, only
        // this click listener.
        View view2131232376 = Utils.findRequiredView(source, R.id.tv_recovery, "field 'tv_recovery' and method 'Clicks'");
        Utils.castView(view2131232376, R.id.tv_recovery, "field 'tv_recovery'", AppCompatTextView.class);
        // The debouncing listener filters rapid repeat taps and then passes the view to Clicks,
        // which branches on its id.
        view2131232376.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Clicks(v);
            }
        });
        target.recovery_tv_tip1 =  Utils.castView(Utils.findRequiredView(source, R.id.recovery_tv_tip1, "field 'recovery_tv_tip1'"), R.id.recovery_tv_tip1, "field 'recovery_tv_tip1'", AppCompatTextView.class);
        target.recovery_tv_tip =  Utils.castView(Utils.findRequiredView(source, R.id.recovery_tv_tip, "field 'recovery_tv_tip'"), R.id.recovery_tv_tip, "field 'recovery_tv_tip'", AppCompatTextView.class);

    }
    /**
     * Releases nothing; the fields and the click listener stay set after unbind.
     */
    @Override
    public void unbind() {

    }
}
