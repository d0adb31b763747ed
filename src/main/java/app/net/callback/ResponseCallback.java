package app.net.callback;

import org.json.JSONException;

public interface ResponseCallback {
    void onError(Object obj);

    void onSuccess(Object obj) throws JSONException;
}
