// Stand-in for com.common.control.model.PurchaseModel (the app maker's billing library, not served): a product id and its type ("inapp" or "subs").
package com.common.control.model;

public class PurchaseModel {
    private final String productId;
    private final String type;

    public PurchaseModel(String productId, String type) {
        this.productId = productId;
        this.type = type;
    }

    public String getProductId() {
        return productId;
    }

    public String getType() {
        return type;
    }
}
