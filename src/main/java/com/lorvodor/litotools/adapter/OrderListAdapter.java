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

import com.lorvodor.litotools.bean.OrderListBean;

import java.util.List;

/**
 * Display-only adapter for orders; it sets no click handling.
 */
@SuppressLint("SetTextI18n")
public class OrderListAdapter extends RecyclerView.Adapter {

    public final Context context;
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
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        OrderListBean.ResultItem.DataItem dataItem = items.get(position);
        holder.orderNo.setText(dataItem.getOderNo());
        holder.orderTime.setText(dataItem.getOrderTime());
        holder.payType.setText(dataItem.getPayType());
        // Price is the yuan sign plus the raw value; 12.5 gives "￥12.5".
        holder.price.setText(new StringBuilder("￥").append(dataItem.getOderPrice()).toString());
        holder.state.setText(dataItem.getOrderState());
        // A state containing "成功" (success) gets one color and any other state gets the other. A
        // null state throws here.
        if (dataItem.getOrderState().contains("成功")) {
            holder.state.setTextColor(context.getResources().getColor(2131034191));
        } else {
            holder.state.setTextColor(context.getResources().getColor(2131034185));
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
        // The view is inflated unattached; RecyclerView adds it.
        View v1 = LayoutInflater.from(parent.getContext()).inflate(2131427376, parent, false);
        return new ItemViewHolder(v1);
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView state;
        public AppCompatTextView price;
        public AppCompatTextView orderTime;
        public AppCompatTextView payType;
        public AppCompatTextView orderNo;
        public AppCompatTextView memberType;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // root is looked up but never kept.
            ConstraintLayout root = (ConstraintLayout) itemView.findViewById(2131231168);
            orderNo = (AppCompatTextView) itemView.findViewById(2131231984);
            payType = (AppCompatTextView) itemView.findViewById(2131231990);
            price = (AppCompatTextView) itemView.findViewById(2131231985);
            orderTime = (AppCompatTextView) itemView.findViewById(2131231989);
            state = (AppCompatTextView) itemView.findViewById(2131231987);
            memberType = (AppCompatTextView) itemView.findViewById(2131231982);
        }
    }


}
