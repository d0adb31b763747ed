// Stands in for XXPermissions (com.github.getActivity:XXPermissions), which is not served here,
// under the library's own package and names.
package com.hjq.permissions;

import java.util.List;

/**
 * XXPermissions' answer: onDenied(denied, doNotAskAgain), onGranted(granted, allGranted).
 */
public interface OnPermissionCallback {
    void onDenied(List<String> permissions, boolean doNotAskAgain);

    void onGranted(List<String> permissions, boolean allGranted);
}
