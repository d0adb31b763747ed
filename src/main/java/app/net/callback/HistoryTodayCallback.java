/*
 * Response callback for the history-today request: on success Gson parses the body into a
 * HistoryTodayBean, which is shown under "getHistoryToday" before loading is hidden. On error,
 * loading is hidden first and the error is passed on.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.lorvodor.litotools.bean.HistoryTodayBean;

import app.log.DebugLog;

import java.util.HashMap;
import java.util.Map;

public class HistoryTodayCallback implements ResponseCallback {
    public final DataPresenter api;

    public HistoryTodayCallback(DataPresenter api) {
        this.api = api;
    }

    @Override
    public void onSuccess(Object result) {
        DebugLog.logMessage("历史上的今天>>>",result.toString());
        Gson gson = new Gson();
        HistoryTodayBean bean = gson.fromJson(result.toString(), HistoryTodayBean.class);

        Map<String, Object> map = new HashMap<>();
        map.put("getHistoryToday", bean);
        // The view is taken from the presenter when the reply arrives, not when the callback is
        // built.
        BaseView view = api.view;
        view.showResult(map);
        view.hideLoading();
    }

    @Override
    public void onError(Object error) {
        DebugLog.logMessage("历史上的今天出错>>>",error.toString());
        BaseView view = api.view;
        view.hideLoading();
        view.showError(error);
    }
}
