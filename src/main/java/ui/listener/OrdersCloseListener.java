/*
 * Click handler that finishes the OrdersActivity passed in, closing the orders screen on each tap.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.OrdersActivity;

public final class OrdersCloseListener implements View.OnClickListener {
    public final OrdersActivity ordersActivity;

    public OrdersCloseListener(OrdersActivity ordersActivity) {
        this.ordersActivity = ordersActivity;
    }

    @Override
    public final void onClick(View view) {
        this.ordersActivity.finish();
    }
}
