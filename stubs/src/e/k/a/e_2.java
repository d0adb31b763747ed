// Stands in for XXPermissions (com.github.getActivity:XXPermissions), which is not served here,
// under the name the code imports (e.k.a).
package e.k.a;

import java.util.List;

/**
 * Stand-in for XXPermissions' OnPermissionCallback: a = onDenied(denied, doNotAskAgain),
 * b = onGranted(granted, allGranted).
 */
public interface e_2 {
    void a(List<String> permissions, boolean never);

    void b(List<String> permissions, boolean all);
}
