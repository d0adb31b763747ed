/*
 * Permission-result callback for PicModifyDimensionsActivity. After permission is granted, it
 * starts the gallery picker with startActivityForResult and request code 1992. The selected image
 * returns to the activity's onActivityResult with that code, so both places must use the same
 * value.
 */
package ui.listener;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;

import app.log.PermissionHelper;
import com.lorvodor.litotools.activity.PicModifyDimensionsActivity;

import java.util.Objects;

public final class PicModifyPickCallback implements PermissionHelper.ResultListener {
    public final PicModifyDimensionsActivity activity;

    public PicModifyPickCallback(PicModifyDimensionsActivity picModifyDimensionsActivity) {
        this.activity = picModifyDimensionsActivity;
    }

    @Override
    public final void onResult(boolean granted) {
        ComponentActivity componentActivity = activity;
        // NullPointerException is thrown here if the callback holds a null activity.
        Objects.requireNonNull(componentActivity);
        // A denied result does nothing; the user gets no picker and no feedback from this
        // callback.
        if (granted) {
            // Permission granted: open the gallery picker
            componentActivity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1992);
        }
    }
}
