/*
 * Permission-result callback for PicCompressActivity. When access is granted, it opens the system
 * image picker with startActivityForResult and request code 1992. The chosen image therefore comes
 * back through the activity's onActivityResult carrying that same code, which the activity must
 * check.
 */
package ui.listener;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;

import app.log.PermissionHelper;
import com.lorvodor.litotools.activity.PicCompressActivity;

import java.util.Objects;

public final class PicCompressPickCallback implements PermissionHelper.ResultListener {
    public final PicCompressActivity activity;

    public PicCompressPickCallback(PicCompressActivity picCompressActivity) {
        this.activity = picCompressActivity;
    }

    @Override
    public final void onResult(boolean granted) {
        ComponentActivity componentActivity = activity;
        // Fails fast with NullPointerException if the callback was built without an activity.
        Objects.requireNonNull(componentActivity);
        // A denied permission returns silently, with no picker and no message.
        if (granted) {
            // Permission granted: open the gallery picker
            componentActivity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1992);
        }
    }
}
