/*
 * Lists FileInfo entries as rows showing an icon, name, size and date, and mirrors each entry's
 * checked flag onto two checkboxes. onBindViewHolder first resets the visibility of every view,
 * because holders are reused. It then takes the extension from the path and fills the icon and
 * texts only for PDF files. Clicks, long clicks and select-box clicks each go to their own
 * listener object, built with this adapter and the FileInfo being shown. The checked state that
 * gets bound is read from the FileInfo itself, so it stays with the list element rather than with
 * the recycled holder.
 */
package com.lorvodor.litotools.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvodor.litotools.R;

import app.adapteraction.FileCheckClickListener;
import app.adapteraction.FileItemClickListener;
import app.adapteraction.FileItemLongClickListener;

import media.scanner.FileInfo;

import java.util.List;

@SuppressLint("SetTextI18n")
public class FilesAdapter extends RecyclerView.Adapter {


    /**
     * This is the caller's list, kept by reference; the row count and each bind read it directly.
     */
    public final List<FileInfo> files;
    public OnFileClickListener itemClickListener;

    public FilesAdapter(Context context, List<FileInfo> items, int pdf) {
        this.files = items;

    }


    @Override
    public int getItemCount() {
        return files.size();
    }

    public interface OnFileClickListener {
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        FileViewHolder holder = (FileViewHolder) viewHolder;
        FileInfo file = files.get(position);
        // Visibility and the enabled state are set on every bind, so a recycled holder never keeps
        // settings from the row it showed before.
        holder.container.setVisibility(View.VISIBLE);
        holder.name.setVisibility(View.VISIBLE);
        holder.checkBox.setVisibility(View.GONE);


        holder.icon.setVisibility(View.VISIBLE);
        holder.size.setVisibility(View.VISIBLE);
        holder.date.setVisibility(View.VISIBLE);
        holder.divider.setVisibility(View.GONE);
        holder.selectBox.setVisibility(View.GONE);
        holder.checkBox.setEnabled(false);

        String path = file.path;
        // With no "." in the path, dot is -1 and the substring is the whole path; "a/b.pdf" gives
        // ".pdf".
        int dot = path.lastIndexOf(".");
        String substring = path.substring(dot + 1);
        String suffix = "." + substring;
        // Only a ".pdf" suffix in any case, as the list is found. Rows that don't match keep the
        // name, size and date text left from whatever file the holder showed before.
        if (suffix.equalsIgnoreCase(".pdf")) {
            holder.icon.setBackgroundResource(R.mipmap.ic_type_pdf);
            // Example: "/sdcard/docs/a.pdf" splits into "", "sdcard", "docs" and "a.pdf".
            String[] fileNames = file.path.split("/");
            // 最后一个元素即为文件名
            String fileName = fileNames[fileNames.length - 1];
            holder.name.setText(fileName);
            // Size and date are turned into text by concatenation with an empty string, so they
            // show as raw numbers with no unit and no date format.
            holder.size.setText("" + file.size);
            holder.date.setText("" + file.date);
        }

        // Both listeners are rebuilt on each bind, so they always hold the FileInfo this holder
        // currently shows.
        holder.root.setOnClickListener(new FileItemClickListener(this, file));
        holder.root.setOnLongClickListener(new FileItemLongClickListener(this, file));


        // Both boxes are set in both branches; setting them only in the checked case would leave a
        // recycled row ticked.
        if (file.checked) {
            holder.checkBox.setChecked(true);
            holder.selectBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
            holder.selectBox.setChecked(false);
        }
        // The select box gets its own listener holding the same FileInfo, separate from the row's
        // click and long-click listeners.
        holder.selectBox.setOnClickListener(new FileCheckClickListener(this, file));


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @NonNull
    public FileViewHolder inflateViewHolder(@NonNull final ViewGroup parent) {
        // The view is inflated against parent for layout params but not attached; RecyclerView
        // adds it.
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_files, parent, false);
        return new FileViewHolder(v1);
    }


    /**
     * Holds the nine views of one file row, found once when the row is inflated.
     */
    public static class FileViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout root;
        public AppCompatTextView name;
        public AppCompatTextView date;
        public AppCompatImageView icon;
        public AppCompatTextView size;
        public RelativeLayout container;
        public View divider;
        public AppCompatCheckBox selectBox;
        public AppCompatCheckBox checkBox;


        public FileViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.file_root);
            name = itemView.findViewById(R.id.file_name);
            size = itemView.findViewById(R.id.file_size);
            icon = itemView.findViewById(R.id.file_icon);
            date = itemView.findViewById(R.id.file_date);
            checkBox = itemView.findViewById(R.id.file_check);
            selectBox = itemView.findViewById(R.id.file_select);
            container = itemView.findViewById(R.id.file_container);
            divider = itemView.findViewById(R.id.file_divider);
        }
    }


}
