package ui.listener;

import com.lorvodor.litotools.activity.PicPDFActivity;
import com.lorvodor.litotools.adapter.PdfPicListAdapter;

import java.io.File;

public final class PicPdfRemoveItemListener implements PdfPicListAdapter.OnPicClickListener {
    public final PicPDFActivity picPDFActivity;

    public PicPdfRemoveItemListener(PicPDFActivity picPDFActivity) {
        this.picPDFActivity = picPDFActivity;
    }

    @Override
    public final void onPicClick(File file, int position) {
        // Removes by position; it must be a valid index into imageFiles or this throws.
        picPDFActivity.imageFiles.remove(position);
        // Refreshes the whole list so later positions shift down by one.
        picPDFActivity.adapter.notifyDataSetChanged();
    }
}
