/*
 * Click handler that closes PicCompressActivity through finish(); it works the same no matter
 * which view it is attached to.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.PicCompressActivity;

public final class PicCompressCloseListener implements View.OnClickListener {
    public final PicCompressActivity activity;

    public PicCompressCloseListener(PicCompressActivity picCompressActivity) {
        this.activity = picCompressActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
