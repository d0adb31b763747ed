/*
 * Binds HomeFragment's sub_title and home_rl to views in the given root, looking each up by id and
 * casting it to the field's type.
 */
package com.lorvodor.litotools.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class HomeFragment_ViewBinding implements Unbinder {
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    // findRequiredView throws if the id is absent, and castView throws if the view has another
    // class. Both views must exist in home_layout with these types.
    target.sub_title = Utils.castView(Utils.findRequiredView(source, R.id.sub_title, 
        "field 'sub_title'"), R.id.sub_title, "field 'sub_title'", AppCompatTextView.class);
    target.home_rl = Utils.castView(Utils.findRequiredView(source, R.id.home_rl, "field 'home_rl'"), R.id.home_rl, "field 'home_rl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
