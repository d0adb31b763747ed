/*
 * Connects a HomeNewFragment to its inflated layout. The constructor looks up a required
 * FrameLayout and stores it in the fragment's express_container field. It then gives each of
 * sixteen buttons a debouncing click listener that hands the tapped view to the fragment's single
 * Clicks method, which must tell the buttons apart by view id. Every lookup is required, so a
 * layout that lacks any of these ids, or holds a different view type, fails at binding time rather
 * than at the first tap. unbind releases nothing, so the field and the listeners stay in place
 * after it runs.
 */
package com.lorvodor.litotools.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

/**
 * Created with the fragment and the root view of its layout, and every id below is searched for
 * under that root.
 */
public class HomeNewFragment_ViewBinding implements Unbinder {
  /**
   * Must run on the UI thread because it reads and changes views. All the work happens here, so
   * binding is complete when the constructor returns.
   */
  @UiThread
  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    // findRequiredView throws an IllegalStateException naming 'express_container' when the id is
    // absent, and castView throws when the found view is not a FrameLayout. The quoted text is
    // used only in those messages.
    target.express_container = Utils.castView(Utils.findRequiredView(source, R.id.express_container, "field 'express_container'"), R.id.express_container, "field 'express_container'", FrameLayout.class);
    // One local is reused for every button because, unlike express_container, none of these views
    // is kept on the fragment once its listener is set.
    View view;
    view = Utils.findRequiredView(source, R.id.selectPic, "method 'Clicks'");
    // The debouncing listener drops a second click that arrives before it re-enables itself on the
    // next main-loop pass, so a fast double tap calls Clicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same fragment method serves all sixteen buttons; p0 is the clicked view, so its id
        // decides the action.
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectVideo, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectVoice, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectDocument, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectDcimPic, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectDcimVideo, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectDcimVoice, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectAllFile, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picMontage, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picCompress, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picWatermark, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picModifyDimensions, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectInternalStoragePic, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selectExternalStoragePic, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picFormatConversion, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    // Registration order has no effect, since each view gets its own listener instance.
    view = Utils.findRequiredView(source, R.id.selectType, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
  }

  /**
   * Empty body: the fragment keeps express_container and every view keeps its listener after
   * unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
