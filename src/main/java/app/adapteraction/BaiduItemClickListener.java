/*
 * Opens the preview screen for one tapped list entry. The adapter's listener, cast to
 * BaiduRsAdapterListener, leads to the activity, which launches BaiduRsPreViewActivity with the
 * entry's title and href in a Bundle under "title" and "url". A null listener makes the tap a
 * no-op.
 */
package app.adapteraction;

import android.os.Bundle;
import android.view.View;

import com.lorvodor.litotools.App;
import com.lorvodor.litotools.activity.BaiduRsPreViewActivity;
import com.lorvodor.litotools.adapter.BaiduRsAdapter;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.bean.BaiduRsBean;

import java.util.Objects;

public final class BaiduItemClickListener implements View.OnClickListener {

    public final BaiduRsAdapter adapter;
    public final BaiduRsBean.DataItem item;
    public final int position;

    @Override
    public final void onClick(View v) {
        BaiduRsAdapter.OnItemClickListener listener = adapter.itemClickListener;
        BaiduRsBean.DataItem item_ = this.item;
        if (listener != null) {
            ui.listener.BaiduRsAdapterListener listener_ = (ui.listener.BaiduRsAdapterListener) listener;
            BaseActivity activity = listener_.baiduRsActivity;
            com.lorvodor.litotools.bean.BaiduRsBean.DataItem item_2 = item_;
            // requireNonNull throws NullPointerException here if the listener holds no activity,
            // before any Bundle is built.
            Objects.requireNonNull(activity);
            Bundle bundle = new Bundle();
            bundle.putString("title", item_2.getTitle());
            bundle.putString("url", item_2.getHref());
            // The launch is given the application context as its Context, not the activity.
            activity.launch(App.appContext, BaiduRsPreViewActivity.class, bundle);
        }
    }

    public BaiduItemClickListener(BaiduRsAdapter adapter, BaiduRsBean.DataItem item, int position){
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
