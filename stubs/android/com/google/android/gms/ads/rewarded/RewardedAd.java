package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Stand-in for the Google Mobile Ads SDK (not served): a rewarded ad that shows nothing. Every
 * load succeeds; showing it earns the reward (1 "reward") before it is dismissed.
 */
public class RewardedAd extends FullScreenAd {

    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            RewardedAdLoadCallback loadCallback) {
        post(() -> loadCallback.onAdLoaded(new RewardedAd(adUnitId)));
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        showAd(() -> {
            if (rewardListener != null) {
                // Fixed reward; the SDK's comes from the ad unit.
                rewardListener.onUserEarnedReward(new RewardItem(1, "reward"));
            }
        });
    }
}
