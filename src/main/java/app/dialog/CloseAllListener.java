/*
 * Click handler for ScanDialog's ok button. When the shared static ScanDialog.callback is set, it
 * finishes the activity held by that callback, and then it always dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import ui.listener.RecoveryListener;

public final class CloseAllListener implements View.OnClickListener{

    public final ScanDialog dialog;

    public CloseAllListener(ScanDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v){
        // 关闭所有页面的回调
        final ScanDialog o = this.dialog;
        ScanDialog.ScanCallback callback = ScanDialog.callback;
        if(callback!=null){
            // The cast assumes the assigned callback is a RecoveryListener; any other ScanCallback
            // implementation throws ClassCastException here.
            RecoveryListener recoveryListener = (RecoveryListener) callback;
            recoveryListener.recoveryActivity.finish();
        }
        o.dismiss();
    }
}
