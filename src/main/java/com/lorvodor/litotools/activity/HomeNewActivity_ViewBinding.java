/*
 * Finds the progress bar and bottom navigation view of the new home screen in the inflated layout
 * and assigns them to the activity's fields; a missing id or a view of another class throws,
 * naming the field.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorvodor.litotools.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import butterknife.internal.Utils;

public class HomeNewActivity_ViewBinding implements Unbinder {

    @UiThread
    public HomeNewActivity_ViewBinding(HomeNewActivity activity, View source) {
        activity.main_loading = Utils.findRequiredViewAsType(source, R.id.main_loading, "field 'main_loading'", ProgressBar.class);
        activity.main_bottom_view = Utils.findRequiredViewAsType(source, R.id.main_bottom_view, "field 'main_bottom_view'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        // 未保存绑定目标，无需释放
    }

}
