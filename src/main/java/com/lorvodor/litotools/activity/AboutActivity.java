/*
 * Screen showing the about layout. Its toolbar title comes from the launching intent's "title"
 * extra, and the navigation button is wired to AboutCloseListener.
 */
package com.lorvodor.litotools.activity;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;

import ui.listener.AboutCloseListener;

public class AboutActivity extends BaseActivity  {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void initView() {
        // getExtras() is used without a null check, so the launching intent must carry extras.
        String title = getIntent().getExtras().getString("title");
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new AboutCloseListener(AboutActivity.this));

    }

    @Override
    public void initData() {

    }

}
