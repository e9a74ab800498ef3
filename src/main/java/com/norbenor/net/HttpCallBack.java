/*
 * Callback for an API call: only onSuccess must be implemented, and the other lifecycle hooks
 * default to doing nothing.
 */
package com.norbenor.net;

/**
 * 接口 调用回调
 */
public abstract class HttpCallBack<T> {
	public void onStart() {
	}

	public  abstract void onSuccess(T t);

	public void onError(T t){}

	public void onError(Throwable throwable) {

	}

	public void onFinish() {
	}

	public void onNetError(){
		// 处理网络已断开
	}

}
