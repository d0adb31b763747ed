/*
 * Lists price plans from RecoveryPriceBean as selectable cards. onBindViewHolder fills the title,
 * the description, the current price and a struck-through original price. The card background
 * depends on whether the plan is marked as clicked, and a badge appears only for one particular
 * id. A PriceItemClickListener holding this adapter, the item and the position is attached to the
 * card root. Every visual state is set in both branches, so recycled cards show only their own
 * plan's state.
 */
package com.lorvodor.litotools.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.bean.RecoveryPriceBean;

import app.adapteraction.PriceItemClickListener;

import java.util.List;

@SuppressLint("SetTextI18n")
public class PriceNewListAdapter extends RecyclerView.Adapter {

    /**
     * Supplies the drawables used for the card background on each bind.
     */
    public final Context context;
    /**
     * The caller's list, kept by reference; the selection flag read in binding lives in its items.
     */
    public final List<RecoveryPriceBean.ResultItem.DataItem> items;
    public OnItemClickListener itemClickListener;

    public PriceNewListAdapter(Context context, List<RecoveryPriceBean.ResultItem.DataItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
    }

    @SuppressLint({"CheckResult", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // This cast holds because onCreateViewHolder only returns ItemViewHolder.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        RecoveryPriceBean.ResultItem.DataItem dataItem = items.get(position);
        holder.title.setText(dataItem.getPriceTitle());
        holder.introduce.setText(dataItem.getIntroduce());
        // Example: a current price of 19.9 shows as "￥19.9"; the original price gets the longer
        // "原价:￥" label in front of the same kind of value.
        holder.currentPrice.setText(new StringBuilder("￥").append(dataItem.getCurrent_price()).toString());
        holder.originalPrice.setText(new StringBuilder("原价:￥").append(dataItem.getOriginal_price()).toString());
        // Strike-through is added to the paint's other flags (anti-aliasing among them), and it is
        // set on each bind so recycled rows keep it.
        holder.originalPrice.getPaint().setFlags(holder.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // isClick() picks the highlighted background; the normal background in the else branch
        // clears a highlight left on a recycled card.
        if (dataItem.isClick()) {
            holder.root.setBackground(context.getResources().getDrawable(R.drawable.recovery_price_selected));
        } else {
            holder.root.setBackground(context.getResources().getDrawable(R.drawable.recovery_price_normal));
        }
        // This is a string comparison with the literal "10", so only an id exactly equal to it
        // shows the badge, and every other card hides it.
        if (dataItem.getId().equals("10")) {
            holder.badge.setVisibility(View.VISIBLE);
        } else {
            holder.badge.setVisibility(View.GONE);
        }
        // The listener carries this adapter, the item and the position from this bind.
        holder.root.setOnClickListener(new PriceItemClickListener(this, dataItem, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @NonNull
    public ItemViewHolder inflateViewHolder(@NonNull final ViewGroup parent) {
        // The view is inflated with parent for its layout params but not attached; RecyclerView
        // adds it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_price_item, parent, false);
        return new ItemViewHolder(itemView);
    }


    /**
     * Looks up the card root, badge and four text views once per inflated card.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout root;
        public ConstraintLayout badge;
        public AppCompatTextView title;
        public AppCompatTextView introduce;
        public AppCompatTextView currentPrice;
        public AppCompatTextView originalPrice;


        public ItemViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.price_root);
            badge = itemView.findViewById(R.id.price_badge);
            title = itemView.findViewById(R.id.price_title);
            introduce = itemView.findViewById(R.id.price_introduce);
            currentPrice = itemView.findViewById(R.id.price_current);
            originalPrice = itemView.findViewById(R.id.price_original);
        }
    }


}
