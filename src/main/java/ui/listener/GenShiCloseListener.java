/*
 * Click handler that finishes GenShiNiMpaCtAudioActivity; the clicked view is not used, so any
 * view it is set on closes the screen.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.GenShiNiMpaCtAudioActivity;

public final class GenShiCloseListener implements View.OnClickListener {
    public final GenShiNiMpaCtAudioActivity activity;

    public GenShiCloseListener(GenShiNiMpaCtAudioActivity genShiNiMpaCtAudioActivity) {
        this.activity = genShiNiMpaCtAudioActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
