/*
 * Shows order records as read-only rows with the order number, time, payment type, price, state
 * and member type. onCreateViewHolder inflates order_item through inflateViewHolder, and the
 * resulting ItemViewHolder looks up the six text views once. onBindViewHolder copies each field of
 * the DataItem at the bound position into its view. It also picks the colour of the state text
 * from the state's wording. No click listeners are attached, and the item list is the caller's own
 * instance, held by reference.
 */
package com.lorvodor.litotools.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.bean.OrderListBean;

import java.util.List;

@SuppressLint("SetTextI18n")
public class OrderListAdapter extends RecyclerView.Adapter {

    /**
     * Only used to look up the two state colours.
     */
    public final Context context;
    /**
     * The list is shared with the caller, and each bind reads from it by position.
     */
    public final List<OrderListBean.ResultItem.DataItem> items;

    public OrderListAdapter(Context context, List<OrderListBean.ResultItem.DataItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint({"CheckResult", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // This cast is safe because onCreateViewHolder only produces ItemViewHolder.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        OrderListBean.ResultItem.DataItem dataItem = items.get(position);
        holder.orderNo.setText(dataItem.getOderNo());
        holder.orderTime.setText(dataItem.getOrderTime());
        holder.payType.setText(dataItem.getPayType());
        // Example: a price of 9.9 gives "￥9.9"; StringBuilder.append converts the value to text
        // whatever its type.
        holder.price.setText(new StringBuilder("￥").append(dataItem.getOderPrice()).toString());
        holder.state.setText(dataItem.getOrderState());
        // This is a substring check, so any state whose text contains "成功" anywhere gets the
        // success colour, and every other state, including empty text, gets the other colour. Both
        // branches set a colour, so a recycled row never keeps the previous row's colour.
        if (dataItem.getOrderState().contains("成功")) {
            holder.state.setTextColor(context.getResources().getColor(R.color.recovery_order_success));
        } else {
            holder.state.setTextColor(context.getResources().getColor(R.color.recovery_order_other));
        }
        holder.memberType.setText(dataItem.getMemberType());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @NonNull
    public ItemViewHolder inflateViewHolder(@NonNull final ViewGroup parent) {
        // The view is inflated with parent for its layout params and left unattached for
        // RecyclerView to add.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item, parent, false);
        return new ItemViewHolder(itemView);
    }


    /**
     * Holds the six text views that a bind fills for one order row.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView state;
        public AppCompatTextView price;
        public AppCompatTextView orderTime;
        public AppCompatTextView payType;
        public AppCompatTextView orderNo;
        public AppCompatTextView memberType;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ConstraintLayout root = itemView.findViewById(R.id.item_layout);
            orderNo = itemView.findViewById(R.id.order_no);
            payType = itemView.findViewById(R.id.order_pay_type);
            price = itemView.findViewById(R.id.order_price);
            orderTime = itemView.findViewById(R.id.order_time);
            state = itemView.findViewById(R.id.order_state);
            memberType = itemView.findViewById(R.id.order_member_type);
        }
    }


}
