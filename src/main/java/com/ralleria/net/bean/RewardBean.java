/*
 * Plain holder pairing a reward time, kept as a string rather than a parsed date, with a
 * description string.
 */
package com.ralleria.net.bean;

public class RewardBean {

    private String rewardTime;
    private String desc;

    public String getRewardTime() {
        return rewardTime;
    }

    public void setRewardTime(String rewardTime) {
        this.rewardTime = rewardTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
