/*
 * Logs the outcome of GDTAdSdk startup: failure logs the exception and a message, and success logs
 * only a message, with no other action.
 */
package ad.init;

import android.util.Log;

import com.qq.e.comm.managers.GDTAdSdk;

public class GdtInitListener implements GDTAdSdk.OnStartListener {
    @Override
    public void onStartFailed(Exception exception) {
        Log.e("gdt onStartFailed:", exception.toString());
        Log.e("优量汇", "优量汇初始化失败");
    }

    @Override
    public void onStartSuccess() {
        Log.e("优量汇", "优量汇初始化成功");

    }
}
