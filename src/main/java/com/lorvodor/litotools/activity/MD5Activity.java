/*
 * Shows the MD5 hash of whatever is typed, working it out again after every edit, and copies the
 * shown hash to the clipboard when the copy button is tapped. Empty input clears the result.
 */
package com.lorvodor.litotools.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;

import app.log.ClipboardHelper;
import ui.listener.MD5BackListener;
import app.net.callback.BaseView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5(单向加密)
 */
public class MD5Activity extends BaseActivity implements BaseView {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.md_et)
    public AppCompatEditText md_et;
    @BindView(R.id.md_tv1)
    public AppCompatTextView md_tv1;

    @OnClick({R.id.md_copy})
    public void Clicks(View view) {
        if (view.getId() == R.id.md_copy) {
            String copy = md_tv1.getText().toString();
            // Copies only when a hash is shown; an empty label means no input or a failed digest.
            if (!copy.equals("")) {
                ClipboardHelper.copyToClipboard(this, copy, "拷贝成功");
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showResult(Object object) {
    }

    @Override
    public void showError(Object object) {
    }

    @Override
    public void initData() {
        //输入内容监听
        md_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The literal text "null" is treated like empty input and clears the result.
                if (s != null && !s.toString().equals("") && !s.toString().equals("null")) {
                    String md5;
                    try {
                        // getBytes uses the platform default charset, which is UTF-8 on Android.
                        // "%02x" writes each signed byte as two lower-case hex digits, so -1
                        // becomes "ff", and the 16 digest bytes make 32 characters; "abc" gives
                        // 900150983cd24fb0d6963f7d28e17f72.
                        byte[] digest = MessageDigest.getInstance("MD5").digest(s.toString().getBytes());
                        StringBuilder hex = new StringBuilder();
                        for (byte value : digest) {
                            hex.append(String.format("%02x", value));
                        }
                        md5 = hex.toString();
                    } catch (NoSuchAlgorithmException e) {
                        e.printStackTrace();
                        md5 = "";
                    }
                    md_tv1.setText(md5 + "");
                } else {
                    md_tv1.setText("");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_md5;
    }

    @Override
    public void initView() {
        //初始化标题以及其他
        String title = getIntent().getExtras().getString("title");
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new MD5BackListener(this));
    }
}
