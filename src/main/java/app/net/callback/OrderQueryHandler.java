/*
 * Turns the order-query JSON into an OrderListBean by hand with org.json and passes it to the view
 * under "postQueryMobileIdOrder", then hides loading; errors hide loading and are shown. A
 * response that is not a JSON object makes the JSONObject constructor throw, and that exception
 * propagates to whatever invoked onSuccess.
 */
package app.net.callback;

import com.lorvodor.litotools.bean.OrderListBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.log.DebugLog;

/**
 * 根据手机唯一标识查询订单
 */
public class OrderQueryHandler implements ResponseCallback {
    public final DataPresenter presenter;

    public OrderQueryHandler(DataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) throws JSONException {
        DebugLog.logMessage("根据手机唯一标识查询订单>>>", response.toString());
        OrderListBean queryParseBean = new OrderListBean();
        JSONObject jsonObjectAll2 = new JSONObject(response.toString());
        // opt getters never throw on missing keys: an absent code becomes 0 and an absent msg an
        // empty string.
        queryParseBean.setCode(jsonObjectAll2.optInt("code"));
        queryParseBean.setMsg(jsonObjectAll2.optString("msg"));
        OrderListBean.ResultItem resultItem = new OrderListBean.ResultItem();
        // If "result" is missing or not an object, the bean still gets an empty ResultItem rather
        // than null.
        JSONObject jsonObjectD = jsonObjectAll2.optJSONObject("result");
        if (jsonObjectD != null) {
            resultItem.setAffectedDocs(jsonObjectD.optInt("affectedDocs"));
            JSONArray jsonArray2 = jsonObjectD.optJSONArray("data");
            // Without a "data" array setData is never called, so the item keeps whatever default
            // its class gives the list.
            if (jsonArray2 != null) {
                ArrayList<OrderListBean.ResultItem.DataItem> dataItems = new ArrayList<>();
                // Example: result {affectedDocs:2, data:[o1,o2]} yields affectedDocs 2 and a
                // two-item list in array order.
                for (int i = 0; i < jsonArray2.length(); i++) {
                    JSONObject jsonObject2 = jsonArray2.optJSONObject(i);
                    OrderListBean.ResultItem.DataItem dataItem = new OrderListBean.ResultItem.DataItem();
                    dataItem.set_id(jsonObject2.optString("_id"));
                    dataItem.setMobileId(jsonObject2.optString("mobileId"));
                    // Key names such as "oderNo" must match the server's spelling exactly; a
                    // mismatch silently yields an empty string.
                    dataItem.setOderNo(jsonObject2.optString("oderNo"));
                    dataItem.setOderPrice(jsonObject2.optString("oderPrice"));
                    dataItem.setPayType(jsonObject2.optString("payType"));
                    dataItem.setMemberType(jsonObject2.optString("memberType"));
                    dataItem.setOrderTime(jsonObject2.optString("orderTime"));
                    dataItem.setOrderState(jsonObject2.optString("orderState"));
                    dataItems.add(dataItem);
                }
                resultItem.setData(dataItems);
            }
        }
        queryParseBean.setResult(resultItem);
        HashMap<String, Object> mapData = new HashMap<>();
        mapData.put("postQueryMobileIdOrder", queryParseBean);
        presenter.view.showResult(mapData);
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Object error) {
        DebugLog.logMessage("根据手机唯一标识查询订单失败>>>", error.toString());
        presenter.view.hideLoading();
        presenter.view.showError(error);
    }
}
