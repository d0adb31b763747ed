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
import com.lorvodor.litotools.bean.BingWallpaperBean;

import app.adapteraction.BingItemClickListener;
import com.bumptech.glide.Glide;

import java.util.List;

public class BingWallpaperAdapter extends RecyclerView.Adapter {


    /**
     * Glide requests in onBindViewHolder are tied to this context.
     */
    public final Context context;
    /**
     * Held by reference; the row count and each bind read it directly.
     */
    public final List<BingWallpaperBean.DataItem> items;
    public OnItemClickListener itemClickListener;

    public BingWallpaperAdapter(Context context, List<BingWallpaperBean.DataItem> items) {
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
        // This cast is valid because onCreateViewHolder only creates ItemViewHolder instances.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        BingWallpaperBean.DataItem dataItem = items.get(position);
        holder.title.setText(dataItem.getTitle());
        holder.copyright.setText(dataItem.getCopyright());
        // getUrl() is treated as a path relative to the site, and the fixed host is prepended with
        // no separator, so a path such as "/th?id=x.jpg" ends up directly after the host; the path
        // must start with "/" for the address to be well formed.
        String coverUrl = "https://bing.com" + dataItem.getUrl();
        // Calling into() on a recycled ImageView replaces any earlier Glide request for that view,
        // so a fast scroll doesn't leave an older cover in place.
        Glide.with(context).load(coverUrl).into(holder.cover);
        // The listener gets this adapter, the item and the position from this bind.
        holder.root.setOnClickListener(new BingItemClickListener(this, dataItem, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @NonNull
    public ItemViewHolder inflateViewHolder(@NonNull final ViewGroup parent) {
        // The view is not attached here (attachToRoot is false); RecyclerView attaches it when
        // laying out the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bing_wallpaper_item, parent, false);
        return new ItemViewHolder(view);
    }


    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout root;
        public AppCompatTextView title;
        public AppCompatTextView copyright;
        public AppCompatImageView cover;


        public ItemViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.bing_item_root);
            title = itemView.findViewById(R.id.bing_item_title);
            copyright = itemView.findViewById(R.id.bing_item_copyright);
            cover = itemView.findViewById(R.id.bing_item_cover);
        }
    }


}
