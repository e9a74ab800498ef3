/*
 * Keeps the broadcast id from the most recent jumpPlay call in a static field, written under the
 * class lock.
 */
package com.ralleria.ui;

import android.content.Context;

public class AsynJumpUtils {
    private static String lastBroadcastId;

    public synchronized static void jumpPlay(final Context context, String broadcastId) {
        lastBroadcastId = broadcastId;
    }
}
