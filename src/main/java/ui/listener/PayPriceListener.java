/*
 * Ties PayActivity to the price list adapter's item-click listener type; it stores the activity
 * and overrides nothing itself.
 */
package ui.listener;

import com.lorvodor.litotools.activity.PayActivity;
import com.lorvodor.litotools.adapter.PriceNewListAdapter;

public final class PayPriceListener implements PriceNewListAdapter.OnItemClickListener {
    public final PayActivity activity;

    public PayPriceListener(PayActivity payActivity) {
        this.activity = payActivity;
    }
}
