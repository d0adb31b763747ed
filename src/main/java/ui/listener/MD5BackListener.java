package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.MD5Activity;

/**
 * Closes the MD5Activity it holds by calling finish() when the view is tapped.
 */
public final class MD5BackListener implements View.OnClickListener {

    public final MD5Activity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }

    public MD5BackListener(MD5Activity activity){
        this.activity = activity;
    }
}
