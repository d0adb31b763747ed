/*
 * Binds a list of BaiduRsBean entries into RecyclerView rows, one row per list element.
 * onCreateViewHolder inflates baidu_rs_item through inflateViewHolder, and the resulting
 * ItemViewHolder looks up the row's views once. onBindViewHolder then fills the title,
 * description, hot text and cover for the element at the given position, and attaches a
 * BaiduItemClickListener to the row root. The adapter keeps the caller's list by reference, so
 * later changes to that list appear only after the owner notifies the adapter.
 */
package com.lorvodor.litotools.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.bean.BaiduRsBean;

import app.adapteraction.BaiduItemClickListener;
import com.bumptech.glide.Glide;

import java.util.List;

public class BaiduRsAdapter extends RecyclerView.Adapter {

    /**
     * Used for every Glide request made during binding, and kept for the adapter's lifetime.
     */
    public final Context context;
    /**
     * Shared with the caller rather than copied; both getItemCount and onBindViewHolder read it
     * directly, so it must not shrink before the adapter is notified.
     */
    public final List<BaiduRsBean.DataItem> items;
    public OnItemClickListener itemClickListener;

    public BaiduRsAdapter(Context context, List<BaiduRsBean.DataItem> items) {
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
        // This cast holds because onCreateViewHolder only ever returns an ItemViewHolder.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        BaiduRsBean.DataItem dataItem = items.get(position);
        holder.title.setText(dataItem.getTitle());
        holder.desc.setText(dataItem.getDesc());
        holder.hot.setText(dataItem.getHot());
        // Cover loading goes through Glide.with(context); context must still be valid when a row binds.
        Glide.with(context).load(dataItem.getCover()).into(holder.cover);
        // Each bind creates a new listener holding this adapter, the item and the position at bind
        // time, so the listener always matches the row the holder now shows.
        holder.root.setOnClickListener(new BaiduItemClickListener(this, dataItem, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @NonNull
    public ItemViewHolder inflateViewHolder(@NonNull final ViewGroup parent) {
        // Passing parent with attachToRoot false applies the layout's root params from parent
        // without attaching the view; RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.baidu_rs_item, parent, false);
        return new ItemViewHolder(view);
    }


    /**
     * Looks up the row's five views once per inflated row, so rebinding a recycled row needs no
     * further findViewById calls.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout root;
        public AppCompatTextView title;
        public AppCompatTextView desc;
        public AppCompatTextView hot;
        public AppCompatImageView cover;


        public ItemViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.baidu_item_root);
            title = itemView.findViewById(R.id.baidu_item_title);
            desc = itemView.findViewById(R.id.baidu_item_desc);
            hot = itemView.findViewById(R.id.baidu_item_hot);
            cover = itemView.findViewById(R.id.baidu_item_cover);
        }
    }

}
