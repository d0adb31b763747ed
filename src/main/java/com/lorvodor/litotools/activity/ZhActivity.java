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
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.bean.ZhBean;

import app.util.CommonUtils;
import app.log.ClipboardHelper;
import ui.listener.ZhCloseListener;
import app.net.callback.ZhCallback;
import app.net.callback.DataPresenter;
import app.net.callback.HttpClient;
import app.net.callback.BaseView;

import java.util.Map;

/**
 * Sends the entered text to a remote conversion service and shows the converted result. The type
 * code selects the conversion direction.
 */
@SuppressLint("NonConstantResourceId")
public class ZhActivity extends BaseActivity implements BaseView {

    @BindView(2131232398)
    public Toolbar toolbar;
    @BindView(2131232402)
    public View view_line;
    @BindView(2131232456)
    public AppCompatEditText zh_content_et;
    @BindView(2131232459)
    public AppCompatEditText zh_txt1;
    @BindView(2131232458)
    public ProgressBar zh_pb;

    public DataPresenter presenter;

    @OnClick({2131232449, 2131232450, 2131232455, 2131232457})
    public void Clicks(View view) {
        switch (view.getId()) {
            // Both convert buttons share the same empty check and differ only in the type sent: 1
            // or 2.
            case 2131232449:
                String content = zh_content_et.getText().toString();
                if (content.equals("")) {
                    CommonUtils.CommonHelper.showToast(this, "转换内容不能为空");
                    break;
                }
                convertText(content, 1);
                break;
            case 2131232450:
                String content2 = zh_content_et.getText().toString();
                if (content2.equals("")) {
                    CommonUtils.CommonHelper.showToast(this, "转换内容不能为空");
                    break;
                }
                convertText(content2, 2);
                break;
            case 2131232455:
                // Clearing only happens when there is text, which avoids a needless setText on an
                // empty field.
                if (!zh_content_et.getText().toString().equals("")) {
                    zh_content_et.setText("");
                }
                break;
            case 2131232457:
                // Copies the result field only when it is non-empty.
                String string = zh_txt1.getText().toString();
                if (!string.equals("")) {
                    ClipboardHelper.copyToClipboard(this, string, "拷贝成功");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(Object o) {
        // An error posts message 0, which only hides the progress bar.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void showResult(Object o) {
        // Only a Map with the key "getZh" is handled. Any other payload leaves the progress bar
        // showing.
        if (o instanceof Map) {
            Map map = (Map) o;
            if (map.containsKey("getZh")) {
                Message message = new Message();
                message.what = 1;
                message.obj = map.get("getZh");
                handler.sendMessage(message);
            }
        }
    }

    public Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Cases 0 and 1 fall through to hide the progress bar. Unknown codes return early and
            // leave it visible.
            switch (msg.what) {
                case 0:
                    break;
                case 1:
                    ZhBean bean = (ZhBean) msg.obj;
                    // Code 1 is treated as success. A null bean or any other code shows the
                    // no-data toast instead.
                    if (bean != null && bean.getCode() == 1) {
                        zh_txt1.setText(bean.getData().getConvertContent());
                        CommonUtils.CommonHelper.showToast(ZhActivity.this, bean.getMsg());
                    } else {
                        CommonUtils.CommonHelper.showToast(ZhActivity.this, "暂无数据");
                    }
                    break;
                default:
                    return;
            }
            zh_pb.setVisibility(View.GONE);
        }
    };

    /**
     * The content is URI-encoded, so spaces, '&' and non-ASCII text do not break the query string.
     * presenter must already be set by initData.
     */
    public final void convertText(String content, int type) {
        zh_pb.setVisibility(View.VISIBLE);
        DataPresenter dataPresenter = presenter;
        dataPresenter.view.showLoading();
        HttpClient.getInstance();
        String url = "https://www.mxnzp.com/api/convert/zh?app_id=YOUR_APP_ID&app_secret=YOUR_APP_SECRET&content="
                + Uri.encode(content) + "&type=" + type;
        // the result comes back through showResult or showError
        ZhCallback callback = new ZhCallback(dataPresenter);
        HttpClient.client.getRequest(url, callback);
    }

    @Override
    public void initData() {
        presenter = new DataPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return 2131427391;
    }

    @Override
    public void initView() {
        // Requires the starting intent to carry extras with a "title" entry. With no extras at
        // all, this line throws.
        String title = getIntent().getExtras().getString("title");
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(2131165431);
        toolbar.setNavigationOnClickListener(new ZhCloseListener(this));
        view_line.setVisibility(View.GONE);
    }
}
