/*
 * Expands or collapses a home group on each tap by flipping its index between 0 and 1, then
 * redraws the whole list through the fragment's adapter.
 */
package app.adapteraction;

import android.view.View;

import com.lorvodor.litotools.adapter.HomeAdapter;
import com.lorvodor.litotools.bean.HomeBean;
import com.lorvodor.litotools.fragment.HomeFragment;

public final class HomeItemClickListener implements View.OnClickListener {

    public final HomeAdapter adapter;
    public final HomeBean item;
    public final int position;

    @Override
    public final void onClick(View v) {
        HomeAdapter.OnItemClickListener listener = adapter.itemClickListener;
        HomeBean item_ = this.item;
        if (listener != null) {
            HomeFragment.HomeAdapterListener listener_ = (HomeFragment.HomeAdapterListener) listener;
            // Any index other than 0 becomes 0, so a starting value of 2 goes to 0 on the first
            // tap and then alternates 1, 0.
            if (item_.getIndex() == 0) {
                item_.setIndex(1);
            } else {
                item_.setIndex(0);
            }
            // notifyDataSetChanged rebinds every row, not only the tapped one.
            listener_.fragment.adapter.notifyDataSetChanged();
        }
    }

    public HomeItemClickListener(HomeAdapter adapter, HomeBean item, int position){
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
