package com.ralleria.net.bean;

/**
 * A VIP package on sale; productId is what an order is placed for. cycle 1 marks an auto-renewing
 * package.
 */
public class VipPackageBean {

    private String productId;
    /**
     * The price is a display string as sent, and no arithmetic is done on it here.
     */
    private String price;
    private String remark;
    private String name;
    /**
     * This is an int, so a missing cycle reads as 0, which means not auto-renewing.
     */
    private int cycle;

    public String getProductId() {
        return productId;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getName() {
        return name;
    }

    public int getCycle() {
        return cycle;
    }
}
