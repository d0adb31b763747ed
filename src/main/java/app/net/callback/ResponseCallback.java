/*
 * Two-outcome callback in which onSuccess may throw JSONException while parsing.
 */
package app.net.callback;

import org.json.JSONException;

public interface ResponseCallback {
    void onError(Object error);

    void onSuccess(Object result) throws JSONException;
}
