/*
 * Screen that takes an amount in a text field and loads a page for it in a transparent WebView.
 * The pay image checks the amount, shows the progress bar, loads the page with the encoded amount
 * as a query parameter, and installs a WebViewClient that hides the bar when the page finishes.
 * Every other click clears the field. The BaseView callbacks are empty.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;

import ui.listener.AlipayCloseListener;
import app.log.DebugLog;
import app.net.callback.BaseView;
import app.util.CommonUtils;

@SuppressLint("NonConstantResourceId")
public class AlipayYyActivity extends BaseActivity implements BaseView {
    @BindView(com.lorvodor.litotools.R.id.toolbar)
    public Toolbar toolbar;
    @BindView(com.lorvodor.litotools.R.id.alipay_vv)
    public WebView alipay_vv;
    @BindView(com.lorvodor.litotools.R.id.alipay_pb)
    public ProgressBar alipay_pb;
    @BindView(com.lorvodor.litotools.R.id.alipay_price)
    public AppCompatEditText alipay_price;

    @Override
    public int getLayoutId() {
        return com.lorvodor.litotools.R.layout.activity_alipay_yy;
    }

    @Override
    public void initView() {
        // Extras are read without a null check, so the intent must carry them.
        String title = getIntent().getExtras().getString("title");
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(com.lorvodor.litotools.R.drawable.ic_close);
        toolbar.setNavigationOnClickListener(new AlipayCloseListener(AlipayYyActivity.this));
        //设置支付背景透明
        alipay_vv.setBackgroundColor(0); // 设置背景色
        alipay_vv.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255
    }

    @Override
    public void initData() {

    }

    /**
     * Has no ids of its own. AlipayYyActivity_ViewBinding routes both the pay and clear views
     * here.
     */
    @OnClick
    public void Clicks(View v) {
        // Only alipay_round_img has a case. The clear view, and any other view, falls to default
        // and empties the field.
        switch (v.getId()) {
            case com.lorvodor.litotools.R.id.alipay_round_img:
                //支付
                String m = alipay_price.getText().toString();
                // Only an exactly empty string is rejected. Whitespace or non-numeric text is
                // still sent.
                if (m.equals("")) {
                    CommonUtils.CommonHelper.showToast(AlipayYyActivity.this, "金额不能为空");
                    return;
                }
                alipay_pb.setVisibility(View.VISIBLE);
                // Uri.encode escapes characters such as & and =, so the whole input stays one
                // query value.
                alipay_vv.loadUrl("https://free.wqwlkj.cn/wqwlapi/alipay_yy.php?money=" + Uri.encode(m));
                //设置Web视图
                alipay_vv.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        DebugLog.logResult("开始加载");
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        DebugLog.logResult("结束加载");
                        alipay_pb.setVisibility(View.GONE);
                    }
                });
                break;
            default:
                //清除
                alipay_price.setText("");
                break;
        }

    }

    /**
     * The BaseView callbacks do nothing here. Loading state is driven only by the WebViewClient.
     */
    @Override
    public void showError(Object v) {

    }

    @Override
    public void showResult(Object v) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
