// Stand-in for XXPermissions 18 (com.hjq.permissions, not served): the result of the settings page.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    default void onDenied() {}
}
