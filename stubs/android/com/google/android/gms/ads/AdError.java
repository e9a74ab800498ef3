package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (not served): why an ad failed. The stand-in loads and
 * shows never fail, so nothing here creates one.
 */
public class AdError {
    /**
     * Only a message; the SDK's also has code and domain.
     */
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{message=" + message + "}";
    }
}
