/*
 * Contract for sending a GET by URL or a POST with a parameter map, each answering through a
 * ResponseCallback.
 */
package app.net.callback;

import android.content.Context;

import java.util.Map;

public interface HttpRequester {
    void getRequest(String url, ResponseCallback callback);

    void postRequest(Context context, String url, Map<String, Object> params, ResponseCallback callback);
}
