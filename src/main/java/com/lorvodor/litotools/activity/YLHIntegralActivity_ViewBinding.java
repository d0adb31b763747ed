/*
 * Connects the views of YLHIntegralActivity's layout to its public fields and click method, in the
 * Butter Knife style. Each view is looked up in source by id with findRequiredView, which fails
 * when the id is absent, then cast to the expected type with castView, which fails on a type
 * mismatch. Clicks on compress_iv and compress_bt go through DebouncingOnClickListener, which
 * suppresses rapid repeat clicks, to target.Clicks. Activity code that reads these fields relies
 * on this constructor having run.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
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

public class YLHIntegralActivity_ViewBinding implements Unbinder {
    @UiThread
    public YLHIntegralActivity_ViewBinding(YLHIntegralActivity target, View source) {
        // cl_tool and view_line are looked up but not kept. The layout must still contain them, or
        // binding fails here.
        ConstraintLayout clTool = Utils.castView(
                Utils.findRequiredView(source, R.id.cl_tool, "field 'cl_tool'"),
                R.id.cl_tool, "field 'cl_tool'", ConstraintLayout.class);

        target.toolbar = Utils.castView(
                Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
                R.id.toolbar, "field 'toolbar'", Toolbar.class);
        Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");

        target.compress_iv_pic = Utils.castView(
                Utils.findRequiredView(source, R.id.compress_iv_pic, "field 'compress_iv_pic'"),
                R.id.compress_iv_pic, "field 'compress_iv_pic'", AppCompatImageView.class);
        // This view is stored in a field and also given a click listener, so the activity can hide
        // it and still receive its taps.
        View view4 = Utils.findRequiredView(source, R.id.compress_iv, "field 'compress_iv' and method 'Clicks'");
        target.compress_iv = Utils.castView(view4, R.id.compress_iv, "field 'compress_iv'", AppCompatImageView.class);
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Clicks(view);
            }
        });
        target.compress_tv_tip =
                Utils.castView(
                        Utils.findRequiredView(source, R.id.compress_tv_tip, "field 'compress_tv_tip'"),
                        R.id.compress_tv_tip, "field 'compress_tv_tip'", AppCompatTextView.class);

        target.compress_cl3 =
                Utils.castView(
                        Utils.findRequiredView(source, R.id.compress_cl3, "field 'compress_cl3'"),
                        R.id.compress_cl3, "field 'compress_cl3'", ConstraintLayout.class);

        target.pic_tv = Utils.castView(
                Utils.findRequiredView(source, R.id.pic_tv, "field 'pic_tv'"),
                R.id.pic_tv, "field 'pic_tv'", AppCompatTextView.class);
        target.pic_tv_size = Utils.castView(
                Utils.findRequiredView(source, R.id.pic_tv_size, "field 'pic_tv_size'"),
                R.id.pic_tv_size, "field 'pic_tv_size'", AppCompatTextView.class);


        target.compress_ratio = Utils.castView(
                Utils.findRequiredView(source, R.id.compress_ratio, "field 'compress_ratio'"),
                R.id.compress_ratio, "field 'compress_ratio'", AppCompatSeekBar.class);
        target.compress_ratio_progress =
                Utils.castView(
                        Utils.findRequiredView(source, R.id.compress_ratio_progress, "field 'compress_ratio_progress'"),
                        R.id.compress_ratio_progress, "field 'compress_ratio_progress'", AppCompatTextView.class);

        // compress_bt is kept only in a local variable. The cast just checks that it is a
        // ConstraintLayout, and its listener calls the same Clicks method.
        View view7 = Utils.findRequiredView(source, R.id.compress_bt, "field 'compress_bt' and method 'Clicks'");
        ConstraintLayout compressBt = Utils.castView(view7, R.id.compress_bt, "field 'compress_bt'", ConstraintLayout.class);
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Clicks(view);
            }
        });

        // The banner container is bound last; initData hands it to the static banner helper.
        target.mBannerContainer = Utils.castView(
                Utils.findRequiredView(source, R.id.banner_container, "field 'mBannerContainer'"),
                R.id.banner_container, "field 'mBannerContainer'", FrameLayout.class);
    }

    /**
     * unbind is empty, so fields and listeners stay in place after it is called.
     */
    @CallSuper
    @Override
    public void unbind() {

    }
}
