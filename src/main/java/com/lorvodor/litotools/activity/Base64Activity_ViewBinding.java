/*
 * Fills Base64Activity's toolbar, input and output fields from the inflated layout and routes
 * clicks on the copy, encode and decode views into its Clicks method. Each lookup throws if the
 * layout lacks the id, so the layout must hold all six views.
 */
package com.lorvodor.litotools.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class Base64Activity_ViewBinding implements Unbinder {

    @UiThread
    public Base64Activity_ViewBinding(final Base64Activity base64Activity, View view) {
        base64Activity.toolbar = (Toolbar) Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        base64Activity.md_et = (AppCompatEditText) Utils.castView(Utils.findRequiredView(view, R.id.md_et, "field 'md_et'"), R.id.md_et, "field 'md_et'", AppCompatEditText.class);
        base64Activity.md_tv1 = (AppCompatTextView) Utils.castView(Utils.findRequiredView(view, R.id.md_tv1, "field 'md_tv1'"), R.id.md_tv1, "field 'md_tv1'", AppCompatTextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.md_copy, "field 'md_copy' and method 'Clicks'");
        // The cast checks that the copy view is an AppCompatImageView even though no field keeps
        // it, so a different widget type fails here.
        AppCompatImageView md_copy = (AppCompatImageView) Utils.castView(findRequiredView, R.id.md_copy, "field 'md_copy'", AppCompatImageView.class);
        // DebouncingOnClickListener ignores further clicks until the main thread has posted back
        // after the first one, so a quick double tap runs Clicks once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                base64Activity.Clicks(view);
            }
        });
        Utils.findRequiredView(view, R.id.md_encode, "method 'Clicks'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                base64Activity.Clicks(view);
            }
        });
        Utils.findRequiredView(view, R.id.md_decode, "method 'Clicks'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                base64Activity.Clicks(view);
            }
        });
    }

    public void unbind() {
    }
}
