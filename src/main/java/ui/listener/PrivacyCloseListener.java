/*
 * Click handler that closes the PrivacyActivity it holds by calling finish whenever the bound view
 * is tapped.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.PrivacyActivity;

public final class PrivacyCloseListener implements View.OnClickListener {
    public final PrivacyActivity privacyActivity;

    public PrivacyCloseListener(PrivacyActivity privacyActivity) {
        this.privacyActivity = privacyActivity;
    }

    @Override
    public final void onClick(View view) {
        this.privacyActivity.finish();
    }
}
