/*
 * Hides the soft keyboard for an Activity's focused view; a non-Activity context or the absence of
 * a focused view leaves it as it is.
 */
package com.norbenor.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class InputMethodUtils {

    public static void hide(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        View focus = ((Activity) context).getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The focused view's window token names the window the keyboard is hidden from.
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
