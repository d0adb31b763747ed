/*
 * Forwards a tap on a picture to the adapter's OnPicClickListener, passing the file and position
 * captured when the row was bound. When no listener is set, the tap is dropped.
 */
package app.adapteraction;

import android.view.View;

import com.lorvodor.litotools.adapter.PdfPicListAdapter;

import java.io.File;

public final class PdfPicClickListener implements View.OnClickListener {

    public final PdfPicListAdapter adapter;
    public final File file;
    public final int position;

    @Override
    public final void onClick(View v) {
        PdfPicListAdapter.OnPicClickListener listener = adapter.itemClickListener;
        File file1 = this.file;
        int position1 = this.position;
        if (listener != null) {
            listener.onPicClick(file1, position1);
        }
    }

    /**
     * The position is fixed at construction, and nothing here updates it when the list changes.
     */
    public PdfPicClickListener(PdfPicListAdapter adapter, File file, int position){
        this.adapter = adapter;
        this.file = file;
        this.position = position;
    }
}
