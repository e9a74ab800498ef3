package com.ralleria.net.bean;

/**
 * A device signed in to the account (device manager list).
 */
public class DeviceBean {

    /**
     * Filled by Gson from the JSON keys that match the field names; there are no setters.
     */
    private int id;
    private String name;
    private String imei;
    private String updateTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImei() {
        return imei;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
