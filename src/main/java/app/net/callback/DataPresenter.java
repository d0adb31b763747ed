/*
 * Presenter that runs the app's network requests through the shared HttpClient and reports to one
 * BaseView. Each public method shows the loading indicator and sends a GET or POST. Its callback
 * wraps the result in a single-entry map whose key names the request, then hides loading, and on
 * error it hides loading and passes the error on. The two GETs parse with Gson, the user calls
 * build a UserBean by hand with org.json, and the order call forwards the raw text. The view field
 * is read when the reply arrives, so replacing it redirects pending replies.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.lorvodor.litotools.App;
import com.lorvodor.litotools.bean.BaiduRsBean;
import com.lorvodor.litotools.bean.ShiCiBean;
import com.lorvodor.litotools.bean.UserBean;

import app.log.DebugLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataPresenter {
    /**
     * Must be non-null before any load method runs, because each one calls showLoading on it at
     * once.
     */
    public BaseView view;

    /**
     * The view is stored as given, with no null check.
     */
    public DataPresenter(BaseView view) {
        this.view = view;
    }

    /**
     * 百度热搜
     */
    public void loadBaiduHot() {
        // Loading is shown before the request is sent, and each path in the callback below hides
        // it again.
        view.showLoading();
        HttpClient httpClient = HttpClient.getInstance();
        // A plain GET with a fixed query string, so nothing from the caller is sent.
        httpClient.getRequest("https://acid.jiuzige.com.cn/web/index/fcyBaiduHot?tab=realtime", new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                Gson gson = new Gson();
                // The whole parse-and-show step is guarded, so a malformed body or an exception
                // thrown by the view still ends in hideLoading.
                try {
                    BaiduRsBean bean = gson.fromJson(result.toString(), BaiduRsBean.class);

                    Map<String, Object> map = new HashMap<>();
                    map.put("getBaiduRs", bean);
                    // Reads the presenter's current view, which may differ from the one that
                    // started the request.
                    BaseView view = DataPresenter.this.view;
                    view.showResult(map);
                    // showResult runs before hideLoading inside the try, so an exception from
                    // showResult sends control to the catch, which hides loading and reports the
                    // error.
                    view.hideLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                    DebugLog.logMessage("百度热搜出错>>>", e.toString());
                    BaseView view = DataPresenter.this.view;
                    view.hideLoading();
                    // The raw response, not the exception, goes to showError, so the view sees the
                    // text that failed to parse.
                    view.showError(result);
                }
            }

            @Override
            public void onError(Object error) {
                DebugLog.logMessage("百度热搜出错>>>", error.toString());
                BaseView view = DataPresenter.this.view;
                view.hideLoading();
                // The error path hides loading first and then reports, the reverse of the success
                // order.
                view.showError(error);
            }
        });
    }

    /**
     * 随机诗词
     */
    public void loadShiCi() {
        // Follows the same flow as loadBaiduHot, except that the reply is also logged.
        view.showLoading();
        HttpClient httpClient = HttpClient.getInstance();
        httpClient.getRequest("https://zj.v.api.aa1.cn/api/wenan-shici/?type=json", new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The response text is logged before Gson parses it.
                DebugLog.logMessage("随机诗词>>>", result.toString());
                Gson gson = new Gson();
                ShiCiBean bean = gson.fromJson(result.toString(), ShiCiBean.class);

                Map<String, Object> map = new HashMap<>();
                // The key "getShiCi" tells the view which request produced the bean.
                map.put("getShiCi", bean);
                BaseView view = DataPresenter.this.view;
                view.showResult(map);
                view.hideLoading();
            }

            @Override
            public void onError(Object error) {
                DebugLog.logMessage("随机诗词出错>>>", error.toString());
                BaseView view = DataPresenter.this.view;
                view.hideLoading();
                view.showError(error);
            }
        });
    }

    /**
     * 查询用户
     */
    public void queryUser(String mobileId) {
        view.showLoading();
        Map<String, Object> map = new HashMap<>();
        // The phone id is sent under the lowercase key "mobileid", the same key updateUser uses.
        map.put("mobileid", mobileId);
        String url = "https://cloud-functions.example/a-recovery-user-list-todo/recovery_query_user";
        HttpClient httpClient = HttpClient.getInstance();
        // Passes the application context from App instead of a context from any screen.
        httpClient.postRequest(App.appContext, url, map, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) throws JSONException {
                DebugLog.logMessage("查询用户>>>", result.toString());
                UserBean userBean = new UserBean();
                // Parsing matches the add-user callback field for field, and a body that is not a
                // JSON object throws JSONException out of onSuccess.
                JSONObject jsonObject = new JSONObject(result.toString());
                // optInt gives 0 for a missing "code" and optString gives an empty msg, so a bare
                // {} still produces a bean.
                userBean.setCode(jsonObject.optInt("code"));
                userBean.setMsg(jsonObject.optString("msg"));
                UserBean.ResultItem resultItem = new UserBean.ResultItem();
                JSONObject resultItemObject = jsonObject.optJSONObject("result");
                // When "result" or its "data" array is missing, the item keeps its defaults but is
                // still attached at the end.
                if (resultItemObject != null) {
                    // affectedDocs falls back to 0 when the key is absent.
                    resultItem.setAffectedDocs(resultItemObject.optInt("affectedDocs"));
                    JSONArray array = resultItemObject.optJSONArray("data");
                    if (array != null) {
                        // The list is rebuilt for each reply, and an empty "data" array yields an
                        // empty list, not null.
                        List<UserBean.ResultItem.DataItem> dataItemList = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.optJSONObject(i);
                            UserBean.ResultItem.DataItem dataItem = new UserBean.ResultItem.DataItem();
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
                        // setData is called only when "data" is an array; otherwise the item's
                        // data stays as the bean initialises it.
                        resultItem.setData(dataItemList);
                    }
                }
                userBean.setResult(resultItem);

                Map<String, Object> map = new HashMap<>();
                // The bean is reported as "postQueryUser", and its code and msg carry the server's
                // status, which is not checked here.
                map.put("postQueryUser", userBean);
                BaseView view = DataPresenter.this.view;
                view.showResult(map);
                view.hideLoading();
            }

            @Override
            public void onError(Object error) {
                // error must be non-null here, because its toString is called for the log.
                DebugLog.logMessage("查询用户失败>>>", error.toString());
                BaseView view = DataPresenter.this.view;
                view.hideLoading();
                view.showError(error);
            }
        });
    }

    /**
     * 修改用户
     */
    public void updateUser(String phone_model, String mobile_id, String member_type, String member_begin_time, String member_end_time, String ipfour, String ipsix, String akey, String callback_url, String member_status, String freeze_status) {
        view.showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("phone_model", phone_model);
        // mobile_id is sent under "mobileid", while every other key matches its parameter name.
        map.put("mobileid", mobile_id);
        map.put("member_type", member_type);
        map.put("member_begin_time", member_begin_time);
        map.put("member_end_time", member_end_time);
        map.put("ipfour", ipfour);
        map.put("ipsix", ipsix);
        map.put("akey", akey);
        map.put("callback_url", callback_url);
        map.put("member_status", member_status);
        // All eleven values go in as given, so a null argument is placed in the map as null.
        map.put("freeze_status", freeze_status);

        String url = "https://cloud-functions.example/a-recovery-user-list-todo/recovery_user_update";
        HttpClient httpClient = HttpClient.getInstance();
        httpClient.postRequest(App.appContext, url, map, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) throws JSONException {
                DebugLog.logMessage("更新操作>>>", result.toString());
                UserBean userBean = new UserBean();
                // Builds the same UserBean as queryUser, but reports it under "postUpdateUser".
                JSONObject jsonObject = new JSONObject(result.toString());
                userBean.setCode(jsonObject.optInt("code"));
                userBean.setMsg(jsonObject.optString("msg"));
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
                map.put("postUpdateUser", userBean);
                BaseView view = DataPresenter.this.view;
                view.showResult(map);
                view.hideLoading();
            }

            @Override
            public void onError(Object error) {
                DebugLog.logMessage("更新操作失败>>>", error.toString());
                BaseView view = DataPresenter.this.view;
                view.hideLoading();
                view.showError(error);
            }
        });
    }

    /**
     * 添加订单
     */
    public void addOrder(String mobile_id, String oder_no, String oder_price, String pay_type, String member_type, String order_time, String order_state) {
        // Loading is shown up front, and both callback paths clear it.
        view.showLoading();
        Map<String, Object> map = new HashMap<>();
        // Order fields go out under camelCase keys, unlike the snake_case keys of the user calls.
        map.put("mobileId", mobile_id);
        map.put("oderNo", oder_no);
        map.put("oderPrice", oder_price);
        map.put("payType", pay_type);
        map.put("memberType", member_type);
        map.put("orderTime", order_time);
        map.put("orderState", order_state);

        String url = "https://cloud-functions.example/a-recovery-order-todo/addOrder";
        HttpClient httpClient = HttpClient.getInstance();
        httpClient.postRequest(App.appContext, url, map, new ResponseCallback() {
            @Override
            public void onSuccess(Object result) {
                // The reply is logged before it is forwarded, so the exact server text is
                // recorded.
                DebugLog.logMessage("新增订单>>>", result.toString());
                Map<String, Object> map = new HashMap<>();
                // The reply is not parsed: the view gets the raw response text as a String under
                // "postRecoveryAddOrder".
                map.put("postRecoveryAddOrder", result.toString());
                BaseView view = DataPresenter.this.view;
                view.showResult(map);
                view.hideLoading();
            }

            @Override
            public void onError(Object error) {
                DebugLog.logMessage("新增订单失败>>>", error.toString());
                BaseView view = DataPresenter.this.view;
                view.hideLoading();
                view.showError(error);
            }
        });
    }
}
