// Stand-in for com.common.control.base.OnActionCallback (the app maker's base library, not served): a keyed callback with one value.
package com.common.control.base;

public interface OnActionCallback {
    void callback(String key, Object data);
}
