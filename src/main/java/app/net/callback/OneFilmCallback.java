/*
 * Response callback for the daily film request: on success Gson parses the body into a
 * OneFilmBean, which is shown under "getOneFilm" before loading is hidden. On error, loading is
 * hidden first and the error is forwarded.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.lorvodor.litotools.bean.OneFilmBean;

import app.log.DebugLog;

import java.util.HashMap;
import java.util.Map;

public class OneFilmCallback implements ResponseCallback {
    public final DataPresenter api;

    public OneFilmCallback(DataPresenter api) {
        this.api = api;
    }

    @Override
    public void onSuccess(Object result) {
        DebugLog.logMessage("每日推荐一部电影>>>",result.toString());
        Gson gson = new Gson();
        OneFilmBean bean = gson.fromJson(result.toString(), OneFilmBean.class);

        Map<String, Object> map = new HashMap<>();
        map.put("getOneFilm", bean);
        // The presenter's current view is read at reply time.
        BaseView view = api.view;
        view.showResult(map);
        view.hideLoading();
    }

    @Override
    public void onError(Object error) {
        DebugLog.logMessage("每日推荐一部电影出错>>>",error.toString());
        BaseView view = api.view;
        view.hideLoading();
        view.showError(error);
    }
}
