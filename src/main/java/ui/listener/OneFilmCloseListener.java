/*
 * Click handler that closes the OneFilmActivity it holds by calling finish when the bound view is
 * tapped.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.OneFilmActivity;

public final class OneFilmCloseListener implements View.OnClickListener {
    public final OneFilmActivity oneFilmActivity;

    public OneFilmCloseListener(OneFilmActivity oneFilmActivity) {
        this.oneFilmActivity = oneFilmActivity;
    }

    @Override
    public final void onClick(View view) {
        this.oneFilmActivity.finish();
    }
}
