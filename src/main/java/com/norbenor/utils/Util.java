/*
 * Converts dp to pixels by display density, rounding to nearest: 10 dp at density 2.75 is 27.5 +
 * 0.5, so 28; also gives the screen width.
 */
package com.norbenor.utils;

import android.content.Context;

/**
 * Screen size helpers.
 */
public class Util {

    public static int dip2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
