/*
 * Plain holder for an order number string and a second string named tn, each with a getter and
 * setter.
 */
package com.ralleria.net.bean;

public class OrderBean {

    private String mhtOrderNo;
    private String tn;

    public String getMhtOrderNo() {
        return mhtOrderNo;
    }

    public void setMhtOrderNo(String mhtOrderNo) {
        this.mhtOrderNo = mhtOrderNo;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
