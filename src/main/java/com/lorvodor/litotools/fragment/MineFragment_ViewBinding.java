/*
 * Connects a MineFragment to its layout. It stores the required mine_item_tv6 text view on the
 * fragment and gives six row views a debouncing listener that forwards the tapped view to the
 * fragment's Clicks method. The six ids match the fragment's @OnClick list in a different order,
 * which has no effect. A missing id or wrong view type throws while binding, and unbind leaves the
 * field and listeners untouched.
 */
package com.lorvodor.litotools.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class MineFragment_ViewBinding implements Unbinder {
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // castView checks that the view is an AppCompatTextView, the view that initData later writes
    // the version name into.
    target.mine_item_tv6 = Utils.castView(Utils.findRequiredView(source, R.id.mine_item_tv6, "field 'mine_item_tv6'"), R.id.mine_item_tv6, "field 'mine_item_tv6'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mine_item2, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_item3, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_item4, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_item5, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    // mine_item1 is bound after the others, but registration order does not change which branch of
    // Clicks runs.
    view = Utils.findRequiredView(source, R.id.mine_item1, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_msg, "method 'Clicks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
