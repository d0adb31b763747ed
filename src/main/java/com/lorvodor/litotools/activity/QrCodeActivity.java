/*
 * Builds a QR code image for typed text by loading it from a remote QR endpoint through Glide,
 * then lets the user save it after a storage permission dialog. Generating and saving are linked
 * through shownText, which is set only when an image loads, and the download icon becomes visible
 * at that same moment. Clearing, generating and saving all arrive through Clicks and are told
 * apart by view id.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;

import app.util.CommonUtils.CommonHelper;

import app.log.PermissionsDialogHelper;
import ui.listener.QrCodePermissionListener;
import ui.listener.QrCodeCloseListener;

/**
 * 二维码生成活动类
 */

@SuppressLint("NonConstantResourceId")
public class QrCodeActivity extends BaseActivity {

    @BindView(R.id.view_line)
    public View view_line;
    @BindView(R.id.qrcode_pb)
    public ProgressBar qrcode_pb;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.qrcode_iv)
    public AppCompatImageView qrcode_iv;
    @BindView(R.id.qrcode_down)
    public AppCompatImageView qrcode_down;
    @BindView(R.id.qrcode_qr_text)
    public AppCompatEditText qrcode_qr_text;

    public final static int defaultCode = 0;
    /** The text of the QR code on screen, the one the save button saves. */
    public String shownText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title");
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.nav_back);
        toolbar.setNavigationOnClickListener(new QrCodeCloseListener(this));
        view_line.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }

    @OnClick
    public void Clicks(View view) {
        if (view.getId() == R.id.qrcode_clear) {
            // Clearing a field that is already empty is skipped.
            if (!qrcode_qr_text.getText().toString().equals("")) {
                qrcode_qr_text.setText("");
            }
        } else if (view.getId() == R.id.qrcode_bt) {
            String text = qrcode_qr_text.getText().toString();
            // Only the empty string is rejected; text made only of spaces is still sent.
            if (text.equals("")) {
                CommonHelper.showToast(this, "生成内容不能为空");
            } else {
                // The progress bar is shown before the request and hidden again in both listener
                // callbacks.
                qrcode_pb.setVisibility(View.VISIBLE);
                // Uri.encode escapes the text for the query string, for example "a b&c" becomes
                // a%20b%26c.
                Glide.with(this).load("https://api.gmit.vip/Api/QrCode?text=" + Uri.encode(text)).placeholder(R.drawable.base_progress).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        qrcode_pb.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Keeps the text from this tap, so later edits to the field do not change
                        // what gets saved.
                        shownText = text;
                        qrcode_down.setVisibility(View.VISIBLE);
                        qrcode_pb.setVisibility(View.GONE);
                        return false;
                    }
                }).into(qrcode_iv);
            }
        } else if (view.getId() == R.id.qrcode_down) {
            // Saves the code as shown; edits made since it loaded need a new tap on qrcode_bt.
            String text = shownText;
            //请求权限
            PermissionsDialogHelper.resultListener = new QrCodePermissionListener(this,text);
            // The dialog explains why storage is needed and requests the permissions returned by
            // getPermissions.
            PermissionsDialogHelper.getInstance().showPermissionsDialog(this, "1、存储权限\n获取存储权限，访问照片和文件，用于数据和图片保存等功能;", PermissionsDialogHelper.getPermissions());
        }
    }
}
