/*
 * Connects a ToolsFragment to its layout. It stores the required sub_title text view on the
 * fragment, and checks that home_rl is a RecyclerView and tools_pdf_to_pic a ConstraintLayout
 * without keeping either. It then gives nineteen tool views a debouncing listener that forwards
 * the tapped view to the fragment's Clicks method, which picks the action by id. Each lookup is
 * required, so a missing id or wrong view type throws during binding. unbind is empty, leaving the
 * field and every listener attached.
 */
package com.lorvodor.litotools.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class ToolsFragment_ViewBinding implements Unbinder {
  /**
   * Runs once on the UI thread with the fragment's root view. sub_title must be set here before
   * the fragment's handler writes the subtitle.
   */
  @UiThread
  public ToolsFragment_ViewBinding(final ToolsFragment target, View source) {
    // castView throws if the view with this id is not an AppCompatTextView; the quoted text only
    // feeds that error message.
    target.sub_title = Utils.castView(Utils.findRequiredView(source, R.id.sub_title, "field 'sub_title'"), R.id.sub_title, "field 'sub_title'", AppCompatTextView.class);
    // The RecyclerView is fetched only to be type checked, and is held in a local rather than
    // stored on the fragment.
    RecyclerView home_rl = Utils.castView(Utils.findRequiredView(source, R.id.home_rl, "field 'home_rl'"), R.id.home_rl, "field 'home_rl'", RecyclerView.class);
    View view;
    // The description names both a field and a method, so a failure message covers both uses of
    // tools_pdf_to_pic.
    view = Utils.findRequiredView(source, R.id.tools_pdf_to_pic, "field 'tools_pdf_to_pic' and method 'Clicks'");
    // Type checked as a ConstraintLayout, while the listener below is attached through the untyped
    // view reference.
    ConstraintLayout tools_pdf_to_pic = Utils.castView(view, R.id.tools_pdf_to_pic, "field 'tools_pdf_to_pic'", ConstraintLayout.class);
    // A second tap that arrives before the listener re-enables on the next main-loop pass is
    // dropped, so one tap yields one Clicks call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    // dif_file_rs and dif_file_dir, like tools_pdf_to_pic, lead to the permission dialog in
    // Clicks, with positions 1 and 2.
    view = Utils.findRequiredView(source, R.id.dif_file_rs, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dif_file_dir, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    // From here on, every bound tool opens an activity through the fragment's openTool.
    view = Utils.findRequiredView(source, R.id.tools_translate, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tools_dictionary, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tools_zh, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tools_base64, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tools_md5, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tools_utf8, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tools_baidu_rs, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tools_dy, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tools_alipay_yy, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tools_bing, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tools_cert, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tools_rubbish, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tools_history_today, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tools_one_film, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tools_integral, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    // The last of the nineteen. Its Clicks branch also initializes CommonHelper before opening the
    // activity.
    view = Utils.findRequiredView(source, R.id.tools_zgyl, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
  }

  /**
   * Empty body: nothing is released, so sub_title and the listeners remain after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
