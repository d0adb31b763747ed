/*
 * Permission-result callback for YLHIntegralActivity. When permission is granted, it opens the
 * image picker with startActivityForResult and request code 1992. The picked image then arrives in
 * the activity's onActivityResult under that code.
 */
package ui.listener;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;

import app.log.PermissionHelper;
import com.lorvodor.litotools.activity.YLHIntegralActivity;

import java.util.Objects;

public final class YlhPickCallback implements PermissionHelper.ResultListener {
    public final YLHIntegralActivity activity;

    public YlhPickCallback(YLHIntegralActivity yLHIntegralActivity) {
        this.activity = yLHIntegralActivity;
    }

    @Override
    public final void onResult(boolean z) {
        ComponentActivity componentActivity = this.activity;
        // Fails with NullPointerException before anything else if the activity reference is null.
        Objects.requireNonNull(componentActivity);
        // z is the grant result; false returns without opening the picker or telling the user.
        if (z) {
            // Permission granted: open the gallery picker
            componentActivity.startActivityForResult(new Intent("android.intent.action.PICK",
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1992);
        }
    }
}
