package app.net.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvodor.litotools.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.server.StubServer;

/** The app's own URLs, through HttpClient -> OkHttpRequester, reach the local stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {

    @Before
    public void startServer() {
        StubServer.ensureStarted();
    }

    private static JsonObject call(String url, Map<String, Object> form) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        String[] reply = new String[2];
        ResponseCallback callback = new ResponseCallback() {
            @Override public void onSuccess(Object obj) { reply[0] = "" + obj; done.countDown(); }
            @Override public void onError(Object obj) { reply[1] = "" + obj; done.countDown(); }
        };
        if (form == null) HttpClient.getInstance().getRequest(url, callback);
        else HttpClient.getInstance().postRequest(App.appContext, url, form, callback);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        assertNull(reply[1]);
        return JsonParser.parseString(reply[0]).getAsJsonObject();
    }

    @Test
    public void getConvertsTextAndUnknownTypeFails() throws Exception {
        String zh = "https://www.mxnzp.com/api/convert/zh?app_id=YOUR_APP_ID&app_secret=YOUR_APP_SECRET&content=";
        JsonObject ok = call(zh + "%E5%AD%A6%E4%B9%A0%E4%B8%AD%E5%9B%BD&type=1", null); // 学习中国
        assertEquals(1, ok.get("code").getAsInt());
        assertEquals("學习中國", ok.getAsJsonObject("data").get("convertContent").getAsString());
        assertEquals(0, call(zh + "abc&type=3", null).get("code").getAsInt());
    }

    @Test
    public void postUnknownDeviceIsNewUntilAddedAndThenNotAMember() throws Exception {
        String users = "https://cloud-functions.example/a-recovery-user-list-todo/";
        Map<String, Object> form = new HashMap<>();
        form.put("mobileid", UUID.randomUUID().toString());
        assertEquals(404, call(users + "recovery_query_user", form).get("code").getAsInt());

        form.put("member_status", "1");
        form.put("phone_model", "Android_Version15-robolectric");
        assertEquals(200, call("https://backend.example/a-recovery-user-list-todo/recovery_user_add", form).get("code").getAsInt());

        form.remove("member_status");
        form.remove("phone_model");
        JsonObject user = call(users + "recovery_query_user", form).getAsJsonObject("result").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("0", user.get("member_status").getAsString());
        assertEquals("Android_Version15-robolectric", user.get("phone_model").getAsString());
    }
}
