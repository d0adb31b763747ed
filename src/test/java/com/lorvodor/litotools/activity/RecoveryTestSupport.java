package com.lorvodor.litotools.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.lorvodor.litotools.App;
import com.lorvodor.litotools.R;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.net.callback.HttpClient;
import app.net.callback.ResponseCallback;

/** Shared steps of the recovery and membership tests. */
final class RecoveryTestSupport {

    /** Runs the main looper until the condition holds (work arrives from scanner and network threads). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Hands the pay screen's result to the screen that opened it. */
    static void deliverResult(Activity opener, Activity pay) {
        Intent started = shadowOf(opener).getNextStartedActivityForResult().intent;
        shadowOf(opener).receiveResult(started, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    /** The row at position, laid out. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(App.appContext, screen)).setup();
    }

    /** The test's own payment: Alipay's answer for a paid order, built from the order string. */
    static Map<String, String> paid(String orderInfo) {
        try {
            String biz = "";
            for (String pair : orderInfo.split("&")) {
                if (pair.startsWith("biz_content=")) biz = URLDecoder.decode(pair.substring(12), StandardCharsets.UTF_8.name());
            }
            JSONObject order = new JSONObject(biz);
            JSONObject response = new JSONObject().put("out_trade_no", order.getString("out_trade_no"))
                    .put("total_amount", order.getString("total_amount"));
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", new JSONObject().put("alipay_trade_app_pay_response", response).toString());
            result.put("memo", "");
            return result;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Buys the first (preselected) tier on the pay screen with the test's payment; returns the finished screen. */
    static PayActivity payAsMember() {
        PayTask.gateway = RecoveryTestSupport::paid;
        try {
            PayActivity pay = start(PayActivity.class, new Intent().putExtra("type", "0")).get();
            waitFor(() -> pay.priceList.size() > 0);
            click(pay.findViewById(R.id.pay_cl_bottom));
            clickDialog(R.id.ok);
            waitFor(pay::isFinishing);
            return pay;
        } finally {
            PayTask.gateway = null;
        }
    }

    /** Asks the backend directly (for checks the screens don't show). */
    static JSONObject backend(String url, String key, String value) throws Exception {
        CompletableFuture<String> body = new CompletableFuture<>();
        Map<String, Object> form = new HashMap<>();
        form.put(key, value);
        HttpClient.getInstance().postRequest(App.appContext, url, form, new ResponseCallback() {
            @Override public void onError(Object obj) { body.completeExceptionally(new AssertionError(obj)); }
            @Override public void onSuccess(Object obj) { body.complete(obj.toString()); }
        });
        return new JSONObject(body.get(15, TimeUnit.SECONDS));
    }
}
