/*
 * Copies TranslateActivity's views out of an inflated source view into the target's fields, then
 * sends taps on translate_bt to target.Clicks. Each required id is looked up and, for typed
 * fields, cast to the field's class. If an id is missing or of the wrong type, the lookup throws,
 * and the quoted text names the field or method concerned.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class TranslateActivity_ViewBinding implements Unbinder {

    @UiThread
    public TranslateActivity_ViewBinding(TranslateActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // view_line is stored as a plain View, so no cast is done.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.translate_txt = Utils.findRequiredViewAsType(source, R.id.translate_txt, "field 'translate_txt'", AppCompatEditText.class);
        target.translate_pb = Utils.findRequiredViewAsType(source, R.id.translate_pb, "field 'translate_pb'", ProgressBar.class);
        target.translate_result = Utils.findRequiredViewAsType(source, R.id.translate_result, "field 'translate_result'", AppCompatTextView.class);
        // translate_bt gets no field on the activity; only its click listener is wired.
        View view = Utils.findRequiredView(source, R.id.translate_bt, "method 'Clicks'");
        // The debouncing listener drops clicks until its posted re-enable runs, so a quick double
        // tap reaches Clicks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Clicks(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
