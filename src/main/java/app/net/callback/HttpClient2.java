package app.net.callback;

import android.content.Context;

import java.util.Map;

public interface HttpClient2 {
    void getRequest(String str, ResponseCallback responseCallback);

    void postRequest(Context context, String str, Map<String, Object> map, ResponseCallback responseCallback);
}
