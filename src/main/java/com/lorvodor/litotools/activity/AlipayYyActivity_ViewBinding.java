/*
 * Binds the toolbar, WebView, progress bar and amount field onto AlipayYyActivity. It also routes
 * clicks on the pay and clear images to target.Clicks. A missing id raises the library's
 * required-view error. unbind does nothing.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class AlipayYyActivity_ViewBinding implements Unbinder {

    @UiThread
    public AlipayYyActivity_ViewBinding(AlipayYyActivity target, View view) {
        target.toolbar = Utils.castView(
                Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"),
                R.id.toolbar, "field 'toolbar'",
                Toolbar.class);

        // The result is not stored. The lookup only makes the layout fail to bind if view_line is
        // missing.
        Utils.findRequiredView(view, R.id.view_line, "field 'view_line'");
        target.alipay_vv = Utils.castView(Utils.findRequiredView(view, R.id.alipay_vv, "field 'alipay_vv'"), R.id.alipay_vv, "field 'alipay_vv'", WebView.class);
        target.alipay_pb = Utils.castView(Utils.findRequiredView(view, R.id.alipay_pb, "field 'alipay_pb'"), R.id.alipay_pb, "field 'alipay_pb'", ProgressBar.class);
        target.alipay_price = Utils.castView(Utils.findRequiredView(view, R.id.alipay_price, "field 'alipay_price'"), R.id.alipay_price, "field 'alipay_price'", AppCompatEditText.class);


        View view5 = Utils.findRequiredView(view, R.id.alipay_round_img, "field 'alipay_round_img' and method 'Clicks'");
        AppCompatImageView roundImg = Utils.castView(view5, R.id.alipay_round_img, "field 'alipay_round_img'", AppCompatImageView.class);
        // DebouncingOnClickListener drops repeat taps that arrive before the previous click
        // finishes dispatching, which stops a double tap from starting two loads.
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Clicks(view);
            }
        });
        // Sends clear taps to the same Clicks method, where this id falls into the default branch
        // that empties the amount.
        View view6 = Utils.findRequiredView(view, R.id.alipay_clear, "field 'alipay_clear' and method 'Clicks'");
        AppCompatImageView clearImg = Utils.castView(view6, R.id.alipay_clear, "field 'alipay_clear'", AppCompatImageView.class);
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Clicks(view);
            }
        });

    }

    @Override
    public void unbind() {
    }
}
