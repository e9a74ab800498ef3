package com.norbenor.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/**
 * The one wait dialog of the app; showing a new one dismisses the old, and dismissing with none
 * shown does nothing.
 */
public class DialogUtils {
    /**
     * Static, so it keeps the dialog's activity reachable until dismissDialog clears it.
     */
    private static Dialog waitDialog;

    public static void showWaitDialog(Context context) {
        showWaitDialog(context, null);
    }

    public static void showWaitDialog(Context context, String msg) {
        dismissDialog();
        // A finishing activity cannot show a window; the old dialog has still been dismissed.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        waitDialog = MyLoadingDialog.createLoadingDialog(context, msg);
        waitDialog.show();
    }

    public static void dismissDialog() {
        if (waitDialog != null && waitDialog.isShowing()) {
            try {
                waitDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The activity's window is already gone.
            }
        }
        // Cleared even when nothing was showing, so no dismissed dialog keeps its activity.
        waitDialog = null;
    }
}
