/*
 * Click handler that closes the Base64Activity it holds by calling finish whenever the bound view
 * is tapped.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.Base64Activity;

public final class Base64CloseListener implements View.OnClickListener {
    public final Base64Activity base64Activity;

    public Base64CloseListener(Base64Activity base64Activity) {
        this.base64Activity = base64Activity;
    }

    @Override
    public final void onClick(View view) {
        this.base64Activity.finish();
    }
}
