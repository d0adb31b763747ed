package ui.listener;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lorvodor.litotools.activity.DictionaryActivity;

import java.util.Objects;

/**
 * Queries the dictionary with the text from dictionary_txt when the keyboard action fires.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final DictionaryActivity activity;

    public EditorActionListener(DictionaryActivity dictionaryActivity) {
        this.activity = dictionaryActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        DictionaryActivity dictionaryActivity = activity;
        Objects.requireNonNull(dictionaryActivity);
        boolean z = true;
        // Only action id 3 is consumed. Other ids return false and fall through to default
        // handling.
        if (i == 3) {
            Editable text = dictionaryActivity.dictionary_txt.getText();
            // Throws NullPointerException if the field has no text object.
            Objects.requireNonNull(text);
            String obj = text.toString();
            // Empty text skips the query but the action still counts as handled.
            if (!obj.equals("")) {
                dictionaryActivity.queryDictionary(obj);
            }
        } else {
            z = false;
        }
        return z;
    }
}
