/*
 * Binds the preview activity's toolbar and WebView fields from its layout, looking each view up by
 * id and casting it to its field type; a missing view or a view of another type throws at bind
 * time, and unbind releases nothing.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class BaiduRsPreViewActivity_ViewBinding implements Unbinder {
    @UiThread
    public BaiduRsPreViewActivity_ViewBinding(BaiduRsPreViewActivity baiduRsPreViewActivity, View view) {
        baiduRsPreViewActivity.toolbar = (Toolbar) Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        baiduRsPreViewActivity.webView = (WebView) Utils.castView(Utils.findRequiredView(view, R.id.baidu_web, "field 'webView'"), R.id.baidu_web, "field 'webView'", WebView.class);
    }

    public void unbind() {
    }
}
