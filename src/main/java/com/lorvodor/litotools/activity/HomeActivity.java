/*
 * Hosts three fragments behind a bottom navigation bar and shows a shared progress bar driven by
 * events. initView registers with EventBus, builds the fragment list, shows index 0 and hands
 * navigation selections to a listener. onMessageEvent toggles the bar from LoadingEvent posts, and
 * onDestroy unregisters. Back needs two presses within two seconds to exit.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.lorvodor.litotools.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.fragment.HomeFragment;
import com.lorvodor.litotools.fragment.MineFragment;
import com.lorvodor.litotools.fragment.OtherFragment;

import app.util.CommonUtils;
import ui.listener.HomeNavigationListener;
import core.app.main.event.LoadingEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("NonConstantResourceId")
public class HomeActivity extends BaseActivity {

    @BindView(R.id.main_loading)
    public ProgressBar main_loading;

    @BindView(R.id.main_bottom_view)
    public BottomNavigationView main_bottom_view;
    /**
     * Time of the last back press that only showed the hint; starting at 0 makes the first press
     * always show it.
     */
    public long lastBackPressTime = 0;
    /**
     * Built once in initView; 0 to 2 are the only valid indices for showFragment.
     */
    public List<Fragment> fragments;

    @Override
    public void initView() {
        // EventBus throws when the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(HomeActivity.this)) {
            EventBus.getDefault().register(HomeActivity.this);
        }

        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new OtherFragment());
        fragments.add(new MineFragment());
        showFragment(0);
        main_bottom_view.setOnItemSelectedListener(new HomeNavigationListener(this));
    }

    public final void showFragment(int index) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction(); // 开启事务
        // replace swaps the container's current fragment for the chosen one; the same three
        // instances are reused on every switch.
        fragmentTransaction.replace(R.id.main_content, fragments.get(index)); // 替换碎片
        fragmentTransaction.commit();// 提交
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 按下的如果是BACK
            // Example: a press at 10,000 ms shows the hint; another at 11,500 ms is 1,500 ms later
            // and exits, while one at 12,500 ms would only show the hint again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                CommonUtils.CommonHelper.showToast(activity, "再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
                // Ends the whole process after finishing this screen.
                System.exit(0);
            }
            // Returning false without calling super keeps the default back handling from closing
            // the activity on the first press.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoadingEvent loadingEvent) {
        main_loading.setVisibility(loadingEvent.loading ? View.VISIBLE : View.GONE); // 显示或隐藏加载进度
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(HomeActivity.this)) {
            EventBus.getDefault().unregister(HomeActivity.this);
        }
    }

}
