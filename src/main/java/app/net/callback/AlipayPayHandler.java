/*
 * Receives the payment-info result, logs it and hands the raw response text to the presenter's
 * view under the key "postPayAlipayToDo", then hides loading; on failure it hides loading and
 * shows the error.
 */
package app.net.callback;

import java.util.HashMap;

import app.log.DebugLog;

/**
 * 支付宝 支付信息
 */
public class AlipayPayHandler implements ResponseCallback {
    public final DataPresenter presenter;

    public AlipayPayHandler(DataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response)  {
        DebugLog.logMessage("支付宝支付信息>>>", response.toString());
        HashMap<String, Object> mapData = new HashMap<>();
        // No parsing happens here, so the view gets the unchanged response string.
        mapData.put("postPayAlipayToDo", response.toString());
        presenter.view.showResult(mapData);
        presenter.view.hideLoading();
    }

    @Override
    public void onError(Object error) {
        DebugLog.logMessage("支付宝支付信息失败>>>", error.toString());
        presenter.view.hideLoading();
        presenter.view.showError(error);
    }
}
