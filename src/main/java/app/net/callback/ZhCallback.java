/*
 * Response callback for the simplified/traditional conversion request: on success Gson parses the
 * body into a ZhBean, which is shown under "getZh" before loading is hidden. On error, loading is
 * hidden first and the error is passed on.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.lorvodor.litotools.bean.ZhBean;

import app.log.DebugLog;

import java.util.HashMap;
import java.util.Map;

public class ZhCallback implements ResponseCallback {
    public final DataPresenter api;

    public ZhCallback(DataPresenter api) {
        this.api = api;
    }

    @Override
    public void onSuccess(Object result) {
        DebugLog.logMessage("简繁转换工具>>>",result.toString());
        Gson gson = new Gson();
        ZhBean bean = gson.fromJson(result.toString(), ZhBean.class);

        Map<String, Object> map = new HashMap<>();
        map.put("getZh", bean);
        // The view is looked up on the presenter when the reply arrives.
        BaseView view = api.view;
        view.showResult(map);
        view.hideLoading();
    }

    @Override
    public void onError(Object error) {
        DebugLog.logMessage("简繁转换工具出错>>>",error.toString());
        BaseView view = api.view;
        view.hideLoading();
        view.showError(error);
    }
}
