/*
 * Answers package questions through the PackageManager: this app's versionName, and whether the
 * package in ALIPAY_PACKAGE is installed.
 */
package com.norbenor.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about this app and the apps installed beside it.
 */
public class AppUtils {
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup yields an empty string.
            return "";
        }
    }

    public static boolean isAlipayInstalled(Context context) {
        try {
            // A successful lookup means installed; NameNotFoundException means not installed, or
            // not visible to this app under package visibility rules on Android 11 and later.
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
