/*
 * Binds the required splash_container view from the given root onto the activity field. A missing
 * id raises the library's required-view error. unbind does nothing, so the field keeps its
 * reference.
 */
package com.lorvodor.litotools;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View view) {
        target.splash_container = Utils.castView(
                Utils.findRequiredView(view, R.id.splash_container, "field 'splash_container'"),
                R.id.splash_container, "field 'splash_container'",
                FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
