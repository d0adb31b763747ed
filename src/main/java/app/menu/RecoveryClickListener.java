/*
 * Permission callback for HomeNewFragment's recovery entries: a granted result may first create a
 * storage folder and then opens RecoveryActivity with the entry index and type. Index 2 and index
 * 3 each create their own folder and log whether creation succeeded, and every other index goes
 * straight to the launch.
 */
package app.menu;

import android.os.Bundle;

import com.lorvodor.litotools.App;
import com.lorvodor.litotools.activity.RecoveryActivity;
import com.lorvodor.litotools.fragment.HomeNewFragment;

import app.log.DebugLog;
import app.log.FileUtils;
import app.log.PermissionHelper;

public final class RecoveryClickListener implements PermissionHelper.ResultListener {
    public final HomeNewFragment fragment;
    public final int index;
    public final String type;

    public RecoveryClickListener(HomeNewFragment homeNewFragment, int index, String type) {
        this.fragment = homeNewFragment;
        this.index = index;
        this.type = type;
    }

    @Override
    public final void onResult(boolean granted) {
        if (granted) {
            String message;
            // Audio and attachment recovery need their target directory first
            if (index == 2) {
                if (!FileUtils.createDir("音频恢复")) {
                    message = "创建失败";
                } else {
                    message = "创建成功";
                }
                // The outcome is only logged, so a failed folder creation still falls through to
                // the launch below.
                DebugLog.logResult(message);
            } else if (index == 3) {
                if (!FileUtils.createDir("附件恢复")) {
                    message = "创建失败";
                } else {
                    message = "创建成功";
                }
                DebugLog.logResult(message);
            }
            Bundle bundle = new Bundle();
            bundle.putInt("index", index);
            // The type is forwarded unchanged, so whatever the caller passed, including null,
            // reaches the activity.
            bundle.putString("type", type);
            fragment.launch(App.appContext, RecoveryActivity.class, bundle);
        }
    }
}
