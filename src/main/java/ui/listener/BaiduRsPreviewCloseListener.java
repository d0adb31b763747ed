/*
 * Click handler that finishes the BaiduRsPreViewActivity passed to its constructor, so tapping the
 * bound view closes the preview screen.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.BaiduRsPreViewActivity;

public final class BaiduRsPreviewCloseListener implements View.OnClickListener {
    public final BaiduRsPreViewActivity baiduRsPreViewActivity;

    public BaiduRsPreviewCloseListener(BaiduRsPreViewActivity baiduRsPreViewActivity) {
        this.baiduRsPreViewActivity = baiduRsPreViewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.baiduRsPreViewActivity.finish();
    }
}
