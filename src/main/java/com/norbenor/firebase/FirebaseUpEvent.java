/*
 * Static helpers that log named Firebase Analytics events, each with app version, device ID,
 * device model and SDK level appended by sendEvent. Event names are the literal strings passed in,
 * and only the routing-mode event carries an extra value.
 */
package com.norbenor.firebase;

import android.os.Build;
import android.os.Bundle;

import com.norbenor.utils.AppUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralleria.manager.UserManager;

import de.blinkt.openvpn.core.ICSOpenVPNApplication;

public class FirebaseUpEvent {
	public static void onVpn() {
		sendEvent("加速", new Bundle());
	}

	public static void onLogin() {
		sendEvent("登录", new Bundle());
	}

	public static void onReg() {
		sendEvent("注册", new Bundle());
	}

	public static void onPay() {
		sendEvent("购买", new Bundle());
	}

	public static void onLinkSwitch() {
		sendEvent("线路切换", new Bundle());
	}

	public static void onRouterSwitch(int mode) {
		Bundle bundle = new Bundle();
		// The mode number is stored under the key "model".
		bundle.putInt("model", mode);
		sendEvent("模式切换", bundle);
	}

	/**
	 * Adds its fields to the caller's bundle; the device ID falls back to an empty string when
	 * there is no UserManager instance.
	 */
	private static void sendEvent(String event, Bundle bundle){
		bundle.putString("version", AppUtils.getVersionName(ICSOpenVPNApplication.getInstance()));
		bundle.putString("imei", UserManager.getNullableInstance() == null ? "" : UserManager.getNullableInstance().getUserDeviceID());
		bundle.putString("deviceName", Build.MODEL);
		bundle.putInt("sysVersion", Build.VERSION.SDK_INT);
		FirebaseAnalytics.getInstance(ICSOpenVPNApplication.getInstance()).logEvent(event, bundle);
	}
}
