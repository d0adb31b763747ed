/*
 * Click handler for a file row's check control. When the adapter has a listener, it casts that
 * listener to the PDF activity's FilesAdapterListener and checks that it is non-null; the tap has
 * no other effect on the file or the list.
 */
package app.adapteraction;

import android.view.View;

import com.lorvodor.litotools.activity.PdfToPicActivity;
import com.lorvodor.litotools.adapter.FilesAdapter;

import java.util.Objects;

import media.scanner.FileInfo;

public class FileCheckClickListener implements View.OnClickListener {

    public final FilesAdapter adapter;
    public final FileInfo item;

    @Override
    public void onClick(View v) {
        FilesAdapter.OnFileClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            Objects.requireNonNull((PdfToPicActivity.FilesAdapterListener) listener);
        }
    }

    public FileCheckClickListener(FilesAdapter adapter, FileInfo item){
        this.adapter = adapter;
        this.item = item;
    }
}
