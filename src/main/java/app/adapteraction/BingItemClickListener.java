/*
 * Opens the wallpaper preview for one tapped item. The adapter's listener, cast to
 * BingWallpaperAdapterListener, leads to the activity, which launches BingPreviewActivity with the
 * item's title and image url in a Bundle under "title" and "url". When no listener is set, the tap
 * is ignored.
 */
package app.adapteraction;

import android.os.Bundle;
import android.view.View;

import com.lorvodor.litotools.App;
import com.lorvodor.litotools.activity.BingPreviewActivity;
import com.lorvodor.litotools.adapter.BingWallpaperAdapter;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.bean.BingWallpaperBean;

import java.util.Objects;

import ui.listener.BingWallpaperAdapterListener;

public final class BingItemClickListener implements View.OnClickListener {

    public final BingWallpaperAdapter adapter;
    public final BingWallpaperBean.DataItem item;
    public final int position;

    @Override
    public final void onClick(View v) {
        BingWallpaperAdapter.OnItemClickListener listener = adapter.itemClickListener;
        BingWallpaperBean.DataItem item_ = this.item;
        if (listener != null) {
            BingWallpaperAdapterListener listener_ = (BingWallpaperAdapterListener) listener;
            BaseActivity activity = listener_.bingWallpaperActivity;
            BingWallpaperBean.DataItem item_2 = item_;
            // requireNonNull throws NullPointerException here if the listener holds no activity,
            // before any Bundle is built.
            Objects.requireNonNull(activity);
            Bundle bundle = new Bundle();
            bundle.putString("title", item_2.getTitle());
            bundle.putString("url", item_2.getUrl());
            // App.appContext is passed as the Context for the launch, not the activity itself.
            activity.launch(App.appContext, BingPreviewActivity.class, bundle);
        }
    }

    public BingItemClickListener(BingWallpaperAdapter adapter, BingWallpaperBean.DataItem item, int position){
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
