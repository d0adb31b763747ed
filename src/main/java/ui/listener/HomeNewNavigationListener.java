/*
 * Bottom-navigation handler for HomeNewActivity that maps the selected menu item to a fragment
 * index passed to showFragment.
 */
package ui.listener;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.lorvodor.litotools.R;
import com.lorvodor.litotools.activity.HomeNewActivity;

import java.util.Objects;

public final class HomeNewNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final HomeNewActivity activity;

    public HomeNewNavigationListener(HomeNewActivity homeNewActivity) {
        this.activity = homeNewActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        HomeNewActivity homeNewActivity = activity;
        Objects.requireNonNull(homeNewActivity);
        int itemId = menuItem.getItemId();
        boolean handled = true;
        // Mapping: action_new_home goes to 0, action_tools to 1 and action_mine to 2. The nested
        // negated checks give the same result as a plain if/else chain.
        if (itemId == R.id.action_mine) {
            homeNewActivity.showFragment(2);
        } else if (itemId != R.id.action_new_home) {
            // Ids outside the three known items return false, so the bar does not select the item
            // and the shown fragment stays unchanged.
            if (itemId != R.id.action_tools) {
                handled = false;
            } else {
                homeNewActivity.showFragment(1);
            }
        } else {
            homeNewActivity.showFragment(0);
        }
        return handled;
    }
}
