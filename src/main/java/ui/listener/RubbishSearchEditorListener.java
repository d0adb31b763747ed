package ui.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.lorvodor.litotools.activity.RubbishActivity;

import java.util.Objects;

/**
 * Starts a rubbish search from the keyboard action, using the text typed in rubbish_txt.
 */
public final class RubbishSearchEditorListener implements TextView.OnEditorActionListener {
    public final RubbishActivity activity;

    public RubbishSearchEditorListener(RubbishActivity rubbishActivity) {
        this.activity = rubbishActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        RubbishActivity rubbishActivity = activity;
        Objects.requireNonNull(rubbishActivity);
        boolean z = true;
        // Only action id 3 is handled. Any other id returns false, so the default editor handling
        // still runs.
        if (i == 3) {
            String obj = rubbishActivity.rubbish_txt.getText().toString();
            // Empty input skips the search but still consumes the action. Whitespace-only text is
            // not empty and gets searched.
            if (!obj.equals("")) {
                rubbishActivity.searchRubbish(obj);
            }
        } else {
            z = false;
        }
        return z;
    }
}
