/*
 * Click handler for the pay dialog's cancel button: it only dismisses the dialog it was built with
 * and fires no callback.
 */
package app.dialog;

import android.view.View;

public final class CancelListener implements View.OnClickListener{

    public final PayDialog dialog;

    public CancelListener(PayDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v){
        // 取消
        final PayDialog o = this.dialog;
        o.dismiss();
    }
}
