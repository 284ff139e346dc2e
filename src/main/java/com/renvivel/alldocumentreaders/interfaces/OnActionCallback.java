package com.renvivel.alldocumentreaders.interfaces;

/**
 * Result callback of the convert, scan and reader tasks: a key such as "KEY_SUCCESS" or
 * "KEY_ERROR" and any number of values. Not the same type as view.OnActionCallback.
 */
public interface OnActionCallback {
    void callback(String key, Object... data);
}
