/*
 * Lists the orders of the current device. initData creates the loading dialog, presenter and list
 * adapter, then posts message 10. Message 10 shows the dialog and posts the id saved under
 * "uuid_sp" to the order query endpoint. The reply returns through showResult as message 0, whose
 * orders are appended to the shared list the adapter reads; hideLoading and showError map to
 * messages 11 and 12.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorvodor.litotools.App;
import com.lorvodor.litotools.R;
import com.lorvodor.litotools.adapter.OrderListAdapter;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.bean.OrderListBean;

import app.dialog.ScanningDialog;
import app.log.ClipboardHelper;
import ui.listener.OrdersCloseListener;
import app.net.callback.BaseView;
import app.net.callback.DataPresenter;
import app.net.callback.HttpClient;
import app.net.callback.OrderQueryHandler;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Name OrdersActivity
 * @Package com.lorvodor.litotools.activity
 * @Description 订单中心页面
 */
@SuppressLint("NonConstantResourceId")
public class OrdersActivity extends BaseActivity implements BaseView {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.order_rvl)
    public RecyclerView order_rvl;

    public OrderListAdapter adapter;

    /**
     * The adapter reads this same list, and message 0 appends to it and then notifies, so the list
     * must not be replaced.
     */
    public List<OrderListBean.ResultItem.DataItem> orders = new ArrayList<>();

    public DataPresenter presenter;

    /**
     * Created once in initData; messages 10 and 11 show and dismiss it.
     */
    public ScanningDialog loadingDialog;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Dismissal goes through message 11, so it runs on the handler's thread.
        messageHandler.sendEmptyMessage(11);
    }

    @Override
    public void showResult(Object object) {
        if (object instanceof Map) {
            Map map = (Map) object;
            // Only a Map holding "postQueryMobileIdOrder" is forwarded; its value is cast to
            // OrderListBean in message 0.
            if (map.containsKey("postQueryMobileIdOrder")) {
                Message msg = new Message();
                msg.what = 0;
                msg.obj = map.get("postQueryMobileIdOrder");
                messageHandler.sendMessage(msg);
            }
        }
    }

    @Override
    public void showError(Object error) {
        // Only shows a network-obstruction toast through message 12.
        messageHandler.sendEmptyMessage(12);
    }

    @Override
    public void initData() {

        if (loadingDialog == null) {
            loadingDialog = new ScanningDialog(this);
        }

        presenter = new DataPresenter(this);

        // Queued rather than run directly, so the adapter set up below is attached before the
        // request starts.
        messageHandler.sendEmptyMessage(10);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        order_rvl.setLayoutManager(layoutManager);
        adapter = new OrderListAdapter(this, orders);
        order_rvl.setAdapter(adapter);
    }

    public final Handler messageHandler = new Handler(Looper.myLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    loadingDialog.show();
                    loadingDialog.messageView.setText("数据加载中...");
                    //获取唯一标识
                    String uniqueId = ClipboardHelper.getString(App.appContext, "uuid_sp", "");

                    // Calls showLoading on this activity through the presenter's view, and
                    // showLoading is empty in this class.
                    presenter.view.showLoading();
                    HashMap<String, Object> hashMap = new HashMap<>();
                    // The request body has the single key mobileId; an empty string is sent if no
                    // id was saved.
                    hashMap.put("mobileId", uniqueId);
                    HttpClient.getInstance().postRequest(App.appContext,
                            "https://orders.example/a-recovery-order-todo/queryMobileIdOrder",
                            hashMap, new OrderQueryHandler(presenter));
                    break;
                case 11:
                    loadingDialog.dismiss();
                    break;
                case 12:
                    CommonUtils.CommonHelper.showToast(OrdersActivity.this, getString(R.string.network_obstruction));
                    break;
                case 0:
                    OrderListBean orderListBean = (OrderListBean) msg.obj;
                    // Appends without clearing, so the list grows each time a reply is handled;
                    // notifyDataSetChanged then redraws every row.
                    orders.addAll(orderListBean.getResult().getData());
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_orders;
    }

    @Override
    public void initView() {

        toolbar.setTitle("订单中心");
        // The navigation click goes to OrdersCloseListener, which is given this activity.
        toolbar.setNavigationOnClickListener(new OrdersCloseListener(this));
    }
}
