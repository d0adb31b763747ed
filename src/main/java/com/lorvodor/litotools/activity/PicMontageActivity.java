/*
 * Holds the montage mode chosen on a radio group and opens the storage permission dialog from its
 * select button. The follow-up work lives in listener objects, and each of them receives this
 * activity.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;

import app.log.PermissionHelper;
import ui.listener.PicMontageCheckListener;
import ui.listener.PicMontageFinishListener;
import ui.listener.PicMontageModeListener;
import app.net.callback.BaseView;

@SuppressLint({"NonConstantResourceId"})
public class PicMontageActivity extends BaseActivity implements BaseView {
    // 0 vertical, 1 horizontal: set by the radio group, passed on to the montage screen.
    public int montageType = 0;
    @BindView(R.id.rg)
    public RadioGroup rg;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    // Only pic_montage_select_bt is handled here. It shows the storage permission dialog, and
    // PicMontageModeListener receives the result.
    @OnClick
    public void Clicks(View view) {
        if (view.getId() == R.id.pic_montage_select_bt) {
            PermissionHelper permissionHelper = PermissionHelper.getInstance();
            // resultListener is static and other screens share it, so it is set just before the
            // dialog opens to send this result here.
            PermissionHelper.resultListener = new PicMontageModeListener(this);
            permissionHelper.showPermissionDialog(this, "1、储存权限\n用于您选取需要待处理的照片;\n2、用于缓存、保存或导出图片或文件;", PermissionHelper.getStoragePermissions());
        }
    }

    // The BaseView callbacks are empty; this screen has no loading or result state of its own to
    // show.
    @Override
    public void showError(Object obj) {
    }

    @Override
    public void showResult(Object obj) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void initData() {
        // rg has to be bound before this runs, because the check listener is attached to it here.
        this.rg.setOnCheckedChangeListener(new PicMontageCheckListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_montage;
    }

    @Override
    public void initView() {
        this.toolbar.setTitle("图片拼接");
        this.toolbar.setNavigationOnClickListener(new PicMontageFinishListener(this));
    }
}
