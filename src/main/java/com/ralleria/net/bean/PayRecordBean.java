package com.ralleria.net.bean;

/**
 * One order of the pay records list; cmsPackageInfo is the package bought (cycle 1 = auto-renew).
 */
public class PayRecordBean {

    /**
     * With no setters or constructor, these fields are set only by reflection-based parsing, and
     * the app only reads a record.
     */
    private String title;
    private String orderTime;
    private VipPackageBean cmsPackageInfo;
    private String source;
    private String orderId;

    public String getTitle() {
        return title;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public VipPackageBean getCmsPackageInfo() {
        return cmsPackageInfo;
    }

    public String getSource() {
        return source;
    }

    public String getOrderId() {
        return orderId;
    }
}
