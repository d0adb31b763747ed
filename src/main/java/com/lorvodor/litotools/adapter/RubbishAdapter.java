/*
 * Shows a list of recommended goods entries, each as a row with the goods name and goods type
 * inflated from rubbish_item. onCreateViewHolder delegates to createViewHolder, and
 * onBindViewHolder fills the row's two text views from the bean at that position. The list is held
 * by reference, so the caller must notify the adapter after changing it.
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
import com.lorvodor.litotools.bean.RubbishBean;

import java.util.List;

@SuppressLint("SetTextI18n")
public class RubbishAdapter extends RecyclerView.Adapter {

    /**
     * Read live by getItemCount and onBindViewHolder; it is not copied.
     */
    public final List<RubbishBean.DataItem.RecommendListBean> beans;

    public RubbishAdapter(Context context, List<RubbishBean.DataItem.RecommendListBean> beans) {
        this.beans = beans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @SuppressLint({"CheckResult", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position){
        // The cast holds because createViewHolder only ever produces RubbishViewHolder.
        RubbishViewHolder viewHolder = (RubbishViewHolder)holder;

        RubbishBean.DataItem.RecommendListBean bean = beans.get(position);
        // Both texts are overwritten on every bind, so a recycled row shows nothing left over from
        // its previous entry.
        viewHolder.nameText.setText(bean.getGoodsName());
        viewHolder.typeText.setText(bean.getGoodsType());
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @NonNull
    public RubbishViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rubbish_item, parent, false);
        return new RubbishViewHolder(view);
    }

    /**
     * Keeps only the name and type text views, which are looked up once when the row is created.
     */
    public static class RubbishViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView nameText;
        public AppCompatTextView typeText;

        public RubbishViewHolder(@NonNull View itemView) {
            super(itemView);

            ConstraintLayout rubbishItem = itemView.findViewById(R.id.item_layout);
            nameText = itemView.findViewById(R.id.item_name);
            typeText = itemView.findViewById(R.id.rubbish_item_type);
        }
    }
}
