/*
 * Fetches a list of items over HTTP and shows them in a two-column staggered grid, with the
 * current month and day as the toolbar subtitle. initData clears items, shows the progress bar and
 * starts a request whose callback is given the presenter. showResult later posts the
 * "getHistoryToday" bean to handler as message 0, and showError posts message 2. The handler runs
 * on the main looper, appends the items and hides the bar, while initView fills the toolbar from
 * the intent and the calendar.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.adapter.StaggeredGridAdapter;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.bean.HistoryTodayBean;

import app.net.callback.HttpClient;
import app.net.callback.HistoryTodayCallback;
import app.net.callback.DataPresenter;
import app.net.callback.BaseView;
import ui.listener.HistoryTodayCloseListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class HistoryTodayActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.view_line)
    public View view_line;
    @BindView(R.id.history_today_rlv)
    public RecyclerView history_today_rlv;
    @BindView(R.id.history_today_pb)
    public ProgressBar history_today_pb;
    // 瀑布流布局适配器
    public StaggeredGridAdapter adapter;
    // 首页数据模块
    public List<HistoryTodayBean.DataItem> items = new ArrayList<>();
    // 数据展示器
    public DataPresenter presenter;

    // 消息处理机
    public Handler handler = new Handler(Looper.myLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch(msg.what) {
                case 0:
                    HistoryTodayBean historyTodayBean = (HistoryTodayBean) msg.obj;
                    if (historyTodayBean != null) {
                        // Only code 1 adds data; a null bean or any other code leaves the list as
                        // it is.
                        if (historyTodayBean.getCode() == 1) {
                            // The adapter is always assigned by now: the request starts in
                            // initData, but its message is queued on this same looper and cannot
                            // run before initData returns.
                            items.addAll(historyTodayBean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                // Case 0 has no break and falls through here, so the progress bar is hidden
                // whether or not data was added.
                case 2:
                    history_today_pb.setVisibility(View.GONE);
                    break;
                case 1:
                    history_today_pb.setVisibility(View.VISIBLE);
                    break;
            }
        }

    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_today;
    }

    @Override
    public void initData() {
        // 清空数据集合
        items.clear();
        // 从网页获得数据
        presenter = new DataPresenter(this);
        // Shows the bar through the handler, so it appears once the current main-thread work has
        // finished.
        showLoading();
        // 获取网络单例
        HttpClient.getInstance();
        // The callback is given the presenter, which holds this activity as its view.
        HistoryTodayCallback callback = new HistoryTodayCallback(presenter);
        HttpClient.client.getRequest("https://www.mxnzp.com/api/history/today?app_id=YOUR_APP_ID&app_secret=YOUR_APP_SECRET&type=1",
                callback);
        // 生成RecyclerView控件显示格式
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 设置RecyclerView控件的显示格式为瀑布流布局
        history_today_rlv.setLayoutManager(layoutManager);
        // 建立Adapter适配器对象并传入参数
        adapter = new StaggeredGridAdapter(this, 20, items);
        history_today_rlv.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // 从上一个Activity获得数据
        Bundle parameters = getIntent().getExtras();
        String title = parameters.getString("title");
        // 标题栏的标题初始化
        toolbar.setTitle(title);
        // 标题栏的标题颜色初始化
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        // 导航栏图标
        toolbar.setNavigationIcon(R.drawable.nav_back);
        // 设置内置导航栏按键单击事件
        toolbar.setNavigationOnClickListener(new HistoryTodayCloseListener(this));
        // 标题栏的横线隐藏
        view_line.setVisibility(View.GONE);
        // Calendar.MONTH counts from 0, so 1 is added: January reads as 0 and becomes "1".
        String month = "" + (Calendar.getInstance(Locale.CHINA).get(Calendar.MONTH) + 1);
        String day = "" + Calendar.getInstance(Locale.CHINA).get(Calendar.DAY_OF_MONTH);
        toolbar.setSubtitle(month + "月" + day + "日");
        toolbar.setSubtitleTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void showLoading() {
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);
    }

    /**
     * Loading ends through message 0 or 2 instead, so this does nothing.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showResult(Object data) {
        if (data instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) data;
            if (map.containsKey("getHistoryToday")) {
                Message message = new Message();
                message.what = 0;
                message.obj = map.get("getHistoryToday");
                handler.sendMessage(message);
            }
        }
    }

    @Override
    public void showError(Object data) {
        // A failed request only hides the progress bar; items keep whatever they held.
        Message message = new Message();
        message.what = 2;
        handler.sendMessage(message);
    }

}
