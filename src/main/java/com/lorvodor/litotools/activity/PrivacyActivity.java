/*
 * Shows one of two bundled HTML pages in a WebView, chosen by the "id" extra: 0 gives the privacy
 * policy and any other value gives the user agreement.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;

import ui.listener.PrivacyCloseListener;

@SuppressLint("NonConstantResourceId")
public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.webView)
    public WebView webView;
    public int pageId;
    public String[] titles = {"隐私政策", "用户协议"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        pageId = bundle.getInt("id");
        // titles has two entries, so an id outside 0 and 1 throws ArrayIndexOutOfBoundsException
        // here.
        toolbar.setTitle(titles[pageId]);
        toolbar.setNavigationOnClickListener(new PrivacyCloseListener(this));
    }

    @Override
    public void initData() {
        // Any pageId other than 0 loads the agreement page.
        if (pageId == 0){
            webView.loadUrl("file:///android_asset/privacy.html");
        }else {
            webView.loadUrl("file:///android_asset/agreement.html");
        }
    }
}
