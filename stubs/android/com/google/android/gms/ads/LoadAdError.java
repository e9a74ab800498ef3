package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (not served): why an ad failed to load.
 */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
