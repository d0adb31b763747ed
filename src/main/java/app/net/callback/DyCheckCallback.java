/*
 * Decodes the account-weight query response into a DyCheckBean with Gson and hands it to the view
 * under "getDyCheck"; the raw text is logged first, so it is visible even when decoding fails.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.lorvodor.litotools.bean.DyCheckBean;

import java.util.HashMap;

import app.log.DebugLog;

/**
 * 查询抖音用户账号权重占比
 */
public class DyCheckCallback implements ResponseCallback {

    public final DataPresenter presenter;

    public DyCheckCallback(DataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response)  {


        DebugLog.logMessage("查询抖音用户账号权重占比>>>", response.toString());
        Gson gson = new Gson();

        DyCheckBean bean = gson.fromJson(response.toString(), DyCheckBean.class);
        HashMap<String, Object> mapData = new HashMap<>();
        mapData.put("getDyCheck", bean);
        presenter.view.showResult(mapData);
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Object error) {
        DebugLog.logMessage("查询抖音用户账号权重占比出错>>>", error.toString());
        // hideLoading comes before showError here, the reverse of the success path, so the
        // indicator is cleared before the error is displayed.
        presenter.view.hideLoading();
        presenter.view.showError(error);
    }
}
