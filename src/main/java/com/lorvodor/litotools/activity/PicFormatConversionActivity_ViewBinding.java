/*
 * Connects the picture format conversion screen's layout to its activity. The constructor finds
 * each view by id under the given root, checks its type, and stores it in the activity's public
 * field. It also gives the five clickable views (format_iv, format_jpg, format_png, format_webp
 * and format_bt) listeners that all forward to the activity's one Clicks(View) method, so the
 * activity has to tell them apart by the View it receives. The work happens once, on the UI
 * thread, when the binding is built.
 */
package com.lorvodor.litotools.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class PicFormatConversionActivity_ViewBinding implements Unbinder {
    @UiThread
    public PicFormatConversionActivity_ViewBinding(final PicFormatConversionActivity picFormatConversionActivity, View view) {
        // This lookup and the one for view_line keep no result, but they still run the checks.
        // findRequiredView throws IllegalStateException naming the field when the id is absent,
        // and castView fails when cl_tool is not a ConstraintLayout, so the layout must contain
        // both views.
        ConstraintLayout constraintLayout = Utils.castView(Utils.findRequiredView(view, R.id.cl_tool, "field 'cl_tool'"), R.id.cl_tool, "field 'cl_tool'", ConstraintLayout.class);
        picFormatConversionActivity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        Utils.findRequiredView(view, R.id.view_line, "field 'view_line'");
        picFormatConversionActivity.format_iv_pic = Utils.castView(Utils.findRequiredView(view, R.id.format_iv_pic, "field 'format_iv_pic'"), R.id.format_iv_pic, "field 'format_iv_pic'", AppCompatImageView.class);
        // The description names both the field and the method because this view is stored and also
        // wired to Clicks. The text shows up in the exception message if the id is missing.
        View findRequiredView = Utils.findRequiredView(view, R.id.format_iv, "field 'format_iv' and method 'Clicks'");
        picFormatConversionActivity.format_iv = Utils.castView(findRequiredView, R.id.format_iv, "field 'format_iv'", AppCompatImageView.class);
        // DebouncingOnClickListener drops a click that arrives while another click is still being
        // dispatched, so a quick double tap reaches Clicks once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                picFormatConversionActivity.Clicks(view2);
            }
        });
        picFormatConversionActivity.format_tv_tip = Utils.castView(Utils.findRequiredView(view, R.id.format_tv_tip, "field 'format_tv_tip'"), R.id.format_tv_tip, "field 'format_tv_tip'", AppCompatTextView.class);
        // The three format tiles follow the same pattern: the ConstraintLayout tile is clickable
        // and stored, and its label text view is bound separately right after it.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.format_jpg, "field 'format_jpg' and method 'Clicks'");
        picFormatConversionActivity.format_jpg = Utils.castView(findRequiredView2, R.id.format_jpg, "field 'format_jpg'", ConstraintLayout.class);
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                picFormatConversionActivity.Clicks(view2);
            }
        });
        picFormatConversionActivity.format_jpg_txt = Utils.castView(Utils.findRequiredView(view, R.id.format_jpg_txt, "field 'format_jpg_txt'"), R.id.format_jpg_txt, "field 'format_jpg_txt'", AppCompatTextView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.format_png, "field 'format_png' and method 'Clicks'");
        picFormatConversionActivity.format_png = Utils.castView(findRequiredView3, R.id.format_png, "field 'format_png'", ConstraintLayout.class);
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                picFormatConversionActivity.Clicks(view2);
            }
        });
        picFormatConversionActivity.format_png_txt = Utils.castView(Utils.findRequiredView(view, R.id.format_png_txt, "field 'format_png_txt'"), R.id.format_png_txt, "field 'format_png_txt'", AppCompatTextView.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.format_webp, "field 'format_webp' and method 'Clicks'");
        picFormatConversionActivity.format_webp = Utils.castView(findRequiredView4, R.id.format_webp, "field 'format_webp'", ConstraintLayout.class);
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                picFormatConversionActivity.Clicks(view2);
            }
        });
        picFormatConversionActivity.format_webp_txt = Utils.castView(Utils.findRequiredView(view, R.id.format_webp_txt, "field 'format_webp_txt'"), R.id.format_webp_txt, "field 'format_webp_txt'", AppCompatTextView.class);
        // The convert button is wired to Clicks but written into no activity field, so the
        // activity reaches it only through the View passed to Clicks.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.format_bt, "field 'format_bt' and method 'Clicks'");
        ConstraintLayout formatButton = Utils.castView(findRequiredView5, R.id.format_bt, "field 'format_bt'", ConstraintLayout.class);
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                picFormatConversionActivity.Clicks(view2);
            }
        });
    }

    @Override
    public void unbind() {
        // This binding keeps no references, so there is nothing to release.
    }
}
