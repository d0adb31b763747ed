/*
 * Permission callback from MineFragment that opens OrdersActivity through the fragment, with no
 * extras, only when access is granted.
 */
package app.menu;

import com.lorvodor.litotools.App;
import com.lorvodor.litotools.activity.OrdersActivity;
import com.lorvodor.litotools.fragment.MineFragment;

import app.log.PermissionHelper;

public final class OrdersClickListener implements PermissionHelper.ResultListener {
    public final MineFragment fragment;

    public OrdersClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void onResult(boolean granted) {
        if (granted) {
            // The extras are null, so the orders screen receives no Bundle.
            fragment.launch(App.appContext, OrdersActivity.class, null);
        }
    }
}
