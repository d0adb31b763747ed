/*
 * On a long press of a file in the recovery list, opens PreviewActivity for a result. The
 * activity's index, its memberStatus flag and the file are passed in a Bundle. The listener is
 * reached by casting the adapter's SelectionListener to the recovery activity's listener.
 */
package app.adapteraction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lorvodor.litotools.activity.PreviewActivity;
import com.lorvodor.litotools.activity.RecoveryActivity;
import com.lorvodor.litotools.adapter.RecoveryAdapter;

import media.scanner.FileInfo;

public class RecoveryPreviewLongClickListener implements View.OnLongClickListener {

    public final RecoveryAdapter adapter;
    public final FileInfo item;

    @Override
    public boolean onLongClick(View v) {
        RecoveryAdapter.SelectionListener listener = adapter.listener;
        if (listener != null) {
            RecoveryActivity.RecoveryAdapterListener listener_ = (RecoveryActivity.RecoveryAdapterListener) listener;
            // Only index 0 or 1 opens a preview; any other value makes the long press do nothing.
            if (listener_.activity.index == 0 || listener_.activity.index == 1) {
                Intent intent = new Intent(listener_.activity, PreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("index", listener_.activity.index);
                bundle.putBoolean("memberStatus", listener_.activity.memberStatus);
                bundle.putSerializable("file", item);
                intent.putExtras(bundle);
                // The preview's result comes back to the recovery activity with request code 1992.
                listener_.activity.startActivityForResult(intent, 1992);
            }
        }
        // Returning false leaves the long press unconsumed, so the row's click handling can still
        // run.
        return false;
    }

    public RecoveryPreviewLongClickListener(RecoveryAdapter adapter, FileInfo item){
        this.adapter = adapter;
        this.item = item;
    }
}
