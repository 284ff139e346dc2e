// Stand-in for com.common.control.base.manager.PurchaseManager (the app maker's Play Billing wrapper, not served): there is no store here, so nothing is bought and every purchase fails.
package com.common.control.base.manager;

import android.app.Activity;
import android.util.Log;

import com.common.control.interfaces.PurchaseCallback;

public class PurchaseManager {
    private static final String TAG = "PurchaseManager";
    private static PurchaseManager instance;

    private PurchaseCallback callback;
    /** Never set by app code: with no billing service nothing can be bought. */
    private boolean purchased;

    public static synchronized PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }

    public void setCallback(PurchaseCallback callback) {
        this.callback = callback;
    }

    public boolean isPurchased() {
        return purchased;
    }

    /** The store's price text; no product details come without a billing connection, so it is empty. */
    public String getPrice(String productId) {
        return "";
    }

    /** No billing service to buy through: the purchase fails at once. */
    public void launchPurchase(Activity activity, String productId) {
        Log.w(TAG, "launchPurchase " + productId + ": billing is not available, purchase failed");
        if (callback != null) {
            callback.purchaseFail();
        }
    }
}
