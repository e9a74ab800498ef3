/*
 * Plain holder for three configuration values read and written through getters and setters: a
 * landing page string and two integer settings.
 */
package com.ralleria.net.bean;

public class ConfigBean {

    private String landingPage;
    private int chinaIp;
    private int adTime;

    public String getLandingPage() {
        return landingPage;
    }

    public void setLandingPage(String landingPage) {
        this.landingPage = landingPage;
    }

    public int getChinaIp() {
        return chinaIp;
    }

    public void setChinaIp(int chinaIp) {
        this.chinaIp = chinaIp;
    }

    public int getAdTime() {
        return adTime;
    }

    public void setAdTime(int adTime) {
        this.adTime = adTime;
    }
}
