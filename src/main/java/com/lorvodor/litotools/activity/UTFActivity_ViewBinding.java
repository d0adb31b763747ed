/*
 * Wires UTFActivity's three fields and its three buttons. Each field is found and then cast in two
 * separate calls. md_copy, md_encode and md_decode each get their own debouncing listener that
 * passes the clicked view to Clicks, so Clicks tells the buttons apart only by view id.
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

public class UTFActivity_ViewBinding implements Unbinder {

    @UiThread
    public UTFActivity_ViewBinding(final UTFActivity utfActivity, View view) {
        // castView checks that the found view is an instance of the given class and throws
        // IllegalStateException, naming the field, if it is not.
        utfActivity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        utfActivity.md_et = Utils.castView(Utils.findRequiredView(view, R.id.md_et, "field 'md_et'"), R.id.md_et, "field 'md_et'", AppCompatEditText.class);
        utfActivity.md_tv1 = Utils.castView(Utils.findRequiredView(view, R.id.md_tv1, "field 'md_tv1'"), R.id.md_tv1, "field 'md_tv1'", AppCompatTextView.class);
        // The description names both a field and a method because this one view is type-checked
        // and also wired to Clicks.
        View copyButton = Utils.findRequiredView(view, R.id.md_copy, "field 'md_copy' and method 'Clicks'");
        AppCompatImageView md_copy = Utils.castView(copyButton, R.id.md_copy, "field 'md_copy'", AppCompatImageView.class);
        copyButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                utfActivity.Clicks(view);
            }
        });
        // md_encode and md_decode are looked up only to attach listeners; they are never cast or
        // stored.
        Utils.findRequiredView(view, R.id.md_encode, "method 'Clicks'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                utfActivity.Clicks(view);
            }
        });
        Utils.findRequiredView(view, R.id.md_decode, "method 'Clicks'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                utfActivity.Clicks(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
