package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.IdiomActivity;

/**
 * Closes the IdiomActivity on click. The view argument is not used.
 */
public final class IdiomCloseListener implements View.OnClickListener {
    public final IdiomActivity activity;

    public IdiomCloseListener(IdiomActivity idiomActivity) {
        this.activity = idiomActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
