/*
 * Binds a list of FileInfo entries into a RecyclerView with one row layout that switches between a
 * thumbnail grid and a file list according to displayMode. computeItemHeight has to run before
 * view holders are created, because createViewHolder sizes grid cells from itemHeight, which stays
 * 0 until then. Selection lives in each FileInfo's selected flag. clearSelection and
 * toggleSelection change that flag and redraw every row, and the click, long-click and checkbox
 * listeners made in onBindViewHolder are handed this adapter and the bound item. In list modes the
 * row icon comes from the path's extension for modes 3 and 7, and is a voice icon for the other
 * list modes.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.lorvodor.litotools.R;

import app.adapteraction.RecoveryCheckClickListener;
import app.adapteraction.RecoveryPreviewLongClickListener;
import app.adapteraction.RecoverySelectClickListener;
import media.scanner.FileInfo;

import java.util.List;

@SuppressLint("SetTextI18n")
public class RecoveryAdapter extends RecyclerView.Adapter {

    /**
     * The list is held by reference and read by position on every bind and count, so any change to
     * it from outside must be followed by a notify call.
     */
    public final List<FileInfo> items;
    public final Context context;
    /**
     * Values 0, 1, 4 and 5 give grid cells, 3 and 7 give list rows with extension icons, and any
     * other value gives list rows with the voice icon; both createViewHolder and onBindViewHolder
     * read it.
     */
    public int displayMode;
    /**
     * Cell height in pixels, set by computeItemHeight and applied only to grid-mode holders
     * created after that call; holders that already exist keep the height they were made with.
     */
    public int itemHeight;

    public interface SelectionListener {

    }

    public SelectionListener listener;

    /**
     * Clears the flags on the list passed in, which need not be this adapter's items, and redraws
     * all rows even when nothing was selected.
     */
    public void clearSelection(List<FileInfo> items) {
        for (int i = 0; i < items.size(); i++) {
            FileInfo item = items.get(i);
            if (item.selected) {
                item.selected = false;
            }
        }
        notifyDataSetChanged();
    }

    public void toggleSelection(FileInfo item) {
        item.selected = !item.selected;
        notifyDataSetChanged();
    }

    /**
     * Cell width is the screen width minus spanCount + 1 gaps, divided by spanCount, and the
     * height scales that width by heightRatio/widthRatio. For example, 1080 px wide, 3 spans and
     * 10 px gaps give (1080 - 40) / 3 = 346; a 3:4 ratio then gives 346 / 3 * 4 = 461.
     */
    public void computeItemHeight(int spanCount, int space, int widthRatio, int heightRatio) {
        int itemWidth = (int) ((context.getResources().getDisplayMetrics().widthPixels - (space * (spanCount + 1))) / (float) spanCount);
        itemHeight = (int) ((itemWidth / (float)widthRatio) * heightRatio);
    }

    public RecoveryAdapter(Context context, List<FileInfo> items, int displayMode) {
        this.items = items;
        this.context = context;
        this.displayMode = displayMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position){
        RecoveryViewHolder viewHolder = (RecoveryViewHolder)holder;
        FileInfo item = items.get(position);
        // Modes 0, 1, 4 and 5 show a thumbnail grid, the others a file list
        if (displayMode == 0 || displayMode == 1 || displayMode == 4 || displayMode == 5){
            // Every view's visibility is set on each bind because a recycled holder may last have
            // been shown in the other mode.
            viewHolder.nameText.setVisibility(View.GONE);
            viewHolder.listCheckBox.setVisibility(View.GONE);
            viewHolder.fileTypeImage.setVisibility(View.GONE);
            viewHolder.listLabelText.setVisibility(View.GONE);
            viewHolder.detailText.setVisibility(View.GONE);
            viewHolder.fileLayout.setVisibility(View.GONE);
            viewHolder.overlayView.setVisibility(View.GONE);

            viewHolder.thumbnailImage.setVisibility(View.VISIBLE);
            viewHolder.gridCheckBox.setVisibility(View.VISIBLE);
            viewHolder.gridLabelText.setVisibility(View.VISIBLE);

            // Appending "" turns a null path into the string "null" rather than passing null.
            // Disabling GIF animation shows animated files as a still frame, and centerCrop fills
            // the fixed-height cell.
            Glide.with(context)
                    .load(item.path + "")
                    .error(R.mipmap.ic_img_error)
                    .set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE)
                    .centerCrop()
                    .into(viewHolder.thumbnailImage);
        } else {
            viewHolder.fileLayout.setVisibility(View.VISIBLE);
            viewHolder.nameText.setVisibility(View.VISIBLE);
            viewHolder.listCheckBox.setVisibility(View.VISIBLE);
            viewHolder.fileTypeImage.setVisibility(View.VISIBLE);
            viewHolder.listLabelText.setVisibility(View.VISIBLE);
            viewHolder.detailText.setVisibility(View.VISIBLE);
            viewHolder.overlayView.setVisibility(View.GONE);
            viewHolder.thumbnailImage.setVisibility(View.GONE);
            viewHolder.gridCheckBox.setVisibility(View.GONE);
            viewHolder.gridLabelText.setVisibility(View.GONE);

            // The list checkbox is disabled, so it only mirrors the selected flag; taps on the row
            // go to itemLayout instead.
            viewHolder.listCheckBox.setEnabled(false);

            if (displayMode == 3 || displayMode == 7){
                String path = item.path;

                // Takes the text after the last '.' and puts a '.' in front of it. With no dot,
                // lastIndexOf gives -1 and the whole path is used. The checks below use contains
                // and the first match wins, so ".docx" gets the doc icon and ".xlsx" the xls icon.
                String extension = "." + path.substring(path.lastIndexOf(".") + 1);

                if (extension.contains(".zip")){
                    viewHolder.fileTypeImage.setBackgroundResource(R.mipmap.ic_type_zip);
                }else if (extension.contains(".txt")){
                    viewHolder.fileTypeImage.setBackgroundResource(R.mipmap.ic_type_txt);
                }else if (extension.contains(".apk")){
                    viewHolder.fileTypeImage.setBackgroundResource(R.mipmap.ic_type_apk);
                }else if (extension.contains(".doc")){
                    viewHolder.fileTypeImage.setBackgroundResource(R.mipmap.ic_type_doc);
                }else if (extension.contains(".xls")){
                    viewHolder.fileTypeImage.setBackgroundResource(R.mipmap.ic_type_xls);
                }else if (extension.contains(".ppt")){
                    viewHolder.fileTypeImage.setBackgroundResource(R.mipmap.ic_type_ppt);
                }else if (extension.contains(".pdf")){
                    viewHolder.fileTypeImage.setBackgroundResource(R.mipmap.ic_type_pdf);
                }else {
                    viewHolder.fileTypeImage.setBackgroundResource(R.mipmap.ic_type_file);
                }
            }else {
                viewHolder.fileTypeImage.setBackgroundResource(R.mipmap.ic_type_voice);
            }

            // The loop leaves startIndex at the last index, so the name is the last path segment:
            // "/sdcard/DCIM/a.mp3" shows "a.mp3". split drops trailing empty strings, so a path
            // ending in '/' shows its last directory.
            int startIndex = 0;
            String[] dirs = item.path.split("/");
            for (int i = 0; i < dirs.length; i++) {
                startIndex = i;
            }
            viewHolder.nameText.setText(dirs[startIndex]);

            viewHolder.listLabelText.setText(item.label + "");
            viewHolder.detailText.setText(item.detail + "");
        }
        // Set in both modes, although this text is hidden in list mode.
        viewHolder.gridLabelText.setText(item.label + "");

        // New listeners are made on each bind and hold this row's current item, so a recycled row
        // acts on the file it now shows, not the one it showed before.
        viewHolder.itemLayout.setOnClickListener(new RecoverySelectClickListener(this, item));
        viewHolder.itemLayout.setOnLongClickListener(new RecoveryPreviewLongClickListener(this, item));

        // Both checkboxes are set either way because a recycled holder keeps its previous checked
        // state.
        if (item.selected) {
            viewHolder.listCheckBox.setChecked(true);
            viewHolder.gridCheckBox.setChecked(true);
        } else {
            viewHolder.listCheckBox.setChecked(false);
            viewHolder.gridCheckBox.setChecked(false);
        }

        viewHolder.gridCheckBox.setOnClickListener(new RecoveryCheckClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    public RecoveryViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recovery_item, parent, false);
        // Only grid modes override the layout params: full parent width and the precomputed
        // itemHeight. List rows keep the sizes from the layout.
        if (displayMode == 0 || displayMode == 1 || displayMode == 4 || displayMode == 5){
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    itemHeight
            );

            view.setLayoutParams(params);
        }
        return new RecoveryViewHolder(view);
    }

    /**
     * Looks up the row's views once at creation; the field-to-id pairing here is what the bind
     * code relies on to find each view.
     */
    public static class RecoveryViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemLayout;
        public AppCompatImageView thumbnailImage;
        public AppCompatTextView nameText;
        public AppCompatTextView gridLabelText;
        public AppCompatTextView listLabelText;
        public AppCompatCheckBox gridCheckBox;
        public AppCompatImageView fileTypeImage;
        public RelativeLayout fileLayout;
        public AppCompatTextView detailText;
        public View overlayView;
        public AppCompatCheckBox listCheckBox;

        public RecoveryViewHolder(@NonNull View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.file_root);
            thumbnailImage = itemView.findViewById(R.id.file_thumb);
            nameText = itemView.findViewById(R.id.file_name);
            gridLabelText = itemView.findViewById(R.id.text);
            listLabelText = itemView.findViewById(R.id.file_size);
            gridCheckBox = itemView.findViewById(R.id.file_select);
            fileTypeImage = itemView.findViewById(R.id.file_icon);
            fileLayout = itemView.findViewById(R.id.file_container);
            detailText = itemView.findViewById(R.id.file_date);
            overlayView = itemView.findViewById(R.id.file_divider);
            listCheckBox = itemView.findViewById(R.id.file_check);
        }
    }
}
