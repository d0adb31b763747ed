/*
 * Click handler that finishes the BingWallpaperActivity given to its constructor, so tapping the
 * bound view closes the wallpaper screen.
 */
package ui.listener;

import android.view.View;

import com.lorvodor.litotools.activity.BingWallpaperActivity;

public final class BingWallpaperCloseListener implements View.OnClickListener {
    public final BingWallpaperActivity bingWallpaperActivity;

    public BingWallpaperCloseListener(BingWallpaperActivity bingWallpaperActivity) {
        this.bingWallpaperActivity = bingWallpaperActivity;
    }

    @Override
    public final void onClick(View view) {
        this.bingWallpaperActivity.finish();
    }
}
