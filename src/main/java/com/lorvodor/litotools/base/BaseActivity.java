/*
 * Shared setup for activities. onCreate styles the status bar, keeps the screen on, registers the
 * activity in ActivityCollector, sets the layout from getLayoutId, binds ButterKnife views, and
 * then calls initView followed by initData. Subclasses supply those three methods, and onDestroy
 * removes the activity from the collector.
 */
package com.lorvodor.litotools.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvodor.litotools.R;
import app.tools.core.log.ActivityCollector;

public abstract class BaseActivity extends AppCompatActivity {

    public Context activity;
    private String TAG = this.getClass().getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dark status-bar icons on the status_bar colour.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        int color = ContextCompat.getColor(this, R.color.status_bar);
        mImmersionBar.statusBarColorInt(color);
        mImmersionBar.init();

        // The screen stays on while this activity is in the foreground.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Registration here is paired with the removal in onDestroy.
        ActivityCollector.getInstance().activities.add(this);

        int layoutId = getLayoutId();
        setContentView(layoutId);

        // Binding has to follow setContentView so the annotated views exist, and initView runs
        // after binding so it can use them.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //removeActivityFromList
        ActivityCollector collector = ActivityCollector.getInstance();
        if (collector.activities.contains(this)) {
            collector.activities.remove(this);
        }
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    /**
     * The Intent is built from cxt, but the start always goes through this activity; a null bundle
     * just adds no extras.
     */
    public void launch(Context cxt, Class<? extends BaseActivity> clazz, Bundle bundle) {
        Intent intent = new Intent(cxt, clazz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

}
