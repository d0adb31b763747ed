/*
 * Shows the watermark screen's toolbar with its title and a back action, while initData and the
 * BaseView callbacks are left empty.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;

import ui.listener.PicWatermarkCloseListener;
import app.net.callback.BaseView;

@SuppressLint("NonConstantResourceId")
public class PicWatermarkActivity extends BaseActivity implements BaseView {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showResult(Object obj) {

    }

    @Override
    public void showError(Object o) {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_watermark;
    }

    @Override
    public void initView() {
        toolbar.setTitle("图片加水印");
        // The navigation icon hands control to PicWatermarkCloseListener, which is given this
        // activity.
        toolbar.setNavigationOnClickListener(new PicWatermarkCloseListener(this));
    }

}
