package ui.listener;

import com.lorvodor.litotools.activity.PicMontageStartActivity;
import com.lorvodor.litotools.adapter.PdfPicListAdapter;

import java.io.File;

/**
 * Removes a tapped picture from the montage activity's imageFiles by its position, then redraws
 * the activity's adapter.
 */
public final class PdfPicRemoveListener implements PdfPicListAdapter.OnPicClickListener {

    public final PicMontageStartActivity activity;

    @Override
    public final void onPicClick(File file, int position) {
        // Removal is by index, so a position outside imageFiles throws IndexOutOfBoundsException.
        activity.imageFiles.remove(position);
        activity.adapter.notifyDataSetChanged();
    }

    public PdfPicRemoveListener(PicMontageStartActivity activity){
        this.activity = activity;
    }
}
