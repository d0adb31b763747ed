// Stands in for the Alipay SDK's com.alipay.sdk.app.PayTask, which is not served here. There is
// no Alipay to pay through, so every payment answers "not paid" (resultStatus 6001, the SDK's
// "cancelled by the user"). Only the members the app calls are here.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Where a payment would be made. None in the app: nothing pays. Tests may put their own here. */
    public interface Gateway {
        Map<String, String> pay(String orderInfo);
    }

    public static Gateway gateway;

    public PayTask(Activity activity) {
    }

    /** Pays the signed order string; answers resultStatus, result and memo as the SDK does. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Gateway g = gateway;
        if (g != null) {
            return g.pay(orderInfo);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
