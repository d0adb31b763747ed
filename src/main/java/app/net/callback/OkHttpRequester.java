/*
 * Sends HTTP requests through a shared OkHttp client and reports each outcome to a
 * ResponseCallback. Both methods first check connectivity; when offline they call onError
 * synchronously with a string resource and send nothing. Otherwise the call is enqueued, so
 * onSuccess or onError runs later on an OkHttp worker thread, not the caller's. JSON parse
 * exceptions thrown by a callback's onSuccess are caught here and become an onError call on the
 * same callback.
 */
package app.net.callback;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lorvodor.litotools.App;
import com.lorvodor.litotools.R;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.DebugLog;
import app.util.CommonUtils.CommonHelper;

public class OkHttpRequester implements HttpRequester {
    /**
     * Shared by every instance; each constructor call replaces it, and both request methods read
     * it when they send.
     */
    public static OkHttpClient client;
    @Override
    public void postRequest(Context context, final String url,
                            Map<String, Object> params,
                            final ResponseCallback callback) {
        if (CommonHelper.isNetworkAvailable(App.appContext)) {
            // Built from the same map only to log the outgoing parameters; the request body is the
            // multipart form below.
            JSONObject jsonObject = new JSONObject(params);
            DebugLog.logResult("上报数据::" + jsonObject.toString());
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            MultipartBody.Builder multiPartBuilder = new MultipartBody.Builder();
            multiPartBuilder.setType(MultipartBody.FORM);
            // Every value is stringified by concatenation, so {page=2, tag=null} becomes form
            // parts page="2" and tag="null".
            for (String key : params.keySet()) { // 添加form表单参数
                multiPartBuilder.addFormDataPart(key, "" + params.get(key));
            }
            Request request = new Request.Builder()
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .url(url)
                    .post(multiPartBuilder.build())
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    DebugLog.logResult("接口报错3::"+url+"...报错信息::" + e.toString());
                    callback.onError(e.toString());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only 2xx codes count as success; the body is read fully into a string before
                    // the handler sees it.
                    if (response.isSuccessful()) {
                        String data = response.body().string();
                        // A handler that fails to parse, for example Gson hitting malformed JSON,
                        // lands in the catch and is reported through onError instead of escaping
                        // the OkHttp thread.
                        try {
                            callback.onSuccess(data);
                        } catch (JSONException | JsonParseException e) {
                            e.printStackTrace();
                            callback.onError(e.toString());
                        }
                    } else {
                        // For a non-2xx response the handler receives the Response's toString
                        // text, not the body, after the response is closed.
                        String msg = response.message();
                        DebugLog.logResult("接口报错2::"+url+"...报错信息::" + response.toString());
                        response.close();
                        callback.onError(response.toString());
                    }
                }
            });
        } else {
            // Offline path: onError runs immediately on the calling thread with the localized
            // network message.
            callback.onError(App.appContext.getResources().getString(R.string.network_obstruction));
        }
    }

    @Override
    public void getRequest(String url, ResponseCallback callback) {
        // GET variant: same connectivity check and callback routing as postRequest, but no body,
        // and the URL is logged on every response.
        if (CommonHelper.isNetworkAvailable(App.appContext)) {
            // 创建一个Request
            Request request = new Request.Builder()
                    .addHeader("Content-Type", "application/json;charset=UTF-8;")
                    .url(url)
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    DebugLog.logResult("接口报错4::"+url+"...报错信息::" + e.toString());
                    callback.onError(e.toString());
                }
                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    DebugLog.logResult("请求接口>>>"+url);
                    if (response.isSuccessful()) {
                        String data = response.body().string();
                        try {
                            callback.onSuccess(data);
                        } catch (JSONException | JsonParseException e) {
                            e.printStackTrace();
                            callback.onError(e.toString());
                        }
                    }else{
                        DebugLog.logResult("接口报错1::"+url+"...报错信息::" + response.toString());
                        response.close();
                        // Unlike postRequest, a non-2xx GET passes only the HTTP status message to
                        // onError.
                        callback.onError(response.message());
                    }
                }
            });
        } else {
            callback.onError(App.appContext.getResources().getString(R.string.network_obstruction));
        }
    }

    public OkHttpRequester(){
        // Connect, write and read timeouts are each 50 seconds; exceeding one ends the call in
        // onFailure.
        client = new OkHttpClient.Builder()
                .connectTimeout(50, TimeUnit.SECONDS)
                .writeTimeout(50, TimeUnit.SECONDS)
                .readTimeout(50, TimeUnit.SECONDS)
                .build();

    }
}
