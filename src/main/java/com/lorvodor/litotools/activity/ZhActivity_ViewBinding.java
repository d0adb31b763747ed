/*
 * Connects the views of ZhActivity's layout to its public fields and routes four clickable views
 * to its Clicks method, in the Butter Knife style. findRequiredView fails when an id is missing
 * from the layout, and castView fails when a view has a different type than expected. The clear,
 * convert and copy views are checked and cast but kept only in local variables; each gets a
 * DebouncingOnClickListener that suppresses rapid repeat clicks and then calls target.Clicks,
 * which tells them apart by id.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.lorvodor.litotools.R;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ZhActivity_ViewBinding implements Unbinder {
    @UiThread
    public ZhActivity_ViewBinding(ZhActivity target, View source) {
        target.toolbar = Utils.castView(
                Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"),
                R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");

        target.zh_content_et = Utils.castView(
                Utils.findRequiredView(source, R.id.zh_content_et, "field 'zh_content_et'"),
                R.id.zh_content_et, "field 'zh_content_et'", AppCompatEditText.class);
        // The clear control must be an AppCompatImageView; it is not stored, only given the click
        // listener.
        View view3 = Utils.findRequiredView(source, R.id.zh_clear, "field 'zh_clear' and method 'Clicks'");
        AppCompatImageView zhClear = Utils.castView(view3, R.id.zh_clear, "field 'zh_clear'", AppCompatImageView.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Clicks(view);
            }
        });
        // Both convert buttons must be AppCompatButton and share one Clicks method. The view id
        // decides which conversion type is sent.
        View view4 = Utils.findRequiredView(source, R.id.zh_bt, "field 'zh_bt' and method 'Clicks'");
        AppCompatButton zhBt = Utils.castView(view4, R.id.zh_bt, "field 'zh_bt'", AppCompatButton.class);
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Clicks(view);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.zh_bt1, "field 'zh_bt1' and method 'Clicks'");
        AppCompatButton zhBt1 = Utils.castView(view5, R.id.zh_bt1, "field 'zh_bt1'", AppCompatButton.class);
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Clicks(view);
            }
        });

        // The output field is stored because the handler writes to it and the copy action reads
        // it.
        target.zh_txt1 = Utils.castView(
                Utils.findRequiredView(source, R.id.zh_txt1, "field 'zh_txt1'"),
                R.id.zh_txt1, "field 'zh_txt1'", AppCompatEditText.class);
        // The copy control must be an AppCompatImageView; like the clear control, it is wired for
        // clicks only.
        View view6 = Utils.findRequiredView(source, R.id.zh_copy, "field 'zh_copy' and method 'Clicks'");
        AppCompatImageView zhCopy = Utils.castView(view6, R.id.zh_copy, "field 'zh_copy'", AppCompatImageView.class);
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Clicks(view);
            }
        });

        // The progress bar is stored so that convertText can show it and the handler can hide it.
        target.zh_pb = Utils.castView(
                Utils.findRequiredView(source, R.id.zh_pb, "field 'zh_pb'"),
                R.id.zh_pb, "field 'zh_pb'", ProgressBar.class);

    }

    /**
     * unbind is empty, so bound fields and listeners are not released here.
     */
    @CallSuper
    @Override
    public void unbind() {

    }
}
