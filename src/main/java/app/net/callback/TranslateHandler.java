/*
 * Decodes the translation response with Gson into a TranslateBean, logs the raw text and sends the
 * bean to the view under "getTranslate"; the error path logs, hides loading and shows the error
 * object unchanged.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.lorvodor.litotools.bean.TranslateBean;

import java.util.HashMap;

import app.log.DebugLog;

// 万能翻译
public class TranslateHandler implements ResponseCallback{

    public final DataPresenter presenter;

    public TranslateHandler(DataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response)  {
        DebugLog.logMessage("万能翻译正确>>>", response.toString());
        Gson gson = new Gson();
        // Fields are matched by name to TranslateBean; Gson ignores JSON keys the bean does not
        // declare.
        TranslateBean translateBean = gson.fromJson(response.toString(), TranslateBean.class);
        HashMap<String, Object> mapData = new HashMap<>();
        mapData.put("getTranslate", translateBean);
        presenter.view.showResult(mapData);
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Object error) {
        DebugLog.logMessage("万能翻译出错>>>", error.toString());
        presenter.view.hideLoading();
        presenter.view.showError(error);
    }
}
