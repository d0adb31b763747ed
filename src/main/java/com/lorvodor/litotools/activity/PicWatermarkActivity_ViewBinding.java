/*
 * Binds PicWatermarkActivity to its inflated layout, setting only the toolbar field and wiring no
 * click handlers.
 */
package com.lorvodor.litotools.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

import java.util.Objects;

/**
 * Binds only the toolbar; findRequiredView throws if cl_tool, toolbar or view_line is missing
 * from the layout.
 */
public class PicWatermarkActivity_ViewBinding implements Unbinder {
    @UiThread
    public PicWatermarkActivity_ViewBinding(PicWatermarkActivity target, View source) {
        // cl_tool is also cast to ConstraintLayout, so a view of another type with that id fails
        // binding too.
        ConstraintLayout layout = Utils.castView(Utils.findRequiredView(source, R.id.cl_tool, "field 'cl_tool'"), R.id.cl_tool, "field 'cl_tool'", ConstraintLayout.class);
        // Throws NullPointerException on a null target before any field is set.
        Objects.requireNonNull(target);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    }

    /**
     * Clears nothing, so toolbar keeps its view after unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
