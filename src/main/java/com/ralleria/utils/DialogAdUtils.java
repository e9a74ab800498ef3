package com.ralleria.utils;

import android.app.Activity;

import com.norbenor.utils.DialogUtils;

/**
 * The wait dialog shown while a rewarded ad loads: the app's one wait dialog.
 */
public class DialogAdUtils {

    public static void showWaitDialog(Activity activity) {
        DialogUtils.showWaitDialog(activity);
    }

    /**
     * This closes whatever wait dialog DialogUtils has open, not only one shown from here.
     */
    public static void dismissDialog() {
        DialogUtils.dismissDialog();
    }
}
