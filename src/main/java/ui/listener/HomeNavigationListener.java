/*
 * Bottom-navigation handler for HomeActivity that turns the selected menu item id into a fragment
 * index for showFragment.
 */
package ui.listener;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.lorvodor.litotools.R;
import com.lorvodor.litotools.activity.HomeActivity;

import java.util.Objects;

public final class HomeNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final HomeActivity activity;

    public HomeNavigationListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        HomeActivity homeActivity = activity;
        Objects.requireNonNull(homeActivity);
        int itemId = menuItem.getItemId();
        boolean handled = true;
        // The index order differs from the order of the checks: action_home is 0, action_other is
        // 1 and action_mine is 2.
        if (itemId == R.id.action_home) {
            homeActivity.showFragment(0);
        } else if (itemId == R.id.action_mine) {
            homeActivity.showFragment(2);
        } else if (itemId != R.id.action_other) {
            handled = false;
        } else {
            homeActivity.showFragment(1);
        }
        return handled;
    }
}
