/*
 * Shows GenShiNiMpaCtAudioItemBean entries as rows, each with a name and an image.
 * onCreateViewHolder inflates item_genshin_audio through inflateViewHolder. onBindViewHolder fills
 * the row for the bound position and attaches an AudioItemClickListener to the root. The item list
 * comes from the caller and is held by reference.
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
import com.lorvodor.litotools.bean.GenShiNiMpaCtAudioItemBean;

import app.adapteraction.AudioItemClickListener;
import com.bumptech.glide.Glide;

import java.util.List;

public class GenShiNiMpaCtAudioAdapter extends RecyclerView.Adapter {

    /**
     * Used as the Glide request context on every bind.
     */
    public final Context context;
    /**
     * Shared with the caller; getItemCount and onBindViewHolder read it directly.
     */
    public final List<GenShiNiMpaCtAudioItemBean> items;
    public OnItemClickListener itemClickListener;

    public GenShiNiMpaCtAudioAdapter(Context context, List<GenShiNiMpaCtAudioItemBean> items) {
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
        // This cast holds because onCreateViewHolder only returns this adapter's ItemViewHolder.
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        GenShiNiMpaCtAudioItemBean itemBean = items.get(position);
        holder.name.setText(itemBean.getName());
        // Loads the drawable resource id from getSrc(), unlike the URL strings in the other
        // adapters.
        Glide.with(context).load(itemBean.getSrc()).into(holder.cover);
        // A new listener is created on each bind, carrying this adapter, the bean and the position
        // from this bind.
        holder.root.setOnClickListener(new AudioItemClickListener(this, itemBean, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @NonNull
    public ItemViewHolder inflateViewHolder(@NonNull final ViewGroup parent) {
        // The view is inflated with parent for its layout params but left unattached, as
        // RecyclerView requires.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genshin_audio, parent, false);
        return new ItemViewHolder(view);
    }


    /**
     * Finds the root, image and name views once per inflated row.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout root;
        public AppCompatImageView cover;
        public AppCompatTextView name;


        public ItemViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.item_ys_cl);
            cover = itemView.findViewById(R.id.item_ys_img);
            name = itemView.findViewById(R.id.item_ys_name);
        }
    }


}
