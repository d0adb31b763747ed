package ui.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import com.lorvodor.litotools.activity.DyCheckActivity;

import java.util.Objects;

/**
 * Triggers the user check on keyboard action 3, whatever the field holds.
 */
public final class EditorActionListener2 implements TextView.OnEditorActionListener {
    public final DyCheckActivity activity;

    public EditorActionListener2(DyCheckActivity dyCheckActivity) {
        this.activity = dyCheckActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Objects.requireNonNull(activity);
        // Other action ids return false, leaving them to default editor handling.
        if (i != 3) {
            return false;
        }
        // Unlike the other search listeners, there is no empty-text check here.
        activity.checkUser();
        return true;
    }
}
