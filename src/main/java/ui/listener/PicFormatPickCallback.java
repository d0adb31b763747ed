/*
 * Permission-result callback for PicFormatConversionActivity. When access is granted, it launches
 * the gallery picker with startActivityForResult and request code 1992. The activity's
 * onActivityResult must match that code to receive the picked image.
 */
package ui.listener;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;

import app.log.PermissionHelper;
import com.lorvodor.litotools.activity.PicFormatConversionActivity;

import java.util.Objects;

public final class PicFormatPickCallback implements PermissionHelper.ResultListener {
    public final PicFormatConversionActivity activity;

    public PicFormatPickCallback(PicFormatConversionActivity picFormatConversionActivity) {
        this.activity = picFormatConversionActivity;
    }

    @Override
    public final void onResult(boolean granted) {
        ComponentActivity componentActivity = activity;
        // Throws NullPointerException right away if no activity was supplied.
        Objects.requireNonNull(componentActivity);
        // When permission is refused nothing happens: no picker opens and no message is shown.
        if (granted) {
            // Permission granted: open the gallery picker
            componentActivity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1992);
        }
    }
}
