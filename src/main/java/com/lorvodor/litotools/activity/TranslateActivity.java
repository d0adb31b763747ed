/*
 * Translation screen. The button handler rejects empty input, then translateText shows the
 * progress bar and sends a GET with the encoded text through HttpClient, using a TranslateHandler
 * tied to the presenter. showResult passes the "getTranslate" entry of a map to the main-thread
 * handler as message 1, which shows the translation or a toast. showError posts message 0, which
 * only hides the bar. initData creates the presenter, so it must run before any click.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.bean.TranslateBean;

import app.net.callback.BaseView;
import app.net.callback.DataPresenter;
import app.net.callback.HttpClient;
import app.net.callback.TranslateHandler;
import app.util.CommonUtils;
import ui.listener.TranslateCloseListener;

import java.util.Map;

/**
 * Sends the entered text to the translation service and shows the translation.
 */
@SuppressLint("NonConstantResourceId")
public class TranslateActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.view_line)
    public View view_line;
    @BindView(R.id.translate_txt)
    public AppCompatEditText translate_txt;
    @BindView(R.id.translate_pb)
    public ProgressBar translate_pb;
    @BindView(R.id.translate_result)
    public AppCompatTextView translate_result;

    public DataPresenter presenter;

    @OnClick(R.id.translate_bt)
    public void Clicks(View view) {
        String content = translate_txt.getText().toString();
        // Only a fully empty string is refused; text made only of spaces passes and is sent.
        if (content.equals("")) {
            CommonUtils.CommonHelper.showToast(this, "翻译内容不能为空");
            return;
        }
        translateText(content);
    }

    public final void translateText(String content) {
        translate_pb.setVisibility(View.VISIBLE);
        presenter.view.showLoading();
        // The text is percent-encoded so characters such as spaces, & or = stay inside the text
        // parameter instead of breaking the query.
        String url = "https://api.pearktrue.cn/api/translate/?text=" + Uri.encode(content);
        // the result comes back through showResult or showError
        HttpClient.getInstance().getRequest(url, new TranslateHandler(presenter));
    }

    /**
     * Built with the looper of the constructing thread, the main thread, so results posted from
     * the network callback update views on the thread that may touch them.
     */
    public Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    break;
                case 1:
                    TranslateBean bean = (TranslateBean) msg.obj;
                    // Success here is code 200 with a non-null bean. Anything else shows "暂无数据"
                    // and keeps the previous translation on screen.
                    if (bean != null && bean.getCode() == 200) {
                        translate_result.setText(bean.getData().getTranslate());
                    } else {
                        CommonUtils.CommonHelper.showToast(TranslateActivity.this, "暂无数据");
                    }
                    break;
                default:
                    // Other codes return before the bar is hidden.
                    return;
            }
            translate_pb.setVisibility(View.GONE);
        }
    };

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(Object data) {
        handler.sendEmptyMessage(0);
    }

    @Override
    public void showResult(Object data) {
        // Data that is not a Map, or that lacks "getTranslate", is dropped and no message is sent,
        // so the bar stays shown.
        if (data instanceof Map) {
            Map map = (Map) data;
            if (map.containsKey("getTranslate")) {
                Message message = new Message();
                message.what = 1;
                message.obj = map.get("getTranslate");
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_translate;
    }

    @Override
    public void initView() {
        String title = getIntent().getExtras().getString("title");
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.nav_back);
        toolbar.setNavigationOnClickListener(new TranslateCloseListener(this));
        view_line.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        presenter = new DataPresenter(this);
    }
}
