/*
 * Holds the account's name, password, invite code, VIP flag and VIP time; every field is read
 * through a getter.
 */
package com.ralleria.net.bean;

/**
 * The signed-in account as getUserInfo returns it; UserManager keeps it as JSON.
 */
public class UserBean {

    private String userName;
    private String passWord;
    private String inviteCode;
    private int vip;
    private String vipTime;

    public String getUserName() {
        return userName;
    }

    public String getPassWord() {
        return passWord;
    }

    /**
     * This is the only setter, so every other field stays as it was when the bean was filled.
     */
    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getVip() {
        return vip;
    }

    public String getVipTime() {
        return vipTime;
    }
}
