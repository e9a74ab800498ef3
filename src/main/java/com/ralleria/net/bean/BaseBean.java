/*
 * Generic response envelope carrying a status code, a message and a typed payload; success means a
 * code of exactly 200.
 */
package com.ralleria.net.bean;

import com.norbenor.base.YBaseBean;

import java.io.Serializable;

public class BaseBean<D> implements Serializable, YBaseBean {
    int code;
    String msg;
    D data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        // String.valueOf turns a null message into the text "null", unlike getDes, which returns
        // the field unchanged.
        return String.valueOf(msg);
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(D data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public D getData() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        return code == 200;
    }

    @Override
    public String getDes() {
        return msg;
    }
}
