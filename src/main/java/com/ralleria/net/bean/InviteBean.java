package com.ralleria.net.bean;

/**
 * A friend who bound this account's invite code (invite records).
 */
public class InviteBean {

    private String userName;
    private String desc;
    /**
     * Gson matches this field by its name, so renaming it leaves it unfilled.
     */
    private String intiveTime;

    public String getUserName() {
        return userName;
    }

    public String getDesc() {
        return desc;
    }

    public String getIntiveTime() {
        return intiveTime;
    }
}
