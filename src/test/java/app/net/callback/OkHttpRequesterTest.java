/*
 * With no active network, getRequest must report the network_obstruction string through onError
 * exactly once and never reach onSuccess.
 */
package app.net.callback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.lorvodor.litotools.App;
import com.lorvodor.litotools.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OkHttpRequesterTest {

    @Test
    public void offlineRequestReportsTheNetworkMessageWithoutSending() {
        ConnectivityManager cm = (ConnectivityManager) App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the connectivity check see the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        List<Object> errors = new ArrayList<>();
        // The .invalid host cannot resolve, so any request that did go out would fail rather than
        // succeed.
        HttpClient.getInstance().getRequest("https://example.invalid/x", new ResponseCallback() {
            @Override public void onError(Object obj) { errors.add(obj); }
            // A success callback adds a marker, so it would show up in the size check below.
            @Override public void onSuccess(Object obj) { errors.add("success"); }
        });
        // The check runs without idling any looper, so the error has to be delivered before
        // getRequest returns.
        assertEquals(1, errors.size());
        assertEquals(App.appContext.getString(R.string.network_obstruction), errors.get(0));
    }
}
