// Stand-in for com.common.control.interfaces.PermissionCallback (the app maker's base library, not served): the outcome of a storage permission request.
package com.common.control.interfaces;

public interface PermissionCallback {
    void onPermissionGranted();

    void onPermissionDenied();

    void onPressGrant();

    void onPressDenied();
}
