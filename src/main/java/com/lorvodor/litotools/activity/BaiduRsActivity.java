/*
 * Screen that lists hot-search items from DataPresenter, sorted by descending hot value. All UI
 * changes go through messageHandler. Message 0 shows progress, clears the list and calls
 * loadBaiduHot. Message 1 carries the result bean from showResult. Message 2, from showError,
 * shows the reload text. Tapping reload hides the text and sends 0 again. List item clicks go to
 * BaiduRsAdapterListener.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvodor.litotools.R;
import com.lorvodor.litotools.adapter.BaiduRsAdapter;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.bean.BaiduRsBean;

import ui.listener.BaiduRsAdapterListener;
import ui.listener.BaiduRsCloseListener;
import app.net.callback.BaseView;
import app.net.callback.DataPresenter;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class BaiduRsActivity extends BaseActivity implements BaseView {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.baidu_rs_rl)
    public RecyclerView baidu_rs_rl;
    @BindView(R.id.baidu_rs_pb)
    public ProgressBar baidu_rs_pb;
    @BindView(R.id.baidu_rs_reloading)
    public AppCompatTextView baidu_rs_reloading;

    /**
     * Created in initView. Message 0 calls it, so initView must run before that message is
     * handled.
     */
    public DataPresenter presenter;
    /**
     * This same list instance is handed to the adapter. It is cleared and refilled in place and
     * never replaced.
     */
    public List<BaiduRsBean.DataItem> dataList = new ArrayList<>();
    public BaiduRsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baidu_rs;
    }

    @Override
    public void initView() {
        String title = getIntent().getExtras().getString("title");
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new BaiduRsCloseListener(BaiduRsActivity.this));
        presenter = new DataPresenter(BaiduRsActivity.this);
    }

    /**
     * Message 0 is queued on the looper and handled after initData returns, so the layout manager
     * and adapter are already set when loading starts.
     */
    @Override
    public void initData() {
        //发送消息
        messageHandler.sendEmptyMessage(0);
        //设置RecyclerView布局
        LinearLayoutManager manager = new LinearLayoutManager(this);
        baidu_rs_rl.setLayoutManager(manager);
        //创建适配器
        adapter = new BaiduRsAdapter(BaiduRsActivity.this, dataList);
        baidu_rs_rl.setAdapter(adapter);
        //设置监听器
        adapter.itemClickListener = new BaiduRsAdapterListener(BaiduRsActivity.this);

    }

    @OnClick
    public void Clicks(View v) {
        switch (v.getId()) {
            case R.id.baidu_rs_reloading:
                //重新加载
                baidu_rs_reloading.setVisibility(View.GONE);
                messageHandler.sendEmptyMessage(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(Object v) {
        // Errors also go through the handler, so the view changes happen on the handler's looper.
        messageHandler.sendEmptyMessage(2);
    }

    @Override
    public void showResult(Object v) {
        // Only a Map with a "getBaiduRs" key is handled. Any other result leaves the progress bar
        // showing.
        if (v instanceof Map<?, ?>) {
            Map<String, Object> dataMap = (Map) v;
            if (dataMap.containsKey("getBaiduRs")) {
                Message message = new Message();
                message.what = 1;
                message.obj = dataMap.get("getBaiduRs");
                messageHandler.sendMessage(message);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler(Looper.myLooper()) {

        @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    baidu_rs_pb.setVisibility(View.VISIBLE);
                    if (dataList != null) dataList.clear();
                    presenter.loadBaiduHot();
                    break;
                case 1:
                    BaiduRsBean baiduRsBean = (BaiduRsBean) msg.obj;
                    // A code of 1 means usable data. A null bean or any other code shows the
                    // no-data toast.
                    if (baiduRsBean != null && baiduRsBean.getCode() == 1) {
                        dataList.addAll(baiduRsBean.getData());
                        //设置排序逻辑
                        Comparator<BaiduRsBean.DataItem> comparator = new Comparator<BaiduRsBean.DataItem>() {
                            @Override
                            public int compare(BaiduRsBean.DataItem o1, BaiduRsBean.DataItem o2) {
                                // Arguments are swapped to sort in descending order. Example: hot
                                // "120" against "80" compares 80 with 120, which is negative, so
                                // "120" comes first. A hot value that is not a plain integer makes
                                // Integer.parseInt throw NumberFormatException.
                                return Integer.compare(Integer.parseInt(o2.getHot()), Integer.parseInt(o1.getHot()));
                            }
                        };
                        //进行倒序排序
                        Collections.sort(dataList, comparator);
                        Log.e("新闻条数", "" + dataList.size());
                        adapter.notifyDataSetChanged();
                    } else {
                        CommonUtils.CommonHelper.showToast(BaiduRsActivity.this, "暂无数据");
                    }
                    // Reached on both branches, so progress always ends after a result message.
                    baidu_rs_pb.setVisibility(View.GONE);
                    break;
                case 2:
                    baidu_rs_pb.setVisibility(View.GONE);
                    // The reload text only becomes visible here. Tapping it hides it again before
                    // reloading.
                    baidu_rs_reloading.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
