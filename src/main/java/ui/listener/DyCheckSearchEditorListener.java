package ui.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorvodor.litotools.activity.DyCheckActivity;

import java.util.Objects;

/**
 * Triggers the user check on the keyboard's search action, whatever the field holds.
 */
public final class DyCheckSearchEditorListener implements TextView.OnEditorActionListener {
    public final DyCheckActivity activity;

    public DyCheckSearchEditorListener(DyCheckActivity dyCheckActivity) {
        this.activity = dyCheckActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Throws NullPointerException on the first editor action if the listener was built with a
        // null activity.
        Objects.requireNonNull(activity);
        // Other action ids return false so the TextView's default handling runs; the search action
        // returns true, marking it consumed.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        activity.checkUser();
        return true;
    }
}
