/*
 * Wires the views of PicCompressActivity to its fields. The constructor finds each required view
 * in source by id, casts it to the declared widget type and assigns it to the target. It attaches
 * debounced click listeners to compress_iv and compress_bt, and both listeners call target.Clicks.
 * A required id missing from source, or a view of another type, makes construction fail, so the
 * layout and the @BindView fields must agree.
 */
package com.lorvodor.litotools.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class PicCompressActivity_ViewBinding implements Unbinder {
  @UiThread
  public PicCompressActivity_ViewBinding(PicCompressActivity target, View source) {
    View view;
    // cl_tool and view_line are only checked as required views and are not stored on the target,
    // but if either is absent, binding still fails.
    ConstraintLayout clTool = Utils.castView(Utils.findRequiredView(source, R.id.cl_tool, "field 'cl_tool'"), R.id.cl_tool, "field 'cl_tool'", ConstraintLayout.class);
    target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.compress_iv_pic = Utils.castView(Utils.findRequiredView(source, R.id.compress_iv_pic, "field 'compress_iv_pic'"), R.id.compress_iv_pic, "field 'compress_iv_pic'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.compress_iv, "field 'compress_iv' and method 'Clicks'");
    target.compress_iv = Utils.castView(view, R.id.compress_iv, "field 'compress_iv'", AppCompatImageView.class);
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables them, so a quick double tap reaches Clicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicks(v);
      }
    });
    target.compress_tv_tip = Utils.castView(Utils.findRequiredView(source, R.id.compress_tv_tip, "field 'compress_tv_tip'"), R.id.compress_tv_tip, "field 'compress_tv_tip'", AppCompatTextView.class);
    target.compress_cl3 = Utils.castView(Utils.findRequiredView(source, R.id.compress_cl3, "field 'compress_cl3'"), R.id.compress_cl3, "field 'compress_cl3'", ConstraintLayout.class);
    target.pic_tv = Utils.castView(Utils.findRequiredView(source, R.id.pic_tv, "field 'pic_tv'"), R.id.pic_tv, "field 'pic_tv'", AppCompatTextView.class);
    target.pic_tv_size = Utils.castView(Utils.findRequiredView(source, R.id.pic_tv_size, "field 'pic_tv_size'"), R.id.pic_tv_size, "field 'pic_tv_size'", AppCompatTextView.class);
    target.compress_ratio = Utils.castView(Utils.findRequiredView(source, R.id.compress_ratio, "field 'compress_ratio'"), R.id.compress_ratio, "field 'compress_ratio'", AppCompatSeekBar.class);
    target.compress_ratio_progress = Utils.castView(Utils.findRequiredView(source, R.id.compress_ratio_progress, "field 'compress_ratio_progress'"), R.id.compress_ratio_progress, "field 'compress_ratio_progress'", AppCompatTextView.class);
    // The same view variable is reused for compress_bt; Clicks tells the two apart by view id.
    view = Utils.findRequiredView(source, R.id.compress_bt, "field 'compress_bt' and method 'Clicks'");
    ConstraintLayout compressBt = Utils.castView(view, R.id.compress_bt, "field 'compress_bt'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Clicks(v);
      }
    });
  }

  /**
   * The target's fields stay assigned and the listeners stay attached after this call.
   */
  @Override
  public void unbind() {
  }
}
