/*
 * Click handler bound to a view in BaiduRsActivity; tapping it finishes that activity and returns
 * to the previous screen.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.BaiduRsActivity;

public final class BaiduRsCloseListener implements View.OnClickListener {
    public final BaiduRsActivity baiduRsActivity;

    public BaiduRsCloseListener(BaiduRsActivity baiduRsActivity) {
        this.baiduRsActivity = baiduRsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.baiduRsActivity.finish();
    }
}
