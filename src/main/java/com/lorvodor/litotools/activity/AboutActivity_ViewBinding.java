/*
 * Binds the required toolbar view onto AboutActivity.toolbar. A missing id raises the library's
 * required-view error, and unbind leaves the field in place.
 */
package com.lorvodor.litotools.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class AboutActivity_ViewBinding implements Unbinder {

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View view) {
        target.toolbar = Utils.castView(
                Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"),
                R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
    }

    @Override
    public void unbind() {
    }
}
