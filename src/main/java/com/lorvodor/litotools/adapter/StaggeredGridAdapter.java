/*
 * Binds HistoryTodayBean.DataItem entries to history_today_item rows, each showing the entry's
 * year and title. onCreateViewHolder delegates to createViewHolder, and onBindViewHolder sets both
 * texts from the item at that position. The item list is a public field that can be replaced or
 * changed from outside, after which the adapter needs a notify call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.bean.HistoryTodayBean;

import java.util.List;

@SuppressLint("SetTextI18n")
public class StaggeredGridAdapter extends RecyclerView.Adapter {

    /**
     * Not final, so callers can swap in a new list; getItemCount reads whatever list is current.
     */
    public List<HistoryTodayBean.DataItem> items;

    public StaggeredGridAdapter(Context context, int spanCount, List<HistoryTodayBean.DataItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @SuppressLint({"CheckResult", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createViewHolder only ever produces StaggeredViewHolder.
        StaggeredViewHolder viewHolder = (StaggeredViewHolder) holder;

        HistoryTodayBean.DataItem item = items.get(position);

        // Both texts are set on every bind, so recycled rows never keep an earlier entry's values.
        viewHolder.yearText.setText(item.getYear());

        viewHolder.titleText.setText(item.getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public StaggeredViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_today_item, parent, false);

        return new StaggeredViewHolder(view);
    }

    /**
     * Keeps the year and title text views, found once when the row is created.
     */
    public static class StaggeredViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView yearText;
        public AppCompatTextView titleText;

        public StaggeredViewHolder(@NonNull View itemView) {
            super(itemView);

            AppCompatImageView imageView = itemView.findViewById(R.id.history_item_iv);

            yearText = itemView.findViewById(R.id.history_item_year);
            titleText = itemView.findViewById(R.id.history_item_title);
        }
    }
}
