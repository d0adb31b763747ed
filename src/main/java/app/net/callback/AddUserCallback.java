/*
 * Handles the reply to an add-user request by turning the JSON text, field by field, into a
 * UserBean and handing it to the presenter's view under the key "postAddUser". Missing keys become
 * defaults instead of errors, because the fields are read with the opt accessors. Errors are
 * logged and forwarded to the same view, and both paths clear the loading indicator.
 */
package app.net.callback;

import com.lorvodor.litotools.bean.UserBean;

import app.log.DebugLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddUserCallback implements ResponseCallback {
    public final DataPresenter api;

    public AddUserCallback(DataPresenter api) {
        this.api = api;
    }

    @Override
    public void onSuccess(Object result) throws JSONException {
        DebugLog.logMessage("新增用户>>>",result.toString());
        UserBean userBean = new UserBean();
        // Text that is not a JSON object makes this constructor throw JSONException, which leaves
        // onSuccess before the view is touched.
        JSONObject jsonObject = new JSONObject(result.toString());
        userBean.setCode(jsonObject.optInt("code"));
        userBean.setMsg(jsonObject.optString("msg"));
        // The result item is attached even when "result" is absent, so the bean carries an empty
        // item instead of none.
        UserBean.ResultItem resultItem = new UserBean.ResultItem();
        JSONObject resultItemObject = jsonObject.optJSONObject("result");
        if (resultItemObject != null) {
            resultItem.setAffectedDocs(resultItemObject.optInt("affectedDocs"));
            JSONArray array = resultItemObject.optJSONArray("data");
            if (array != null) {
                List<UserBean.ResultItem.DataItem> dataItemList = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);

                    UserBean.ResultItem.DataItem dataItem = new UserBean.ResultItem.DataItem();
                    // optString yields an empty string for a missing key, so no field here is left
                    // null.
                    dataItem.set_id(object.optString("_id"));
                    dataItem.setPhone_model(object.optString("phone_model"));
                    dataItem.setMobile_id(object.optString("mobile_id"));
                    dataItem.setCreate_time(object.optString("create_time"));
                    dataItem.setMember_type(object.optString("member_type"));
                    dataItem.setMember_begin_time(object.optString("member_begin_time"));
                    dataItem.setMember_end_time(object.optString("member_end_time"));
                    dataItem.setIpfour(object.optString("ipfour"));
                    dataItem.setIpsix(object.optString("ipsix"));
                    dataItem.setAkey(object.optString("akey"));
                    dataItem.setCallback_url(object.optString("callback_url"));
                    dataItem.setMember_status(object.optString("member_status"));
                    dataItem.setFreeze_status(object.optString("freeze_status"));
                    dataItemList.add(dataItem);
                }
                resultItem.setData(dataItemList);
            }
        }
        userBean.setResult(resultItem);

        Map<String, Object> map = new HashMap<>();
        map.put("postAddUser", userBean);
        BaseView view = api.view;
        view.showResult(map);
        // Results are shown before loading is hidden, and onError uses the reverse order.
        view.hideLoading();
    }

    @Override
    public void onError(Object error) {
        DebugLog.logMessage("新增用户失败>>>",error.toString());
        BaseView view = api.view;
        view.hideLoading();
        view.showError(error);
    }
}
