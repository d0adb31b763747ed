/*
 * Binds CertCommendActivity's toolbar, divider, three text inputs, certificate image, download
 * icon and progress bar from its layout, and wires clicks on cert_bt and cert_down to the
 * activity's Clicks method. Every lookup fails with an exception naming the field or method when
 * the id is missing, so the layout must contain all of these views.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class CertCommendActivity_ViewBinding implements Unbinder {
    @UiThread
    public CertCommendActivity_ViewBinding(final CertCommendActivity certCommendActivity, View view) {
        certCommendActivity.toolbar = (Toolbar) Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        certCommendActivity.view_line = Utils.findRequiredView(view, R.id.view_line, "field 'view_line'");
        certCommendActivity.cert_name = (AppCompatEditText) Utils.castView(Utils.findRequiredView(view, R.id.cert_name, "field 'cert_name'"), R.id.cert_name, "field 'cert_name'", AppCompatEditText.class);
        certCommendActivity.cert_title = (AppCompatEditText) Utils.castView(Utils.findRequiredView(view, R.id.cert_title, "field 'cert_title'"), R.id.cert_title, "field 'cert_title'", AppCompatEditText.class);
        certCommendActivity.cert_classname = (AppCompatEditText) Utils.castView(Utils.findRequiredView(view, R.id.cert_classname, "field 'cert_classname'"), R.id.cert_classname, "field 'cert_classname'", AppCompatEditText.class);
        // cert_bt is looked up once and used both for the type check and for the click listener;
        // the button itself goes into a local, since the activity has no field for it.
        View findRequiredView = Utils.findRequiredView(view, R.id.cert_bt, "field 'cert_bt' and method 'Clicks'");
        AppCompatButton cert_bt = (AppCompatButton) Utils.castView(findRequiredView, R.id.cert_bt, "field 'cert_bt'", AppCompatButton.class);
        // Debounced listeners ignore a repeat click until the main thread has posted back, so a
        // double tap on cert_bt starts one Glide load.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                certCommendActivity.Clicks(view);
            }
        });
        certCommendActivity.cert_iv = (AppCompatImageView) Utils.castView(Utils.findRequiredView(view, R.id.cert_iv, "field 'cert_iv'"), R.id.cert_iv, "field 'cert_iv'", AppCompatImageView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.cert_down, "field 'cert_down' and method 'Clicks'");
        // Unlike cert_bt, cert_down is stored on the activity, whose click code changes its
        // visibility.
        certCommendActivity.cert_down = (AppCompatImageView) Utils.castView(findRequiredView2, R.id.cert_down, "field 'cert_down'", AppCompatImageView.class);
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                certCommendActivity.Clicks(view);
            }
        });
        certCommendActivity.cert_pb = (ProgressBar) Utils.castView(Utils.findRequiredView(view, R.id.cert_pb, "field 'cert_pb'"), R.id.cert_pb, "field 'cert_pb'", ProgressBar.class);
    }

    /**
     * Nothing is released; the activity's fields keep their views.
     */
    public void unbind() {
    }
}
