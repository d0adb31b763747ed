// Stands in for XXPermissions (com.github.getActivity:XXPermissions), which is not served here,
// under the name the code imports (e.k.a).
package e.k.a;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * F = with(activity), d = permission(list), e = request(callback), c = isGranted(context, list).
 * It checks through ContextCompat and asks the system through a small fragment added to the
 * activity; the callback gets the denied ones first (a), then the granted ones (b, with true when
 * all were granted).
 */
public final class g_2 {
    private final Activity activity;
    private List<String> permissions = new ArrayList<>();

    private g_2(Activity activity) {
        this.activity = activity;
    }

    public static g_2 F(Activity activity) {
        return new g_2(activity);
    }

    public g_2 d(List<String> permissions) {
        this.permissions = new ArrayList<>(permissions);
        return this;
    }

    public void e(e_2 callback) {
        if (c(activity, permissions)) {
            callback.b(permissions, true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("permissions", new ArrayList<>(permissions));
        fragment.setArguments(args);
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "permission_request").commitAllowingStateLoss();
    }

    public static boolean c(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks the system for the permissions once, reports the answer and removes itself. */
    public static class RequestFragment extends Fragment {
        e_2 callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            List<String> permissions = requireArguments().getStringArrayList("permissions");
            requestPermissions(permissions.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            // An interrupted request answers with empty arrays: each permission asked for is
            // sorted by its real state instead.
            for (String permission : requireArguments().getStringArrayList("permissions")) {
                (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permission);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (denied.isEmpty()) {
                callback.b(granted, true);
                return;
            }
            boolean never = false;
            for (String permission : denied) {
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission);
            }
            callback.a(denied, never);
            if (!granted.isEmpty()) callback.b(granted, false);
        }
    }
}
