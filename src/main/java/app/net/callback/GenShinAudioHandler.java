/*
 * Logs the generated-voice response, maps it with Gson onto GenShiNiMpaCtAudioBean and passes a
 * one-entry map keyed "getGenShiNiMpaCtAudio" to the view, then hides loading. Errors are logged
 * and shown after loading is hidden.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.lorvodor.litotools.bean.GenShiNiMpaCtAudioBean;

import java.util.HashMap;

import app.log.DebugLog;

/**
 * 生成原神语音
 */
public class GenShinAudioHandler implements ResponseCallback{
    public final DataPresenter presenter;

    public GenShinAudioHandler(DataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {

        DebugLog.logMessage("生成原神语音>>>", response.toString());
        Gson gson = new Gson();
        // Fields absent from the JSON stay at the bean's defaults; only invalid JSON aborts this
        // call.
        GenShiNiMpaCtAudioBean bean = gson.fromJson(response.toString(),
                GenShiNiMpaCtAudioBean.class);
        HashMap<String, Object> mapData = new HashMap<>();
        mapData.put("getGenShiNiMpaCtAudio", bean );
        presenter.view.showResult(mapData);
        presenter.view.hideLoading();

    }

    @Override
    public void onError(Object error) {
        DebugLog.logMessage("生成原神语音出错>>>", error.toString());
        presenter.view.hideLoading();
        presenter.view.showError(error);
    }
}
