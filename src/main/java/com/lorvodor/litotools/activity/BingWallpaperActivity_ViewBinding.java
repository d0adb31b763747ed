/*
 * Assigns the wallpaper list activity's toolbar, divider, RecyclerView and progress bar from its
 * layout by id; a missing id or a view of the wrong type throws during binding, and unbind
 * releases none of them.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class BingWallpaperActivity_ViewBinding implements Unbinder {

    @UiThread
    public BingWallpaperActivity_ViewBinding(BingWallpaperActivity bingWallpaperActivity, View view) {
        bingWallpaperActivity.toolbar = (Toolbar) Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The divider is kept as a plain View; the activity's code-1 handler branch hides it.
        bingWallpaperActivity.view_line = Utils.findRequiredView(view, R.id.view_line, "field 'view_line'");
        bingWallpaperActivity.bing_rl = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.bing_rl, "field 'bing_rl'"), R.id.bing_rl, "field 'bing_rl'", RecyclerView.class);
        bingWallpaperActivity.bing_pb = (ProgressBar) Utils.castView(Utils.findRequiredView(view, R.id.bing_pb, "field 'bing_pb'"), R.id.bing_pb, "field 'bing_pb'", ProgressBar.class);
    }

    public void unbind() {
    }
}
