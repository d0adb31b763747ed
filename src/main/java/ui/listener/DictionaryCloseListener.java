/*
 * Keeps the activity it is given and finishes it on any click. The clicked view is never examined.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.DictionaryActivity;

/**
 * Closes the DictionaryActivity when the navigation view is clicked.
 */
public final class DictionaryCloseListener implements View.OnClickListener {
    public final DictionaryActivity activity;

    public DictionaryCloseListener(DictionaryActivity dictionaryActivity) {
        this.activity = dictionaryActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
