/*
 * Connects the resize screen's layout to PicModifyDimensionsActivity. Each required view is found
 * by id under the root, type-checked, and stored in the activity's public field. The picker image
 * and the resize button get listeners that forward to the activity's Clicks(View). It runs once,
 * on the UI thread, when built, and the binding holds nothing afterwards.
 */
package com.lorvodor.litotools.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class PicModifyDimensionsActivity_ViewBinding implements Unbinder {
    @UiThread
    public PicModifyDimensionsActivity_ViewBinding(final PicModifyDimensionsActivity picModifyDimensionsActivity, View view) {
        // cl_tool and view_line are looked up only to make sure the layout has them. A missing id
        // throws IllegalStateException with the given description, and a cl_tool of the wrong type
        // fails in castView.
        ConstraintLayout constraintLayout = Utils.castView(Utils.findRequiredView(view, R.id.cl_tool, "field 'cl_tool'"), R.id.cl_tool, "field 'cl_tool'", ConstraintLayout.class);
        picModifyDimensionsActivity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        Utils.findRequiredView(view, R.id.view_line, "field 'view_line'");
        picModifyDimensionsActivity.compress_iv_pic = Utils.castView(Utils.findRequiredView(view, R.id.compress_iv_pic, "field 'compress_iv_pic'"), R.id.compress_iv_pic, "field 'compress_iv_pic'", AppCompatImageView.class);
        // compress_iv is both stored and clickable. In the activity, a click on it opens the
        // storage permission dialog that starts a pick.
        View findRequiredView = Utils.findRequiredView(view, R.id.compress_iv, "field 'compress_iv' and method 'Clicks'");
        picModifyDimensionsActivity.compress_iv = Utils.castView(findRequiredView, R.id.compress_iv, "field 'compress_iv'", AppCompatImageView.class);
        // The debouncing listener drops a click that arrives while another is still being
        // dispatched, so a double tap reaches Clicks once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                picModifyDimensionsActivity.Clicks(view2);
            }
        });
        picModifyDimensionsActivity.compress_tv_tip = Utils.castView(Utils.findRequiredView(view, R.id.compress_tv_tip, "field 'compress_tv_tip'"), R.id.compress_tv_tip, "field 'compress_tv_tip'", AppCompatTextView.class);
        picModifyDimensionsActivity.compress_cl3 = Utils.castView(Utils.findRequiredView(view, R.id.compress_cl3, "field 'compress_cl3'"), R.id.compress_cl3, "field 'compress_cl3'", ConstraintLayout.class);
        picModifyDimensionsActivity.pic_tv = Utils.castView(Utils.findRequiredView(view, R.id.pic_tv, "field 'pic_tv'"), R.id.pic_tv, "field 'pic_tv'", AppCompatTextView.class);
        picModifyDimensionsActivity.pic_tv_size = Utils.castView(Utils.findRequiredView(view, R.id.pic_tv_size, "field 'pic_tv_size'"), R.id.pic_tv_size, "field 'pic_tv_size'", AppCompatTextView.class);
        // The activity attaches its width and height TextWatchers to these two fields in initData,
        // so they have to be bound before that runs.
        picModifyDimensionsActivity.modify_et_width = Utils.castView(Utils.findRequiredView(view, R.id.modify_et_width, "field 'modify_et_width'"), R.id.modify_et_width, "field 'modify_et_width'", AppCompatEditText.class);
        picModifyDimensionsActivity.modify_et_height = Utils.castView(Utils.findRequiredView(view, R.id.modify_et_height, "field 'modify_et_height'"), R.id.modify_et_height, "field 'modify_et_height'", AppCompatEditText.class);
        // The resize button is wired to Clicks but kept in no field; Clicks recognises it by
        // R.id.compress_bt, and one click loads one ad.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.compress_bt, "field 'compress_bt' and method 'Clicks'");
        ConstraintLayout compressButton = Utils.castView(findRequiredView2, R.id.compress_bt, "field 'compress_bt'", ConstraintLayout.class);
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                picModifyDimensionsActivity.Clicks(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // This binding keeps no references, so there is nothing to release.
    }
}
