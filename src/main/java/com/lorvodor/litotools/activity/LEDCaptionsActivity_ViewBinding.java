/*
 * Binds LEDCaptionsActivity's views from the inflated layout and throws at construction if any
 * required id is missing or of the wrong type. cl_tool, view_line and led_start are checked but
 * not stored. led_start gets a debouncing click listener that calls the target's Clicks. unbind
 * does nothing.
 */
package com.lorvodor.litotools.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.widgets.MarqueeText;

public class LEDCaptionsActivity_ViewBinding implements Unbinder {

    @UiThread
    public LEDCaptionsActivity_ViewBinding(LEDCaptionsActivity target, View source) {
        Utils.castView(Utils.findRequiredView(source, R.id.cl_tool, "field 'cl_tool'"), R.id.cl_tool, "field 'cl_tool'", ConstraintLayout.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.led_tv = Utils.castView(Utils.findRequiredView(source, R.id.led_tv, "field 'led_tv'"), R.id.led_tv, "field 'led_tv'", MarqueeText.class);
        target.led_txt = Utils.castView(Utils.findRequiredView(source, R.id.led_txt, "field 'led_txt'"), R.id.led_txt, "field 'led_txt'", AppCompatEditText.class);
        target.led_size_sb = Utils.castView(Utils.findRequiredView(source, R.id.led_size_sb, "field 'led_size_sb'"), R.id.led_size_sb, "field 'led_size_sb'", AppCompatSeekBar.class);
        target.led_roll_sb = Utils.castView(Utils.findRequiredView(source, R.id.led_roll_sb, "field 'led_roll_sb'"), R.id.led_roll_sb, "field 'led_roll_sb'", AppCompatSeekBar.class);
        View viewLedStart = Utils.findRequiredView(source, R.id.led_start, "field 'led_start' and method 'Clicks'");
        Utils.castView(viewLedStart, R.id.led_start, "field 'led_start'", ConstraintLayout.class);
        // The debouncing listener ignores a tap that arrives while an earlier one is still being
        // handled, so a quick double tap reaches Clicks once.
        viewLedStart.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source2) {
                target.Clicks(source2);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
