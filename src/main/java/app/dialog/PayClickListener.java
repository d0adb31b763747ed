/*
 * Handles the pay dialog's ok button by building an order request from the plan picked in
 * PayActivity, posting it and then dismissing the dialog. The activity is reached through the
 * static PayDialog.callback, which must be a PayListener. When the callback is null, no request is
 * sent and the dialog just closes.
 */
package app.dialog;

import android.view.View;

import com.lorvodor.litotools.App;
import com.lorvodor.litotools.activity.PayActivity;

import ui.listener.PayListener;
import app.net.callback.DataPresenter;
import app.net.callback.HttpClient;
import app.net.callback.AlipayPayHandler;
import app.util.StringUtils;

import java.util.HashMap;

public final class PayClickListener implements View.OnClickListener{

    public final PayDialog dialog;

    public PayClickListener(PayDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v){
        // 支付回调
        final PayDialog o = this.dialog;
        PayDialog.PayCallback callback = PayDialog.callback;
        if(callback!=null){
            PayListener payListener = (PayListener) callback;
            PayActivity payActivity = payListener.payActivity;
            // The handler message is posted before any request data is read, so it goes out even
            // if reading the price list below throws.
            payActivity.handler.sendEmptyMessage(10);
            DataPresenter payHelper = payActivity.payHelper;
            // Both the amount and the title come from priceList.get(selectedIndex), so
            // selectedIndex must be a valid index into priceList. Concatenating with "" turns
            // whatever getCurrent_price returns into its string form.
            String totalAmount = ""+payActivity.priceList.get(payActivity.selectedIndex).getCurrent_price();
            String subject = StringUtils.newBuilder("").append(payActivity.priceList.get(payActivity.selectedIndex).getPriceTitle()).toString();
            // Loading is shown before the request, and AlipayPayHandler receives the same
            // payHelper when the response arrives.
            payHelper.view.showLoading();
            // Both values travel as strings, under the keys total_amount and subject.
            HashMap<String, Object> params = new HashMap<>();
            params.put("total_amount", totalAmount);
            params.put("subject", subject);
            // 提交下单请求
            HttpClient.getInstance().postRequest(App.appContext, "https://payment-service.example/a-pay-todo/alipay",
                    params, new AlipayPayHandler(payHelper));
        }
        // Runs right after the request is queued and does not wait for the response, and it runs
        // whether or not a callback was set.
        o.dismiss();
    }
}
