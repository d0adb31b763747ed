/*
 * Decodes the wallpaper response with Gson into a BingWallpaperBean and posts it to the view under
 * "getBingWallpaper", hiding loading afterwards; failures are logged, loading is hidden, then the
 * error is shown.
 */
package app.net.callback;

import com.google.gson.Gson;
import com.lorvodor.litotools.bean.BingWallpaperBean;

import java.util.HashMap;

import app.log.DebugLog;

public class BingWallpaperHandler implements ResponseCallback {
    public final DataPresenter presenter;

    public BingWallpaperHandler(DataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        Gson gson = new Gson();
        // Malformed JSON makes fromJson throw a JsonParseException subtype, which the requester
        // catches and reroutes to onError.
        BingWallpaperBean bean = gson.fromJson(response.toString(), BingWallpaperBean.class);
        HashMap<String, Object> mapData = new HashMap<>();
        mapData.put("getBingWallpaper", bean);
        presenter.view.showResult(mapData);
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Object error) {
        DebugLog.logMessage("Bing 壁纸出错>>>", error.toString());
        presenter.view.hideLoading();
        presenter.view.showError(error);
    }
}
