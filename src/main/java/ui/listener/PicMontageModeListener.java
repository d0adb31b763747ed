package ui.listener;

import android.os.Bundle;
import android.util.Log;

import com.lorvodor.litotools.activity.PicMontageActivity;
import com.lorvodor.litotools.activity.PicMontageStartActivity;

import java.util.Objects;

import app.log.PermissionHelper;

/**
 * Runs once the permission check for the montage screen ends. When access is granted, it launches
 * PicMontageStartActivity with the activity's montageType under "key"; when access is denied,
 * nothing opens.
 */
public final class PicMontageModeListener implements PermissionHelper.ResultListener {

    public final PicMontageActivity activity;

    @Override
    public final void onResult(boolean granted) {
        Objects.requireNonNull(activity);
        if (granted) {
            // The log uses one label for montageType 0 and the other label for any other value.
            Log.e("记录选择", activity.montageType == 0 ? "竖版拼图" : "横板拼图");
            Bundle bundle = new Bundle();
            bundle.putInt("key", activity.montageType);
            activity.launch(activity, PicMontageStartActivity.class, bundle);
        }
    }

    public PicMontageModeListener(PicMontageActivity activity){
        this.activity = activity;
    }
}
