package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (not served): events of a full-screen ad (app open,
 * interstitial, rewarded), all no-ops here so subclasses may call super.
 */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
