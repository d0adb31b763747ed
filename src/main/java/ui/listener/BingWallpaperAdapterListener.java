/*
 * Item-click listener for BingWallpaperAdapter that only stores its BingWallpaperActivity and
 * declares no methods of its own.
 */
package ui.listener;

import com.lorvodor.litotools.activity.BingWallpaperActivity;
import com.lorvodor.litotools.adapter.BingWallpaperAdapter;

public final class BingWallpaperAdapterListener implements BingWallpaperAdapter.OnItemClickListener {
    public final BingWallpaperActivity bingWallpaperActivity;

    public BingWallpaperAdapterListener(BingWallpaperActivity bingWallpaperActivity) {
        this.bingWallpaperActivity = bingWallpaperActivity;
    }
}
