/*
 * Handles a tap on one file's check control in the recovery list. It adds the file to, or removes
 * it from, the owning RecoveryActivity's selected and pending lists together, flips the adapter's
 * mark for it, and posts message 3 to the activity's handler. Nothing happens when the adapter has
 * no selection listener.
 */
package app.adapteraction;

import android.view.View;

import com.lorvodor.litotools.activity.RecoveryActivity;
import com.lorvodor.litotools.adapter.RecoveryAdapter;

import media.scanner.FileInfo;

/**
 * Toggles one file in the recovery selection.
 */
public class RecoveryCheckClickListener implements View.OnClickListener {

    public final RecoveryAdapter adapter;
    public final FileInfo item;

    @Override
    public void onClick(View v) {
        RecoveryAdapter.SelectionListener listener = adapter.listener;
        FileInfo fileInfo = this.item;
        if (listener != null) {
            // The cast requires the adapter's listener to be a RecoveryAdapterListener, whose
            // activity field leads to the lists, the adapter and the handler.
            RecoveryActivity.RecoveryAdapterListener listener_ = (RecoveryActivity.RecoveryAdapterListener) listener;
            // selectedList and pendingList change together, so an item is in both or in neither.
            if (listener_.activity.selectedList.contains(fileInfo)) {
                listener_.activity.selectedList.remove(fileInfo);
                listener_.activity.pendingList.remove(fileInfo);
            } else {
                listener_.activity.selectedList.add(fileInfo);
                listener_.activity.pendingList.add(fileInfo);
            }
            listener_.activity.adapter.toggleSelection(fileInfo);
            // Message 3 is sent after every toggle.
            listener_.activity.handler.sendEmptyMessage(3);
        }
    }

    public RecoveryCheckClickListener(RecoveryAdapter adapter, FileInfo item){
        this.adapter = adapter;
        this.item = item;
    }
}
