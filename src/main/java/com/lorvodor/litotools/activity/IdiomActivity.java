/*
 * Shows a toolbar titled from the starting intent whose navigation button is handled by
 * IdiomCloseListener; initData and every BaseView callback do nothing.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;

import ui.listener.IdiomCloseListener;
import app.net.callback.BaseView;

@SuppressLint("NonConstantResourceId")
public class IdiomActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_idiom;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // 从上一个Activity获得数据
        Bundle parameters = getIntent().getExtras();
        // getExtras returns null when the intent has no extras, so this screen must be started
        // with a bundle; a missing "title" leaves the title null.
        String title = parameters.getString("title");
        // 标题栏的标题初始化
        toolbar.setTitle(title);
        // 设置内置导航栏按键单击事件
        toolbar.setNavigationOnClickListener(new IdiomCloseListener(this));
    }

    @Override
    public void showResult(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(Object data) {

    }

}
