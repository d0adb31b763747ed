/*
 * Item-click listener for BaiduRsAdapter that only stores its BaiduRsActivity and declares no
 * methods of its own.
 */
package ui.listener;

import com.lorvodor.litotools.activity.BaiduRsActivity;
import com.lorvodor.litotools.adapter.BaiduRsAdapter;

public final class BaiduRsAdapterListener implements BaiduRsAdapter.OnItemClickListener {
    public final BaiduRsActivity baiduRsActivity;

    public BaiduRsAdapterListener(BaiduRsActivity baiduRsActivity) {
        this.baiduRsActivity = baiduRsActivity;
    }
}
