/*
 * Screen that shows a web page in a WebView. It reads "title" and "url" from the intent extras in
 * initView, sets the toolbar title and close listener, and loads the stored url in initData.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;

import ui.listener.BaiduRsPreviewCloseListener;

@SuppressLint("NonConstantResourceId")
public class BaiduRsPreViewActivity extends BaseActivity
{
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.baidu_web)
    public WebView webView;

    /**
     * Starts empty. It is overwritten in initView with the "url" extra, which is null if that
     * extra is absent.
     */
    public String url = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_baidu_preview;
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        String title = extras.getString("title");
        url = extras.getString("url");
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new BaiduRsPreviewCloseListener(BaiduRsPreViewActivity.this));
    }

    @Override
    public void initData() {
        // Relies on initView having already set url. Otherwise it loads the empty initial string.
        webView.loadUrl(url);
    }

}
