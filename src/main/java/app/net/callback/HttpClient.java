/*
 * Process-wide facade that forwards every GET and POST call to a pluggable HttpRequester held in a
 * static field.
 */
package app.net.callback;

import android.content.Context;

import java.util.Map;

public class HttpClient implements HttpRequester {
    public static HttpClient instance;
    /**
     * Shared delegate behind the instance, which must be assigned before any request is made.
     */
    public static HttpRequester client;

    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    @Override
    public void postRequest(Context context, String url, Map<String, Object> params, ResponseCallback callback) {
        client.postRequest(context,url,params,callback);
    }

    @Override
    public void getRequest(String url, ResponseCallback callback) {
        client.getRequest(url, callback);
    }
}
