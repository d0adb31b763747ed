/*
 * Fetches a list of wallpapers over HTTP and shows them in a RecyclerView. initView creates the
 * DataPresenter, and initData posts message 0 and installs the adapter over dataItems; message 0
 * then clears the lists and starts the request through HttpClient. The result comes back through
 * showResult or showError, which post message 1, so list updates and toolbar styling happen on the
 * handler's looper.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.adapter.BingWallpaperAdapter;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.bean.BingWallpaperBean;
import app.net.callback.BaseView;
import app.net.callback.BingWallpaperHandler;
import app.net.callback.DataPresenter;
import app.net.callback.HttpClient;
import ui.listener.BingWallpaperAdapterListener;
import ui.listener.BingWallpaperCloseListener;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class BingWallpaperActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.view_line)
    public View view_line;
    @BindView(R.id.bing_rl)
    public RecyclerView bing_rl;
    @BindView(R.id.bing_pb)
    public ProgressBar bing_pb;
    public DataPresenter wallpaperLoader;
    public BingWallpaperAdapter adapter;

    /**
     * The adapter holds this same list instance, so addAll followed by notifyDataSetChanged is how
     * new rows appear.
     */
    public List<BingWallpaperBean.DataItem> dataItems = new ArrayList<>();
    public List<BingWallpaperBean.DataItem> cachedItems = new ArrayList<>();

    /**
     * msg.what 0 starts a load and 1 delivers its outcome; other codes do nothing.
     */
    public final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int code = msg.what;
            if (code == 0) {
                if (dataItems != null) {
                    dataItems.clear();
                }
                if (cachedItems != null) {
                    cachedItems.clear();
                }
                // show the loading state, then request the wallpaper list
                DataPresenter presenter = wallpaperLoader;
                // The progress bar made visible for loading is hidden only by the code-1 branch.
                presenter.view.showLoading();
                // getInstance is called before the static client field is read.
                HttpClient.getInstance();
                HttpClient.client.getRequest("https://raw.onmicrosoft.cn/Bing-Wallpaper-Action/main/data/zh-CN_all.json", new BingWallpaperHandler(presenter));
            } else if (code == 1) {
                toolbar.setTitleTextColor(getResources().getColor(R.color.white));
                toolbar.setNavigationIcon(R.drawable.base_back_b);
                view_line.setVisibility(View.GONE);
                BingWallpaperBean bean = (BingWallpaperBean) msg.obj;
                // A null bean (also a failed request) or a false status shows the empty toast; the
                // progress bar hides in both cases.
                if (bean != null && bean.isStatus()) {
                    dataItems.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    CommonUtils.CommonHelper.showToast(BingWallpaperActivity.this, "暂无数据");
                }
                bing_pb.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_bing_wallpaper;
    }

    @Override
    public void initView() {
        String wallpaper_title = getIntent().getExtras().getString("title");
        toolbar.setTitle(wallpaper_title);
        toolbar.setNavigationOnClickListener(new BingWallpaperCloseListener(this));
        wallpaperLoader = new DataPresenter(this);
    }

    @Override
    public void initData() {
        // The message is queued, not run now, so the adapter below is in place before the code-0
        // branch clears dataItems and starts the request.
        handler.sendEmptyMessage(0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        bing_rl.setLayoutManager(layoutManager);
        adapter = new BingWallpaperAdapter(this, dataItems);
        bing_rl.setAdapter(adapter);
        // Item clicks go to BingWallpaperAdapterListener, which receives this activity.
        adapter.itemClickListener = new BingWallpaperAdapterListener(this);
    }

    @Override
    public void showLoading() {
        bing_pb.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(Object data) {
        // An empty message leaves msg.obj null, so the code-1 branch takes its toast path.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showResult(Object data) {
        // Only a Map holding the key getBingWallpaper posts a result; any other data is dropped
        // and bing_pb stays visible. The value becomes msg.obj and is cast to BingWallpaperBean in
        // the handler, so a value of another type throws there.
        if (data instanceof Map) {
            Map<?, ?> maps = (Map<?, ?>) data;
            String wallpaper = "getBingWallpaper";
            if (maps.containsKey(wallpaper)) {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = maps.get(wallpaper);
                handler.sendMessage(msg);
            }
        }
    }

}
