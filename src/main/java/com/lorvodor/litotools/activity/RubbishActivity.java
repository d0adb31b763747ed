/*
 * Looks up which rubbish class an item belongs to. searchRubbish shows the progress bar and sends
 * a GET with the encoded item name through HttpClient, using a RubbishHandler that reports to the
 * presenter. showResult forwards the "getRubbish" entry of a map to the main-thread handler as
 * message 1. The handler then fills the answer line and the items list behind RubbishAdapter.
 * showError posts message 0, which only hides the bar. initData creates the presenter and adapter,
 * so it must run before any search.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.adapter.RubbishAdapter;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.bean.RubbishBean;

import app.net.callback.BaseView;
import app.net.callback.DataPresenter;
import app.net.callback.HttpClient;
import app.net.callback.RubbishHandler;
import app.util.CommonUtils;
import ui.listener.RubbishCloseListener;
import ui.listener.RubbishSearchEditorListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Looks up which rubbish class the typed item belongs to; the keyboard's search action starts the
 * query, and related items are listed below the answer.
 */
@SuppressLint("NonConstantResourceId,SetTextI18n")
public class RubbishActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.view_line)
    public View view_line;
    @BindView(R.id.rubbish_txt)
    public AppCompatEditText rubbish_txt;
    @BindView(R.id.rubbish_pb)
    public ProgressBar rubbish_pb;
    @BindView(R.id.rubbish_aim)
    public AppCompatTextView rubbish_aim;
    @BindView(R.id.rubbish_rl)
    public RecyclerView rubbish_rl;

    public DataPresenter presenter;
    public RubbishAdapter adapter;
    public List<RubbishBean.DataItem.RecommendListBean> items = new ArrayList<>();

    public void searchRubbish(String name) {
        rubbish_pb.setVisibility(View.VISIBLE);
        presenter.view.showLoading();
        // Uri.encode percent-escapes the name so spaces or Chinese text stay one query value; for
        // example, the space in "塑料 瓶" becomes %20.
        String url = "https://www.mxnzp.com/api/rubbish/type?app_id=YOUR_APP_ID&app_secret=YOUR_APP_SECRET&name=" + Uri.encode(name);
        // the result comes back through showResult or showError
        HttpClient.getInstance().getRequest(url, new RubbishHandler(presenter));
    }

    /**
     * Looper.myLooper() is the looper of the thread that builds the activity, the main thread, so
     * messages sent from network callbacks are handled where the views may be touched.
     */
    public Handler handler = new Handler(Looper.myLooper()) {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    break;
                case 1:
                    RubbishBean bean = (RubbishBean) msg.obj;
                    // The list is cleared on every result, so a failed lookup leaves an empty list
                    // rather than the previous item's related entries.
                    items.clear();
                    // Code 1 marks success here. Any other code, or a null bean, clears the answer
                    // and toasts the service message or "暂无数据".
                    if (bean != null && bean.getCode() == 1) {
                        RubbishBean.DataItem.AimItem aim = bean.getData().getAim();
                        rubbish_aim.setText(aim.getGoodsName() + "：" + aim.getGoodsType());
                        items.addAll(bean.getData().getRecommendList());
                    } else {
                        rubbish_aim.setText("");
                        CommonUtils.CommonHelper.showToast(RubbishActivity.this, bean == null ? "暂无数据" : bean.getMsg());
                    }
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    // Unknown message codes return early and leave the progress bar as it is;
                    // codes 0 and 1 both reach the line that hides it.
                    return;
            }
            rubbish_pb.setVisibility(View.GONE);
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
        // Message 0 carries no data; its only effect is hiding the progress bar on the main
        // thread.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void showResult(Object data) {
        // Data that is not a Map, or that lacks the "getRubbish" key, is ignored, so no message is
        // sent and the bar stays visible.
        if (data instanceof Map) {
            Map map = (Map) data;
            if (map.containsKey("getRubbish")) {
                Message message = new Message();
                message.what = 1;
                message.obj = map.get("getRubbish");
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rubbish;
    }

    @Override
    public void initView() {
        String title = getIntent().getExtras().getString("title");
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setNavigationIcon(R.drawable.nav_back);
        toolbar.setNavigationOnClickListener(new RubbishCloseListener(this));
        view_line.setVisibility(View.GONE);
        rubbish_txt.setOnEditorActionListener(new RubbishSearchEditorListener(this));
    }

    @Override
    public void initData() {
        presenter = new DataPresenter(this);
        rubbish_rl.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RubbishAdapter(this, items);
        rubbish_rl.setAdapter(adapter);
    }
}
