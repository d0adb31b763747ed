package ui.listener;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;

import com.lorvodor.litotools.activity.IntegralActivity;

import java.util.Objects;

import app.log.PermissionHelper;

/**
 * Receives a permission result for IntegralActivity. When access is granted, it opens the system
 * picker for external images with request code 1992; when access is denied, nothing happens.
 */
public final class IntegralPickCallback implements PermissionHelper.ResultListener {

    public final IntegralActivity activity;

    @Override
    public final void onResult(boolean granted) {
        ComponentActivity componentActivity = this.activity;
        // requireNonNull throws NullPointerException before the granted check if no activity is
        // held.
        Objects.requireNonNull(componentActivity);
        if (granted) {
            // Open the gallery picker once the permission is granted
            componentActivity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1992);
        }
    }

    public IntegralPickCallback(IntegralActivity activity){
        this.activity = activity;
    }
}
