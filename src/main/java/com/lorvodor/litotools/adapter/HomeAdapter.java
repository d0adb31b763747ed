/*
 * Builds home rows, each with a title and an icon, and some of them with an expandable grid of
 * tiles. onBindViewHolder branches on the bean's index. In the index 0 branch it hides and clears
 * the FlowLayout; in the other branch it clears the FlowLayout and refills it with one inflated
 * home_item_icon view per element of getList(). Each tile image loads through Glide with a
 * placeholder and gets a HomeIconClickListener, while the row root gets a HomeItemClickListener.
 * Row holders are reused, so every bind sets colour, icon and layout contents from scratch.
 */
package com.lorvodor.litotools.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvodor.litotools.R;
import com.lorvodor.litotools.bean.HomeBean;
import com.lorvodor.litotools.widgets.FlowLayout;

import app.adapteraction.HomeIconClickListener;
import app.adapteraction.HomeItemClickListener;

import java.util.List;

@SuppressLint("SetTextI18n")
public class HomeAdapter extends RecyclerView.Adapter {


    /**
     * Used for resources, tile inflation and Glide on each bind.
     */
    public final Context context;
    /**
     * Held by reference from the caller; row count and binding read it directly.
     */
    public final List<HomeBean> items;
    public OnItemClickListener itemClickListener;


    public HomeAdapter(Context context, List<HomeBean> items) {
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
        // This cast holds because onCreateViewHolder only creates ItemViewHolder instances.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        HomeBean dataItem = items.get(position);
        holder.title.setText(dataItem.getTitle());
        // index 0 shows no tag list, the others fill the flow layout with their items
        if (dataItem.getIndex() == 0) {
            // The icon and title colour are set in both branches, so a recycled row doesn't keep
            // the look of the other state.
            holder.icon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.home_fold));
            holder.title.setTextColor(context.getResources().getColor(R.color.black));
            // Clearing here as well means a row that was expanded earlier doesn't keep its tiles
            // while hidden.
            holder.flowLayout.removeAllViews();
            holder.flowLayout.setVisibility(View.GONE);
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.home_title_open));
            holder.icon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.home_unfold));
            // A recycled holder may still hold tiles from an earlier bind; without removeAllViews,
            // tiles would pile up on each rebind.
            holder.flowLayout.removeAllViews();
            holder.flowLayout.setVisibility(View.VISIBLE);
            holder.flowLayout.setVerticalSpacing(40);
            holder.flowLayout.setHorizontalSpacing(25);
            // setPadding works in pixels: 20 on the left and right, 30 on the top and bottom.
            holder.flowLayout.setPadding(20, 30, 20, 30);

            //给complex list添加视图
            for (int i = 0; i < dataItem.getList().size(); i++) {
                // Elements of getList() are cast to HomeBean.Item, so any other element type would
                // throw ClassCastException here.
                HomeBean.Item item = (HomeBean.Item) dataItem.getList().get(i);
                View iconView = View.inflate(context, R.layout.home_item_icon, null);
                AppCompatImageView cover = iconView.findViewById(R.id.item_logo);
                TextView title = iconView.findViewById(R.id.item_msg);
                // The placeholder mipmap is shown in the tile until Glide's request for getImg()
                // completes.
                Glide.with(context).load(item.getImg()).placeholder(R.mipmap.ic_home_placeholder).into(cover);
                title.setText(((HomeBean.Item) dataItem.getList().get(i)).getTitle());
                // Each tile gets its own listener holding this adapter and that tile's item,
                // separate from the row listener.
                iconView.setOnClickListener(new HomeIconClickListener(this, item));
                holder.flowLayout.addView(iconView);
            }
        }

        // The row listener receives this adapter, the bean and the position from this bind.
        holder.root.setOnClickListener(new HomeItemClickListener(this, dataItem, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @NonNull
    public ItemViewHolder inflateViewHolder(@NonNull final ViewGroup parent) {
        // The view is inflated against parent for its layout params but not attached; RecyclerView
        // attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item, parent, false);
        return new ItemViewHolder(view);
    }


    /**
     * Caches the root, FlowLayout, title and icon views of one home row.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout root;
        public FlowLayout flowLayout;
        public AppCompatTextView title;
        public AppCompatImageView icon;


        public ItemViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.item_layout);
            flowLayout = itemView.findViewById(R.id.flow_layout);
            title = itemView.findViewById(R.id.item_name);
            icon = itemView.findViewById(R.id.item_logo);
        }
    }


}
