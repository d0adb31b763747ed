/*
 * Binds the QR screen's toolbar, text field, image views and progress bar to QrCodeActivity, and
 * sends clicks on qrcode_clear, qrcode_bt and qrcode_down to its Clicks method. Each id is
 * required, so a layout that lacks one fails during binding.
 */
package com.lorvodor.litotools.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class QrCodeActivity_ViewBinding implements Unbinder {
    @UiThread
    public QrCodeActivity_ViewBinding(QrCodeActivity target, View source) {
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Stored without a cast, because the field is a plain View.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.qrcode_qr_text = Utils.castView(Utils.findRequiredView(source, R.id.qrcode_qr_text, "field 'qrcode_qr_text'"), R.id.qrcode_qr_text, "field 'qrcode_qr_text'", AppCompatEditText.class);
        // qrcode_clear and qrcode_bt are only type-checked; the activity keeps no fields for them,
        // only their click listeners.
        View view2131232092 = Utils.findRequiredView(source, R.id.qrcode_clear, "field 'qrcode_clear' and method 'Clicks'");
        Utils.castView(view2131232092, R.id.qrcode_clear, "field 'qrcode_clear'", AppCompatImageView.class);
        view2131232092.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Clicks(v);
            }
        });
        View view2131232088 = Utils.findRequiredView(source, R.id.qrcode_bt, "field 'qrcode_bt' and method 'Clicks'");
        Utils.castView(view2131232088, R.id.qrcode_bt, "field 'qrcode_bt'", AppCompatButton.class);
        view2131232088.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Clicks(v);
            }
        });
        target.qrcode_iv = Utils.castView(Utils.findRequiredView(source, R.id.qrcode_iv, "field 'qrcode_iv'"), R.id.qrcode_iv, "field 'qrcode_iv'", AppCompatImageView.class);
        // qrcode_down is both stored on the activity, so it can be made visible after a load, and
        // given a click listener.
        View view2131232093 = Utils.findRequiredView(source, R.id.qrcode_down, "field 'qrcode_down' and method 'Clicks'");
        target.qrcode_down = Utils.castView(view2131232093, R.id.qrcode_down, "field 'qrcode_down'", AppCompatImageView.class);
        view2131232093.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Clicks(v);
            }
        });
        target.qrcode_pb = Utils.castView(Utils.findRequiredView(source, R.id.qrcode_pb, "field 'qrcode_pb'"), R.id.qrcode_pb, "field 'qrcode_pb'", ProgressBar.class);
    }
    /**
     * Releases nothing; the listeners and fields stay in place.
     */
    @Override
    public void unbind() {

    }
}
