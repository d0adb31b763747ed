/*
 * Opens the screen tied to a tapped home icon. The item carries a target class, and the fragment
 * reached through the adapter's listener launches that class with the item's title in a Bundle
 * under "title".
 */
package app.adapteraction;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lorvodor.litotools.App;
import com.lorvodor.litotools.adapter.HomeAdapter;
import com.lorvodor.litotools.base.BaseFragment;
import com.lorvodor.litotools.bean.HomeBean;
import com.lorvodor.litotools.fragment.HomeFragment;

public final class HomeIconClickListener implements View.OnClickListener {

    public final HomeAdapter adapter;
    public final HomeBean.Item item;

    @Override
    public final void onClick(View v) {
        HomeAdapter.OnItemClickListener listener = adapter.itemClickListener;
        HomeBean.Item item_ = this.item;
        if (listener != null) {
            HomeFragment.HomeAdapterListener listener_ = (HomeFragment.HomeAdapterListener) listener;
            // Items with no target class are skipped, so tapping such an icon does nothing.
            if (item_.getClazz() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("title", item_.getTitle());
                BaseFragment fragment = listener_.fragment;
                Context context = App.appContext;
                Class clazz = item_.getClazz();
                // The class comes from the item at run time, and the launch is given the
                // application context rather than the fragment's activity.
                fragment.launch(context, clazz, bundle);
            }

        }
    }

    public HomeIconClickListener(HomeAdapter adapter, HomeBean.Item item){
        this.adapter = adapter;
        this.item = item;
    }
}
