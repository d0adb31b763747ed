/*
 * Helpers for the recovery and membership tests under Robolectric. payAsMember drives the pay
 * screen through a purchase while PayTask.gateway points at paid, which echoes the order's trade
 * number and amount back as a paid answer. deliverResult then hands the finished pay screen's
 * result to the screen that opened it, so it must come after payAsMember. memberStatusOnBackend
 * asks the backend directly, so a test can check what the purchase changed there.
 */
package com.lorvodor.litotools.activity;

import static com.lorvodor.litotools.ClickGate.click;
import static com.lorvodor.litotools.ClickGate.start;
import static com.lorvodor.litotools.ClickGate.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.lorvodor.litotools.App;
import com.lorvodor.litotools.R;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import app.net.callback.HttpClient;
import app.net.callback.ResponseCallback;

/** Steps shared by the recovery and membership tests. */
final class RecoveryTestSupport {

    /**
     * Looks the id up in the most recently shown dialog, such as the confirm dialog payAsMember
     * taps.
     */
    static View dialog(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** Hands the pay screen's result to the screen that opened it. */
    static void deliverResult(Activity opener, Activity pay) {
        // Takes the opener's next pending start-for-result, so the result is matched to that
        // request.
        Intent started = shadowOf(opener).getNextStartedActivityForResult().intent;
        shadowOf(opener).receiveResult(started, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
    }

    /** The test's own payment (the app has none): Alipay's answer for a paid order string. */
    static Map<String, String> paid(String orderInfo) {
        try {
            // Keeps only the biz_content value up to the next & and URL-decodes it to JSON; for
            // example app_id=x&biz_content=%7B%7D&charset=utf-8 gives {}. An order string without
            // biz_content stays whole, fails to parse and ends as an AssertionError.
            String biz = URLDecoder.decode(orderInfo.replaceAll(".*biz_content=([^&]*).*", "$1"), "UTF-8");
            JSONObject order = new JSONObject(biz);
            JSONObject response = new JSONObject().put("out_trade_no", order.getString("out_trade_no"))
                    .put("total_amount", order.getString("total_amount"));
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", new JSONObject().put("alipay_trade_app_pay_response", response).toString());
            return result;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Buys the preselected tier on the pay screen, paying through the test's payment. */
    static PayActivity payAsMember() {
        // The finally clears this static hook even when a step fails, so it never reaches later
        // tests.
        PayTask.gateway = RecoveryTestSupport::paid;
        try {
            PayActivity pay = start(PayActivity.class, new Intent().putExtra("type", "0")).get();
            // The bottom button is only tapped once the price list has loaded.
            waitFor(() -> pay.priceList.size() > 0);
            click(pay, R.id.pay_cl_bottom);
            click(dialog(R.id.ok));
            // Returned only after the screen is finishing, so its result is set when deliverResult
            // reads it.
            waitFor(pay::isFinishing);
            return pay;
        } finally {
            PayTask.gateway = null;
        }
    }

    /** The device's member_status on the backend, "" while the backend doesn't know it. */
    static String memberStatusOnBackend(String id) {
        CompletableFuture<String> body = new CompletableFuture<>();
        Map<String, Object> form = new HashMap<>();
        form.put("mobileid", id);
        HttpClient.getInstance().postRequest(App.appContext, "https://cloud-functions.example/a-recovery-user-list-todo/recovery_query_user", form, new ResponseCallback() {
            @Override public void onError(Object obj) { body.completeExceptionally(new AssertionError(obj)); }
            @Override public void onSuccess(Object obj) { body.complete(obj.toString()); }
        });
        try {
            JSONObject user = new JSONObject(body.get(15, TimeUnit.SECONDS));
            // A non-200 code gives ""; otherwise the first record's member_status is returned. An
            // error reply, or no answer within 15 s, fails the test.
            return user.getInt("code") != 200 ? "" : user.getJSONObject("result").getJSONArray("data").getJSONObject(0).getString("member_status");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
