package com.norbenor.utils;

import android.util.Log;

/**
 * Log wrapper: d for debug lines, n for network traffic (long texts are split into chunks logcat
 * keeps whole), p for plain prints, e for exceptions.
 */
public class YLog {
    private static final String TAG = "YLog";
    private static final int MAX_LENGTH = 3000;

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void n(String msg) {
        String text = String.valueOf(msg);
        // Each piece is at most MAX_LENGTH chars: 7000 chars log as 3000, 3000 and 1000, and an
        // empty text logs nothing.
        for (int i = 0; i < text.length(); i += MAX_LENGTH) {
            Log.d("YLog-net", text.substring(i, Math.min(text.length(), i + MAX_LENGTH)));
        }
    }

    public static void p(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
