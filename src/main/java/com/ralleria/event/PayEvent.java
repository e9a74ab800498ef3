/*
 * Carries a product id and a purchase token from the poster of an event to its subscribers; both
 * start null and are set through the setters.
 */
package com.ralleria.event;

/**
 * A Google Play purchase to check with the server.
 */
public class PayEvent {
    private String productId;
    private String purchaseToken;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
