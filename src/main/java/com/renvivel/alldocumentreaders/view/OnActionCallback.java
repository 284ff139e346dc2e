/*
 * One-method callback carrying a result string and an untyped payload, with two preset result
 * strings.
 */
package com.renvivel.alldocumentreaders.view;

public interface OnActionCallback {
    String AGREE = "agree";
    String DISAGREE = "disagree";

    void callback(String result, Object o);
}
