/*
 * Parses the feature price list into a RecoveryPriceBean with org.json, following the same code,
 * msg, result and data layout as the order query, and delivers it to the view under
 * "getRecoveryPrice" before hiding loading. Errors hide loading, then show the error.
 */
package app.net.callback;

import com.lorvodor.litotools.bean.RecoveryPriceBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.log.DebugLog;

/**
 * 恢复功能价格
 */
public class RecoveryPriceHandler implements ResponseCallback {
    public final DataPresenter presenter;

    public RecoveryPriceHandler(DataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) throws JSONException {
        DebugLog.logMessage("获取所有的功能价格列表>>>", response.toString());
        RecoveryPriceBean queryParseBean = new RecoveryPriceBean();
        JSONObject jsonObjectAll2 = new JSONObject(response.toString());
        queryParseBean.setCode(jsonObjectAll2.optInt("code"));
        queryParseBean.setMsg(jsonObjectAll2.optString("msg"));
        RecoveryPriceBean.ResultItem resultItem = new RecoveryPriceBean.ResultItem();
        // A missing "result" leaves an empty ResultItem attached, so consumers see a non-null
        // result holding defaults.
        JSONObject jsonObjectD = jsonObjectAll2.optJSONObject("result");
        if (jsonObjectD != null) {
            resultItem.setAffectedDocs(jsonObjectD.optInt("affectedDocs"));
            JSONArray jsonArray2 = jsonObjectD.optJSONArray("data");
            if (jsonArray2 != null) {
                ArrayList<RecoveryPriceBean.ResultItem.DataItem> dataItems = new ArrayList<>();
                // Items are added in array order, each mapping the fixed set of price fields
                // below.
                for (int i = 0; i < jsonArray2.length(); i++) {
                    JSONObject jsonObject2 = jsonArray2.optJSONObject(i);
                    RecoveryPriceBean.ResultItem.DataItem dataItem = new RecoveryPriceBean.ResultItem.DataItem();
                    dataItem.set_id(jsonObject2.optString("_id"));
                    // The id is read as a number and turned into text: {"id":5} gives "5", and a
                    // missing or non-numeric id gives "0".
                    dataItem.setId("" + jsonObject2.optInt("id"));

                    dataItem.setPriceTitle(jsonObject2.optString("priceTitle"));
                    dataItem.setPriceSubtitle(jsonObject2.optString("priceSubtitle"));
                    // Prices stay strings exactly as sent; no numeric conversion or formatting
                    // happens here.
                    dataItem.setOriginal_price(jsonObject2.optString("original_price"));
                    dataItem.setCurrent_price(jsonObject2.optString("current_price"));
                    dataItem.setIntroduce(jsonObject2.optString("introduce"));
                    // The JSON key is "isShow"; when it is absent or not boolean-like, optBoolean
                    // gives false.
                    dataItem.setShow(jsonObject2.optBoolean("isShow"));
                    dataItems.add(dataItem);
                }
                resultItem.setData(dataItems);
            }
        }
        queryParseBean.setResult(resultItem);
        HashMap<String, Object> mapData = new HashMap<>();
        mapData.put("getRecoveryPrice", queryParseBean);
        presenter.view.showResult(mapData);
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Object error) {
        DebugLog.logMessage("获取所有的功能价格列表出错>>>", error.toString());
        presenter.view.hideLoading();
        presenter.view.showError(error);
    }
}
