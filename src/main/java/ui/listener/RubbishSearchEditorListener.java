/*
 * Keyboard search handler for RubbishActivity that reads the rubbish_txt field and passes its text
 * to searchRubbish.
 */
package ui.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorvodor.litotools.activity.RubbishActivity;

import java.util.Objects;

public final class RubbishSearchEditorListener implements TextView.OnEditorActionListener {
    public final RubbishActivity activity;

    public RubbishSearchEditorListener(RubbishActivity rubbishActivity) {
        this.activity = rubbishActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Throws NullPointerException on the first editor action if the listener was created with
        // a null activity.
        Objects.requireNonNull(activity);
        boolean handled = true;
        // Only the search action is handled. Any other id returns false, so default editor handling
        // still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String name = activity.rubbish_txt.getText().toString();
            // Empty text skips the search, but the action is still consumed by returning true. The
            // text is not trimmed, so a lone space is still searched.
            if (!name.equals("")) {
                activity.searchRubbish(name);
            }
        } else {
            handled = false;
        }
        return handled;
    }
}
