/*
 * Looks up the views of the orders layout by id and assigns the toolbar and the RecyclerView to
 * the matching fields of OrdersActivity. Each lookup fails if the layout lacks that id or if the
 * view has another type.
 */
package com.lorvodor.litotools.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvodor.litotools.R;

public class OrdersActivity_ViewBinding implements Unbinder {
    @UiThread
    public OrdersActivity_ViewBinding(OrdersActivity target, View view) {
        target.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // view_line is only checked for presence, and the result is not stored.
        Utils.findRequiredView(view, R.id.view_line, "field 'view_line'");
        target.order_rvl = Utils.castView(Utils.findRequiredView(view, R.id.order_rvl, "field 'order_rvl'"), R.id.order_rvl, "field 'order_rvl'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
