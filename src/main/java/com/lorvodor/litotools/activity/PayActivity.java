/*
 * Shows a list of recovery price plans, lets the user pay for one through the Alipay SDK, and
 * reports the purchase to the server. The stages run through the handler. initData queues message
 * 0, which requests the prices. showResult turns presenter replies into message 1 (the price list)
 * or message 2 (the order to pay). A background thread running PayTask posts message 3 with the
 * payment outcome, and message 4 relabels the pay button. priceList and selectedIndex are shared
 * state: the adapter displays the list, while the success path and finishWithPriceType read the
 * entry at selectedIndex.
 */
package com.lorvodor.litotools.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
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

import com.alipay.sdk.app.PayTask;
import com.lorvodor.litotools.App;
import com.lorvodor.litotools.R;
import com.lorvodor.litotools.adapter.PriceNewListAdapter;
import com.lorvodor.litotools.base.BaseActivity;
import com.lorvodor.litotools.bean.RecoveryPriceBean;

import app.util.CommonUtils.CommonHelper;
import app.dialog.PayDialog;
import app.dialog.ScanningDialog;
import app.log.ClipboardHelper;
import ui.listener.RecoveryPriceComparator;
import ui.listener.PayCloseListener;
import ui.listener.PayListener;
import ui.listener.PayPriceListener;
import app.net.callback.HttpClient;
import app.net.callback.DataPresenter;
import app.net.callback.RecoveryPriceHandler;
import app.net.callback.BaseView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BaseView so that DataPresenter can pass its replies to showResult; the two
 * suppressions cover the switch on resource ids in Clicks and the concatenated texts given to
 * setText.
 */
@SuppressLint("NonConstantResourceId,SetTextI18n")
public class PayActivity extends BaseActivity implements BaseView {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.pay_rv)
    public RecyclerView pay_rv;

    @BindView(R.id.pay_bt)
    public AppCompatTextView pay_bt;

    @BindView(R.id.pb)
    public ProgressBar pb;

    /**
     * Index into the sorted priceList of the plan being bought. defaultIndex is a compile-time
     * constant, so this forward reference is legal and reads 0.
     */
    public int selectedIndex = defaultIndex;
    public final static int defaultIndex = 0;
    /**
     * Holds only the plans marked shown whose id is "0", "1", "5" or "10", filled by message 1.
     * The field is final and changed in place, and the adapter is given this same instance.
     */
    public final List<RecoveryPriceBean.ResultItem.DataItem> priceList = new ArrayList<>();

    public DataPresenter payHelper;
    /**
     * Device identifier from ClipboardHelper.getUniqueId, set in initView and sent with both
     * addOrder and updateUser.
     */
    public String userId = "";

    public ScanningDialog loadingDialog;

    public PriceNewListAdapter priceAdapter;

    public PayDialog payDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initData() {
        // Cleared first so that a repeated call does not keep plans from an earlier load.
        priceList.clear();
        payHelper = new DataPresenter(this);
        if (loadingDialog == null) {
            loadingDialog = new ScanningDialog(this);
        }
        // payHelper and loadingDialog must exist before this line, because message 0 uses both.
        // sendEmptyMessage only queues the message, so the request starts after initData returns
        // and the adapter below is already attached.
        handler.sendEmptyMessage(WHAT_INIT);

        // 设置布局管理器
        LinearLayoutManager recordLayoutManager = new LinearLayoutManager(this);

        pay_rv.setLayoutManager(recordLayoutManager);
        // 设置适配器
        priceAdapter = new PriceNewListAdapter(this, priceList);

        pay_rv.setAdapter(priceAdapter);
        // Item clicks go to a PayPriceListener that holds this activity.
        priceAdapter.itemClickListener = new PayPriceListener(this);
    }

    @Override
    public void initView() {
        String type = getIntent().getExtras().getString("type");
        toolbar.setTitle("会员购买");
        toolbar.setNavigationOnClickListener(new PayCloseListener(this));
        if (payDialog == null) {
            payDialog = new PayDialog(this);
        }
        payDialog.titleView.setText("请确认已经找到您需要恢复的文件！");
        payDialog.confirmView.setText("确认支付");
        // callback is static on PayDialog, so this assignment replaces any listener set by an
        // earlier instance of this screen.
        PayDialog.callback = new PayListener(this);
        String sUUID = ClipboardHelper.getString(App.appContext, "uuid_sp", "");

        // This identifier is later sent with the order and the user update; it is logged below.
        userId = ClipboardHelper.getUniqueId();

        Log.e("用户唯一标识", "" + userId);
    }

    @OnClick({R.id.pay_cl_bottom})
    public void Clicks(View view) {
        switch (view.getId()) {
            case R.id.pay_cl_bottom:
                if (payDialog != null) {
                    payDialog.show();
                }
                break;
            default:
                break;
        }
    }


    private static final int WHAT_INIT = 0;

    /**
     * Built while the activity is constructed on the main thread, so Looper.myLooper() is the main
     * looper. Every case below therefore runs on the UI thread, including the result posted from
     * the payment thread.
     */
    public final Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 0 (WHAT_INIT) shows the loading dialog and requests the price list with
                // a RecoveryPriceHandler around payHelper. A reply that reaches showResult under
                // the key getRecoveryPrice comes back as message 1.
                case 0: {
                    loadingDialog.show();
                    payHelper.view.showLoading();
                    HttpClient.getInstance().getRequest(
                            "https://pay-api.example/a-recovery-price-todo/recovery_price_get",
                            new RecoveryPriceHandler(payHelper));
                }
                break;
                // Message 1 keeps items that are marked shown and have id "0", "1", "5" or "10",
                // and flags only "10" as clicked. The id checks are mutually exclusive, so each
                // item is added at most once. Other ids, a null bean or a code other than 200 add
                // nothing.
                case 1: {
                    RecoveryPriceBean mData = (RecoveryPriceBean) msg.obj;
                    if (mData != null) {
                        if (mData.getCode() == 200) {
                            if (mData.getResult().getData() != null &&
                                    mData.getResult().getData().size() != 0) {
                                for (int i = 0; i < mData.getResult().getData().size(); i++) {
                                    if (mData.getResult().getData().get(i).isShow()) {
                                        if (mData.getResult().getData().get(i).getId().equals("0")) {
                                            mData.getResult().getData().get(i).setClick(false);
                                            priceList.add(mData.getResult().getData().get(i));
                                        }
                                        if (mData.getResult().getData().get(i).getId().equals("1")) {
                                            mData.getResult().getData().get(i).setClick(false);
                                            priceList.add(mData.getResult().getData().get(i));
                                        }
                                        if (mData.getResult().getData().get(i).getId().equals("5")) {
                                            mData.getResult().getData().get(i).setClick(false);
                                            priceList.add(mData.getResult().getData().get(i));
                                        }
                                        if (mData.getResult().getData().get(i).getId().equals("10")) {
                                            mData.getResult().getData().get(i).setClick(true);
                                            priceList.add(mData.getResult().getData().get(i));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Sorting happens after filtering, so selectedIndex and position 0 both refer
                    // to the sorted order that the button label below uses.
                    Collections.sort(priceList, RecoveryPriceComparator.INSTANCE);
                    priceAdapter.notifyDataSetChanged();
                    loadingDialog.dismiss();
                    // For example, if the comparator puts a plan whose current price is 9.9 first,
                    // the button reads 确认支付(9.9元).
                    pay_bt.setText("确认支付(" + priceList.get(0).getCurrent_price() + "元)");
                }
                break;
                // Message 2: msg.obj is the order reply as JSON text, and its data field is the
                // order string passed to PayTask.payV2.
                case 2: {
                    try {
                        JSONObject json = new JSONObject("" + msg.obj);
                        String out_trade_no = json.optString("out_trade_no");
                        final String data = json.optString("data");
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(PayActivity.this);
                                // payV2 blocks until the payment flow returns, which is why it
                                // runs off the UI thread; the true argument asks the SDK to show
                                // its own loading indicator.
                                Map<String, String> result = alipay.payV2(data, true);

                                // The result map is sent back to the UI thread as message 3.
                                Message msg = new Message();
                                msg.what = 3;
                                msg.obj = result;
                                handler.sendMessage(msg);
                            }
                        };
                        // 在子线程中调用支付
                        new Thread(payRunnable).start();
                    } catch (JSONException e) {
                        // A reply that is not valid JSON is rethrown unchecked and is not handled
                        // here.
                        throw new RuntimeException(e);
                    }
                }
                break;
                // Message 3 copies resultStatus, result and memo out of the SDK map. A null map
                // leaves all three null, which leads to the failure branch.
                case 3: {
                    Map<String, String> map = (Map<String, String>) msg.obj;

                    String resultStatus = null;
                    String result = null;
                    String memo = null;
                    if (map != null) {
                        for (String key : map.keySet()) {
                            if (TextUtils.equals(key, "resultStatus")) {
                                resultStatus = map.get(key);
                            } else if (TextUtils.equals(key, "result")) {
                                result = map.get(key);
                            } else if (TextUtils.equals(key, "memo")) {
                                memo = map.get(key);
                            }
                        }
                    }
                    // Only the status string "9000" takes the success path. Any other value,
                    // including null, dismisses the dialog, hides the progress bar and shows 支付失败.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        CommonHelper.showToast(PayActivity.this, "支付成功");
                        try {
                            // result is JSON whose alipay_trade_app_pay_response object supplies
                            // the trade number and amount. If that object is missing, both stay
                            // empty strings and the order is still recorded.
                            JSONObject resultObject = new JSONObject(result);
                            JSONObject response = resultObject.optJSONObject("alipay_trade_app_pay_response");
                            String out_trade_no = "";
                            String total_amount = "";
                            if (response != null) {
                                out_trade_no = response.optString("out_trade_no");
                                total_amount = response.optString("total_amount");
                            }
                            // The order is recorded before the user update, using the plan title
                            // of the entry at selectedIndex.
                            payHelper.addOrder(userId, out_trade_no, total_amount, "支付宝", "" + priceList.get(selectedIndex).getPriceTitle(), "" + ClipboardHelper.getNowTime(), "支付成功");
                            String os_version = "Android_Version" + Build.VERSION.RELEASE + "-" + Build.MODEL + "-" + Build.BRAND;
                            String expireTime = "";
                            // The expiry depends on the plan id. "10" adds 3 years to now, "5"
                            // adds 7 months, and "1" and "0" take ClipboardHelper.getExpireTime().
                            // Any other id leaves it empty.
                            if (priceList.get(selectedIndex).getId().equals("10")) {
                                Date now = new Date();
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(now);
                                calendar.add(Calendar.YEAR, 3);

                                Date futureDate = calendar.getTime();

                                // Formatted with the device's default time zone and a 24-hour
                                // clock (HH).
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String futureDateString = sdf.format(futureDate);
                                expireTime = futureDateString + "";

                            } else if (priceList.get(selectedIndex).getId().equals("5")) {
                                Date now = new Date();
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(now);
                                // Calendar.add clamps the day of month to the target month's
                                // length, so adding 7 months to a 31st that lands in a 30-day
                                // month gives the 30th.
                                calendar.add(Calendar.MONTH, 7);
                                Date futureDate = calendar.getTime();

                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String futureDateString = sdf.format(futureDate);
                                expireTime = futureDateString + "";
                            } else if (priceList.get(selectedIndex).getId().equals("1")) {
                                String targetDateStr = ClipboardHelper.getExpireTime();
                                expireTime = targetDateStr + "";
                            } else if (priceList.get(selectedIndex).getId().equals("0")) {
                                String targetDateStr = ClipboardHelper.getExpireTime();
                                expireTime = targetDateStr + "";
                            }
                            // These four values are read through ClipboardHelper with empty
                            // defaults and passed unchanged to updateUser.
                            String ipfour = ClipboardHelper.getString(App.appContext, "ipfour_sp", "");
                            String ipsix = ClipboardHelper.getString(App.appContext, "ipsix_sp", "");
                            String akey = ClipboardHelper.getString(App.appContext, "akey_sp", "");
                            String callback_url = ClipboardHelper.getString(App.appContext, "callback_url_sp", "");
                            // Every id except "0" sets user_sp to true, sends the update with the
                            // first flag "1" and closes the screen with a result. Id "0" sends
                            // flag "0" and leaves the screen open.
                            if (!priceList.get(selectedIndex).getId().equals("0")) {
                                ClipboardHelper.putBoolean(App.appContext, "user_sp", true);
                                payHelper.updateUser(os_version, userId, priceList.get(selectedIndex).getId() + "", "" + ClipboardHelper.getNowTime(), expireTime, ipfour, ipsix, akey, callback_url, "1", "0");
                                loadingDialog.dismiss();
                                finishWithPriceType(PayActivity.this);
                            } else {
                                payHelper.updateUser(os_version, userId, priceList.get(selectedIndex).getId() + "", "" + ClipboardHelper.getNowTime(), expireTime, ipfour, ipsix, akey, callback_url, "0", "0");
                                loadingDialog.dismiss();
                            }

                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    } else {
                        loadingDialog.dismiss();
                        pb.setVisibility(View.GONE);
                        CommonHelper.showToast(PayActivity.this, "支付失败");
                    }
                }
                break;
                // Message 4: msg.obj is a DataItem. Only the button label changes here;
                // selectedIndex is not modified in this case.
                case 4: {
                    RecoveryPriceBean.ResultItem.DataItem mPrice = (RecoveryPriceBean.ResultItem.DataItem) msg.obj;
                    pay_bt.setText("确认支付(" + mPrice.getCurrent_price() + "元)");
                }
                break;
                // Message 10 shows the progress bar. With no break, it falls into default, which
                // does nothing more.
                case 10: {
                    pb.setVisibility(View.VISIBLE);
                }
                default:
                    break;
            }
        }
    };


    /**
     * Hides the progress bar and returns result code 1992 with the id of the plan at selectedIndex
     * as the priceType extra, then finishes the activity.
     */
    public static void finishWithPriceType(PayActivity payActivity) {
        payActivity.pb.setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.putExtra("priceType", "" + payActivity.priceList.get(payActivity.selectedIndex).getId());
        payActivity.setResult(1992, intent);
        payActivity.finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(Object error) {

    }

    @Override
    public void showResult(Object message) {
        if (message instanceof Map) {
            Map map = (Map) message;
            Message msg = new Message();
            if (map.containsKey("getRecoveryPrice")) {
                msg.what = 1;
                msg.obj = map.get("getRecoveryPrice");
            } else if (map.containsKey("postPayAlipayToDo")) {
                msg.what = 2;
                msg.obj = map.get("postPayAlipayToDo");
            } else {
                return;
            }
            handler.sendMessage(msg);
        }
    }
}
