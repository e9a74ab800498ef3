package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK (not served): what the app-open, interstitial and
 * rewarded stand-ins share. Showing one runs shown, impression, the reward (if any) and
 * dismissed, in that order on the main looper.
 */
public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    protected void showAd(Runnable reward) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        // Dismisses at once, unlike the SDK, which waits for the user.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            reward.run();
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    protected static void post(Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(loaded);
    }
}
