/*
 * Wires IntegralActivity's fields and click handling to the inflated layout in one constructor
 * pass. Each view is looked up by id with findRequiredView, which throws if the layout lacks it,
 * and castView checks its type before it is stored on the target. The image placeholder and the ad
 * button both pass clicks to the target's Clicks method, which tells them apart by view id. unbind
 * is empty, so the target keeps its view references after unbinding.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class IntegralActivity_ViewBinding implements Unbinder {

    @UiThread
    public IntegralActivity_ViewBinding(IntegralActivity target, View source) {
        // cl_tool and view_line are only checked for presence, and cl_tool for its type; they are
        // not stored, but taking them out of the layout still makes binding fail.
        Utils.castView(Utils.findRequiredView(source, R.id.cl_tool, "field 'cl_tool'"), R.id.cl_tool, "field 'cl_tool'", ConstraintLayout.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.compress_iv_pic = Utils.castView(Utils.findRequiredView(source, R.id.compress_iv_pic, "field 'compress_iv_pic'"), R.id.compress_iv_pic, "field 'compress_iv_pic'", AppCompatImageView.class);
        // The description names both the field and the Clicks method, so a missing-view error
        // shows which binding needed the view.
        View viewCompressIv = Utils.findRequiredView(source, R.id.compress_iv, "field 'compress_iv' and method 'Clicks'");
        target.compress_iv = Utils.castView(viewCompressIv, R.id.compress_iv, "field 'compress_iv'", AppCompatImageView.class);
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap calls Clicks once.
        viewCompressIv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source2) {
                target.Clicks(source2);
            }
        });
        target.compress_tv_tip = Utils.castView(Utils.findRequiredView(source, R.id.compress_tv_tip, "field 'compress_tv_tip'"), R.id.compress_tv_tip, "field 'compress_tv_tip'", AppCompatTextView.class);
        target.compress_cl3 = Utils.castView(Utils.findRequiredView(source, R.id.compress_cl3, "field 'compress_cl3'"), R.id.compress_cl3, "field 'compress_cl3'", ConstraintLayout.class);
        target.pic_tv = Utils.castView(Utils.findRequiredView(source, R.id.pic_tv, "field 'pic_tv'"), R.id.pic_tv, "field 'pic_tv'", AppCompatTextView.class);
        target.pic_tv_size = Utils.castView(Utils.findRequiredView(source, R.id.pic_tv_size, "field 'pic_tv_size'"), R.id.pic_tv_size, "field 'pic_tv_size'", AppCompatTextView.class);
        target.compress_ratio = Utils.castView(Utils.findRequiredView(source, R.id.compress_ratio, "field 'compress_ratio'"), R.id.compress_ratio, "field 'compress_ratio'", AppCompatSeekBar.class);
        target.compress_ratio_progress = Utils.castView(Utils.findRequiredView(source, R.id.compress_ratio_progress, "field 'compress_ratio_progress'"), R.id.compress_ratio_progress, "field 'compress_ratio_progress'", AppCompatTextView.class);
        View viewCompressBt = Utils.findRequiredView(source, R.id.compress_bt, "field 'compress_bt' and method 'Clicks'");
        // compress_bt is type-checked as a ConstraintLayout but not stored; only its click
        // listener is kept.
        Utils.castView(viewCompressBt, R.id.compress_bt, "field 'compress_bt'", ConstraintLayout.class);
        viewCompressBt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source2) {
                target.Clicks(source2);
            }
        });
        target.express_container = Utils.castView(Utils.findRequiredView(source, R.id.express_container, "field 'express_container'"), R.id.express_container, "field 'express_container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }

}
