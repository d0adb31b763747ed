/*
 * Looks up the preview activity's toolbar, divider line, image, save button and progress bar by id
 * and stores them in its public fields; each lookup throws if the id is absent, and each cast
 * throws if the view has another type.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvodor.litotools.R;

public class BingPreviewActivity_ViewBinding implements Unbinder {

    @UiThread
    public BingPreviewActivity_ViewBinding(BingPreviewActivity bingPreviewActivity, View view) {
        bingPreviewActivity.toolbar = (Toolbar) Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // view_line is a plain View, so it needs no cast.
        bingPreviewActivity.view_line = Utils.findRequiredView(view, R.id.view_line, "field 'view_line'");
        bingPreviewActivity.bing_preview_iv = (AppCompatImageView) Utils.castView(Utils.findRequiredView(view, R.id.bing_preview_iv, "field 'bing_preview_iv'"), R.id.bing_preview_iv, "field 'bing_preview_iv'", AppCompatImageView.class);
        bingPreviewActivity.bing_preview_floating = (FloatingActionButton) Utils.castView(Utils.findRequiredView(view, R.id.bing_preview_floating, "field 'bing_preview_floating'"), R.id.bing_preview_floating, "field 'bing_preview_floating'", FloatingActionButton.class);
        bingPreviewActivity.bing_pb_view = (ProgressBar) Utils.castView(Utils.findRequiredView(view, R.id.bing_pb_view, "field 'bing_pb_view'"), R.id.bing_pb_view, "field 'bing_pb_view'",ProgressBar.class);
    }

    /**
     * unbind leaves all five fields set; nothing is released.
     */
    public void unbind() {
    }
}
