// Stand-in for com.common.control.interfaces.RateCallback (the app maker's base library, not served): the choices of the rate dialog.
package com.common.control.interfaces;

public interface RateCallback {
    void onMaybeLater();

    void onSubmit(String content);

    void onRate();

    void starRate(float rating);
}
