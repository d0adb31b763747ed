/*
 * Handles editor actions from the dictionary screen's search box: on the keyboard's search action
 * it reads the activity's dictionary_txt text and passes it to queryDictionary.
 */
package ui.listener;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorvodor.litotools.activity.DictionaryActivity;

import java.util.Objects;

public final class DictionarySearchEditorListener implements TextView.OnEditorActionListener {
    public final DictionaryActivity activity;

    public DictionarySearchEditorListener(DictionaryActivity dictionaryActivity) {
        this.activity = dictionaryActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Throws NullPointerException on any action if the listener was built with a null
        // activity.
        Objects.requireNonNull(activity);
        boolean handled = true;
        // Only the search action is consumed. Other ids return false and fall through to default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Editable text = activity.dictionary_txt.getText();
            Objects.requireNonNull(text);
            String query = text.toString();
            // An empty box skips the lookup but the action still counts as handled; text of only
            // spaces is not empty and is sent as typed.
            if (!query.equals("")) {
                activity.queryDictionary(query);
            }
        } else {
            handled = false;
        }
        return handled;
    }
}
