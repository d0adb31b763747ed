// Stands in for XXPermissions (com.github.getActivity:XXPermissions), which is not served here,
// under the name the code imports (e.k.a).
package e.k.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

/**
 * Stand-in for XXPermissions' settings jump: c = startPermissionActivity(context, permissions),
 * which opens this app's page in the system settings.
 */
public final class w {
    public static void c(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
