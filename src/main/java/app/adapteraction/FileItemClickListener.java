/*
 * Opens the PDF preview for a tapped file. The adapter's listener, cast to
 * PdfToPicActivity.FilesAdapterListener, gives the activity, which launches PDFPreviewActivity
 * with the file's path and the activity's current index.
 */
package app.adapteraction;

import android.os.Bundle;
import android.view.View;

import com.lorvodor.litotools.activity.PDFPreviewActivity;
import com.lorvodor.litotools.activity.PdfToPicActivity;
import com.lorvodor.litotools.adapter.FilesAdapter;
import com.lorvodor.litotools.base.BaseActivity;

import app.util.StringUtils;
import media.scanner.FileInfo;

public final class FileItemClickListener implements View.OnClickListener {

    public final FilesAdapter adapter;
    public final FileInfo item;

    @Override
    public final void onClick(View v) {
        FilesAdapter.OnFileClickListener listener = adapter.itemClickListener;
        FileInfo item_ = this.item;
        if (listener != null) {
            PdfToPicActivity.FilesAdapterListener listener_ = (PdfToPicActivity.FilesAdapterListener) listener;
            Bundle bundle = new Bundle();
            bundle.putString("path", StringUtils.newBuilder("").append(item_.path).toString());
            // The activity's index is passed on under "index", so the preview gets the same value
            // the list screen holds at the moment of the tap.
            bundle.putInt("index", listener_.activity.index);
            BaseActivity activity = listener_.activity;
            // Unlike the other item listeners here, this launch uses the activity itself as the
            // Context.
            activity.launch(activity, PDFPreviewActivity.class, bundle);
        }
    }

    public FileItemClickListener(FilesAdapter adapter, FileInfo item){
        this.adapter = adapter;
        this.item = item;
    }
}
