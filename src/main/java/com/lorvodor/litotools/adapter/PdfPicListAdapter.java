/*
 * Shows a list of image files as thumbnails, each with a delete icon. onBindViewHolder decodes the
 * file at the bound position into a Bitmap and puts it in the thumbnail. It then gives the delete
 * icon a PdfPicClickListener that holds this adapter, the file and the position. The file list is
 * the caller's own instance.
 */
package com.lorvodor.litotools.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodor.litotools.R;

import app.adapteraction.PdfPicClickListener;

import java.io.File;
import java.util.List;

@SuppressLint("SetTextI18n")
public class PdfPicListAdapter extends RecyclerView.Adapter {


    /**
     * Held by reference; getItemCount and each bind read it directly.
     */
    public final List<File> files;
    public OnPicClickListener itemClickListener;

    public PdfPicListAdapter(Context context, List<File> items) {
        this.files = items;

    }


    @Override
    public int getItemCount() {
        return files.size();
    }

    public interface OnPicClickListener {
        /**
         * Receives the picture's file and its position in the list.
         */
        void onPicClick(File filePath, int pos);
    }

    @SuppressLint({"CheckResult", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        PicViewHolder holder = (PicViewHolder) viewHolder;
        File file = files.get(position);
        // BitmapFactory.decodeFile returns null when the file is missing or can't be decoded, and
        // setImageBitmap(null) then leaves the thumbnail blank.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        holder.thumbnail.setImageBitmap(bitmap);
        // Only the delete icon is clickable in a row, and its listener is rebuilt on each bind
        // with the current file and position.
        holder.deleteIcon.setOnClickListener(new PdfPicClickListener(this, file, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @NonNull
    public PicViewHolder inflateViewHolder(@NonNull final ViewGroup parent) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf_pic, parent, false);
        return new PicViewHolder(v1);
    }


    /**
     * Caches the thumbnail and delete icon views of one picture row.
     */
    public static class PicViewHolder extends RecyclerView.ViewHolder {
        public AppCompatImageView thumbnail;
        public AppCompatImageView deleteIcon;

        public PicViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.pdf_pic_iv);
            deleteIcon = itemView.findViewById(R.id.pdf_pic_del);
        }
    }


}
