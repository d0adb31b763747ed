/*
 * Wires PicMontageStartActivity to its inflated layout, filling the toolbar and list fields and
 * sending clicks on both buttons to Clicks.
 */
package com.lorvodor.litotools.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

import java.util.Objects;

public class PicMontageStartActivity_ViewBinding implements Unbinder {
    @UiThread
    public PicMontageStartActivity_ViewBinding(PicMontageStartActivity target, View source) {
        View view;
        // findRequiredView throws if an id is absent from source, and castView throws if the view
        // has another type, so a layout without cl_tool, toolbar, view_line, pdf_rl or either
        // button fails here at bind time.
        ConstraintLayout layout = Utils.castView(Utils.findRequiredView(source, R.id.cl_tool, "field 'cl_tool'"), R.id.cl_tool, "field 'cl_tool'", ConstraintLayout.class);
        // Throws at once on a null target, before any field is set.
        Objects.requireNonNull(target);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.pdf_rl = Utils.castView(Utils.findRequiredView(source, R.id.pdf_rl, "field 'pdf_rl'"), R.id.pdf_rl, "field 'pdf_rl'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.var_btn, "method 'Clicks'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a fast double tap does not open the picker or load the ad twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Clicks(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.var_btn2, "method 'Clicks'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Clicks(v);
            }
        });
    }

    /**
     * Clears nothing, so the fields set above keep their views after unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
