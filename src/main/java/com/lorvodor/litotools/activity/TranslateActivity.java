package com.lorvodor.litotools.activity;

import com.lorvodor.litotools.base.BaseActivity;

public class TranslateActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
