/*
 * Click handler for ScanDialog's cancel button. It dismisses the dialog without reading
 * ScanDialog.callback, so the activity behind it stays open.
 */
package app.dialog;

import android.view.View;

public final class DismissListener implements View.OnClickListener{

    public final ScanDialog dialog;

    public DismissListener(ScanDialog brokerDialog){
        this.dialog = brokerDialog;
    }

    @Override
    public final void onClick(View v){
        final ScanDialog brokerDialog = this.dialog;
        brokerDialog.dismiss();
    }
}
