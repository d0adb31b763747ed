/*
 * Converts text typed by the user through an HTTP request, with type 1 or 2 depending on which
 * button is pressed. The result is shown in a second field, which can be copied to the clipboard,
 * and the input can be cleared. A request goes from Clicks to convertText, then to HttpClient with
 * a ZhCallback built on the presenter. The answer returns through showResult or showError, which
 * post to the handler so the views are updated on the Looper the activity was built on. initData
 * must create the presenter before any conversion runs.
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

@SuppressLint("NonConstantResourceId")
public class ZhActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.view_line)
    public View view_line;
    @BindView(R.id.zh_content_et)
    public AppCompatEditText zh_content_et;
    @BindView(R.id.zh_txt1)
    public AppCompatEditText zh_txt1;
    @BindView(R.id.zh_pb)
    public ProgressBar zh_pb;

    public DataPresenter presenter;

    /**
     * Empty input only shows a toast and sends nothing. Clear acts only on non-empty input, and
     * copy only on non-empty output.
     */
    @OnClick({R.id.zh_bt, R.id.zh_bt1, R.id.zh_clear, R.id.zh_copy})
    public void Clicks(View view) {
        switch (view.getId()) {
            case R.id.zh_bt:
                String content = zh_content_et.getText().toString();
                if (content.equals("")) {
                    CommonUtils.CommonHelper.showToast(this, "转换内容不能为空");
                    break;
                }
                // zh_bt sends type 1 and zh_bt1 sends type 2. Apart from that the two cases are
                // the same.
                convertText(content, 1);
                break;
            case R.id.zh_bt1:
                String content2 = zh_content_et.getText().toString();
                if (content2.equals("")) {
                    CommonUtils.CommonHelper.showToast(this, "转换内容不能为空");
                    break;
                }
                convertText(content2, 2);
                break;
            case R.id.zh_clear:
                if (!zh_content_et.getText().toString().equals("")) {
                    zh_content_et.setText("");
                }
                break;
            case R.id.zh_copy:
                String result = zh_txt1.getText().toString();
                if (!result.equals("")) {
                    ClipboardHelper.copyToClipboard(this, result, "拷贝成功");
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
        // Message 0 has no case work of its own; it only hides the progress bar.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void showResult(Object o) {
        // Only a Map holding the key "getZh" is passed on, and its value must be a ZhBean for the
        // handler's cast. Anything else posts nothing.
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

    /**
     * Cases 0 and 1 break out of the switch and reach the line that hides the progress bar. The
     * default returns before it, so unknown codes leave the bar as it is.
     */
    public Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    break;
                case 1:
                    ZhBean bean = (ZhBean) msg.obj;
                    // A null bean or any code other than 1 keeps the old output and shows "暂无数据".
                    // For code 1 the converted text replaces the output and the server's message
                    // is shown as a toast.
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
     * Shows the progress bar, builds the request address and hands it to the shared HTTP client.
     * The content is percent-encoded with Uri.encode, so "a b" is sent as "a%20b".
     */
    public final void convertText(String content, int type) {
        zh_pb.setVisibility(View.VISIBLE);
        // The presenter's view is this activity, so this calls the empty showLoading above.
        presenter.view.showLoading();
        // getInstance is called before the static client field is read.
        HttpClient.getInstance();
        String url = "https://www.mxnzp.com/api/convert/zh?app_id=YOUR_APP_ID&app_secret=YOUR_APP_SECRET&content="
                + Uri.encode(content) + "&type=" + type;
        // the result comes back through showResult or showError
        ZhCallback callback = new ZhCallback(presenter);
        HttpClient.client.getRequest(url, callback);
    }

    @Override
    public void initData() {
        // convertText reads presenter.view, so a click before this point would fail.
        presenter = new DataPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zh;
    }

    @Override
    public void initView() {
        // getExtras returns null when the intent has no extras, so the starting intent must carry
        // a "title" string.
        String title = getIntent().getExtras().getString("title");
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.nav_back);
        toolbar.setNavigationOnClickListener(new ZhCloseListener(this));
        view_line.setVisibility(View.GONE);
    }
}
