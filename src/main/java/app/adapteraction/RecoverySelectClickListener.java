/*
 * Toggles one file's selection in the recovery list. It adds the file to, or removes it from, both
 * the activity's selectedList and its pendingList together, flips the adapter's mark for the file
 * and sends message 3 to the activity's handler.
 */
package app.adapteraction;

import android.view.View;

import com.lorvodor.litotools.activity.RecoveryActivity;
import com.lorvodor.litotools.adapter.RecoveryAdapter;

import media.scanner.FileInfo;

public final class RecoverySelectClickListener implements View.OnClickListener {

    public final RecoveryAdapter adapter;
    public final FileInfo item;

    @Override
    public final void onClick(View v) {
        RecoveryAdapter.SelectionListener listener = adapter.listener;
        FileInfo item_ = this.item;
        if (listener != null) {
            RecoveryActivity.RecoveryAdapterListener listener_ = (RecoveryActivity.RecoveryAdapterListener) listener;
            // Membership is tested on selectedList alone. A file is added only when it is absent
            // there, so this path puts no duplicates into selectedList.
            if (listener_.activity.selectedList.contains(item_)) {
                listener_.activity.selectedList.remove(item_);
                listener_.activity.pendingList.remove(item_);
            } else {
                listener_.activity.selectedList.add(item_);
                listener_.activity.pendingList.add(item_);
            }
            // toggleSelection runs after the lists change, in both branches.
            listener_.activity.adapter.toggleSelection(item_);
            listener_.activity.handler.sendEmptyMessage(3);
        }
    }

    public RecoverySelectClickListener(RecoveryAdapter adapter, FileInfo item){
        this.adapter = adapter;
        this.item = item;
    }
}
