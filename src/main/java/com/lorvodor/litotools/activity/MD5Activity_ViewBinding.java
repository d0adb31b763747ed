/*
 * Binds MD5Activity's toolbar, input field and result label from the inflated layout, throwing if
 * any is missing or of the wrong type. The copy icon is type-checked but not stored, and its
 * debouncing click listener passes taps to the target's Clicks. unbind does nothing.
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

public class MD5Activity_ViewBinding implements Unbinder {

    @UiThread
    public MD5Activity_ViewBinding(MD5Activity target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.md_et = Utils.castView(Utils.findRequiredView(source, R.id.md_et, "field 'md_et'"), R.id.md_et, "field 'md_et'", AppCompatEditText.class);
        target.md_tv1 = Utils.castView(Utils.findRequiredView(source, R.id.md_tv1, "field 'md_tv1'"), R.id.md_tv1, "field 'md_tv1'", AppCompatTextView.class);
        View viewMdCopy = Utils.findRequiredView(source, R.id.md_copy, "field 'md_copy' and method 'Clicks'");
        Utils.castView(viewMdCopy, R.id.md_copy, "field 'md_copy'", AppCompatImageView.class);
        viewMdCopy.setOnClickListener(new DebouncingOnClickListener() {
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
