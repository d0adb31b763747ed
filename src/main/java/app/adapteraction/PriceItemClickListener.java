/*
 * Selects a price option on a tap. It records the tapped position on the pay activity and marks as
 * clicked every item whose id equals the tapped item's id. It then refreshes the list and sends
 * message 4, carrying the item, to the activity's handler.
 */
package app.adapteraction;

import android.os.Message;
import android.util.Log;
import android.view.View;

import com.lorvodor.litotools.activity.PayActivity;
import com.lorvodor.litotools.adapter.PriceNewListAdapter;
import com.lorvodor.litotools.bean.RecoveryPriceBean;

import java.util.Objects;

import ui.listener.PayPriceListener;

public final class PriceItemClickListener implements View.OnClickListener {

    public final PriceNewListAdapter adapter;
    public final RecoveryPriceBean.ResultItem.DataItem item;
    public final int position;

    @Override
    public final void onClick(View v) {
        PriceNewListAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            // The listener must be a PayPriceListener. The adapter updated below is the activity's
            // priceAdapter, reached through the listener, not the adapter field of this object.
            PayPriceListener listener_ = (PayPriceListener) listener;
            PayActivity activity_ = listener_.activity;
            Objects.requireNonNull(activity_);
            Log.e("点击位置", position + "");
            activity_.selectedIndex = position;
            PriceNewListAdapter adapter_ = activity_.priceAdapter;
            // With a null item list, no flag changes, but the refresh and the message still
            // happen.
            if (adapter_.items != null) {
                for (int i = 0; i < adapter_.items.size(); i++) {
                    // Matching is by id, not by position: with items A(id 1), B(id 2) and C(id 1),
                    // a tap on A sets A and C clicked and B unclicked.
                    if (item.getId().equals(adapter_.items.get(i).getId())) {
                        adapter_.items.get(i).setClick(true);
                    } else {
                        adapter_.items.get(i).setClick(false);
                    }
                }
            }
            adapter_.notifyDataSetChanged();
            Message message = new Message();
            message.what = 4;
            message.obj = item;
            // The handler receives what 4 with the tapped item as obj, after the flags are set and
            // the refresh is queued.
            activity_.handler.sendMessage(message);
        }
    }

    public PriceItemClickListener(PriceNewListAdapter adapter, RecoveryPriceBean.ResultItem.DataItem item, int position){
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
