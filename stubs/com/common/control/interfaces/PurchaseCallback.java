// Stand-in for com.common.control.interfaces.PurchaseCallback (the app maker's billing library, not served): the outcome of a purchase.
package com.common.control.interfaces;

public interface PurchaseCallback {
    void purchaseSuccess();

    void purchaseFail();
}
