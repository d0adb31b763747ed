package com.lorvodor.litotools.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

/**
 * Binds only the toolbar; construction fails through findRequiredView if the layout lacks
 * toolbar.
 */
public class IdiomActivity_ViewBinding implements Unbinder {

    @UiThread
    public IdiomActivity_ViewBinding(IdiomActivity target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
    }
}
