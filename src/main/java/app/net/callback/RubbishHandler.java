/*
 * Handles the rubbish-classification lookup: the response text is decoded by Gson into a
 * RubbishBean and delivered as the "getRubbish" entry of a map to showResult, after which loading
 * is hidden.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.lorvodor.litotools.bean.RubbishBean;

import java.util.HashMap;

import app.log.DebugLog;

// 垃圾分类
public class RubbishHandler implements ResponseCallback{

    public final DataPresenter presenter;

    public RubbishHandler(DataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        DebugLog.logMessage("垃圾分类查询正确>>>", response.toString());
        Gson gson = new Gson();
        RubbishBean rubbishBean = gson.fromJson(response.toString(), RubbishBean.class);
        HashMap<String, Object> mapData = new HashMap<>();
        mapData.put("getRubbish", rubbishBean);
        // showResult is called before hideLoading, so the view receives the data while its
        // indicator is still on.
        presenter.view.showResult(mapData);
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Object error) {
        DebugLog.logMessage("垃圾分类查询出错>>>", error.toString());
        presenter.view.hideLoading();
        presenter.view.showError(error);
    }
}
