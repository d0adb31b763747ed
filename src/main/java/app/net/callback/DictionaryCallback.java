/*
 * Response callback for the dictionary request: on success Gson parses the body into a
 * DictionaryBean, which is shown under "getDictionary" before loading is hidden. On error, loading
 * is hidden first and the error is then passed to the view.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.lorvodor.litotools.bean.DictionaryBean;

import app.log.DebugLog;

import java.util.HashMap;
import java.util.Map;

public class DictionaryCallback implements ResponseCallback {
    public final DataPresenter api;

    public DictionaryCallback(DataPresenter api) {
        this.api = api;
    }

    @Override
    public void onSuccess(Object result) {
        DebugLog.logMessage("汉语词典>>>",result.toString());
        Gson gson = new Gson();
        DictionaryBean bean = gson.fromJson(result.toString(), DictionaryBean.class);

        Map<String, Object> map = new HashMap<>();
        map.put("getDictionary", bean);
        // The presenter's view is read now, when the reply arrives.
        BaseView view = api.view;
        view.showResult(map);
        view.hideLoading();
    }

    @Override
    public void onError(Object error) {
        DebugLog.logMessage("汉语词典出错>>>",error.toString());
        BaseView view = api.view;
        view.hideLoading();
        view.showError(error);
    }
}
