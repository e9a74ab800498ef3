package com.norbenor.net2;

import okhttp3.Call;

/**
 * The answer to one NewYRequest call, always on the main thread. The type argument tells
 * NewYRequest what to parse the body into.
 */
public abstract class IHttpCallBack<T> {

    public abstract void onSuccess(Call call, T data);

    /**
     * Gets transport errors, non-2xx statuses and failures to read or parse the body.
     */
    public abstract void onFail(Call call, Exception e);

    /**
     * The server answered with a code other than 200; by default the message becomes a failure.
     */
    public void onFailMsg(Call call, String msg) {
        onFail(call, new Exception(msg));
    }
}
