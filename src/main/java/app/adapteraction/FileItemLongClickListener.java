/*
 * Long-press handler for a file row. It casts the adapter's listener to the PDF activity's
 * FilesAdapterListener and checks that it is non-null, and does nothing else with the file.
 */
package app.adapteraction;

import android.view.View;

import com.lorvodor.litotools.activity.PdfToPicActivity;
import com.lorvodor.litotools.adapter.FilesAdapter;

import java.util.Objects;

import media.scanner.FileInfo;

public class FileItemLongClickListener implements View.OnLongClickListener {

    public final FilesAdapter adapter;
    public final FileInfo item;

    @Override
    public boolean onLongClick(View v) {
        FilesAdapter.OnFileClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            Objects.requireNonNull((PdfToPicActivity.FilesAdapterListener) listener);
        }
        // Returning false tells Android the long press was not consumed, so the row's click
        // listener can still fire when the finger lifts.
        return false;
    }

    public FileItemLongClickListener(FilesAdapter adapter, FileInfo item){
        this.adapter = adapter;
        this.item = item;
    }
}
