/*
 * Wraps the Google Mobile Ads SDK behind one shared instance obtained from getInstance. init
 * starts the SDK; rewarded video ads are loaded on demand, cached in rewardedAd and shown directly
 * when cached. Interstitial and app-open ads are loaded and shown anew on each call. Banners are
 * built by getAdview on the activity given to setActivity, so setActivity must come first. SDK
 * callbacks forward events to an AdClick listener and report each request, failure, load, show,
 * click and reward to upRequestAd as an ad-type and state code pair.
 */
package com.ralleria.ad;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.norbenor.utils.YLog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ralleria.utils.DialogAdUtils;

public class AdUtils {
    private static String TAG = "AdUtils";
    /**
     * Lazily created by getInstance and shared by every caller.
     */
    private static AdUtils instance;

    private boolean isTest = false;

    private String appKey = "YOUR_APP_KEY";

    /**
     * Cached rewarded ad, set when a load succeeds and cleared on load failure, on dismissal and
     * on show failure, so non-null means showAdVideo can show it immediately.
     */
    RewardedAd rewardedAd;
    private boolean isInit = false;
    /**
     * Set only from the SDK's completion callback, so init calls made before that callback fires
     * still reach MobileAds.initialize.
     */
    private boolean isInitAdmob = false;

    /**
     * True from the rewarded ad's onAdShowedFullScreenContent until it is dismissed or fails to
     * show; the interstitial and app-open flows never change it.
     */
    private boolean isADShow = false;
    /**
     * Picks between two fixed unit id strings in every loader.
     */
    private boolean testAD = false;

    /**
     * Banner currently held; getAdview destroys the previous one before replacing it.
     */
    AdView adView;



    /**
     * The stored activity is read only by getAdview, which builds the banner on it.
     */
    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    private AppCompatActivity activity;

    public static AdUtils getInstance() {
        if (instance == null) {
            synchronized (AdUtils.class) {
                instance = new AdUtils();
            }
        }

        return instance;
    }

    /**
     * Read by the rewarded-ad callbacks at the moment they fire, so the most recent setAdClick or
     * showAdVideo call decides who receives close and show events.
     */
    private AdClick adClick;

    public AdClick getAdClick() {
        return adClick;
    }

    public void setAdClick(AdClick adClick) {
        this.adClick = adClick;
    }

    public void init(Context context) {
        YLog.d(TAG, "init");
        // Once the SDK has reported completion, later calls only log.
        if (!isInitAdmob) {
            // Initialize the Google Mobile Ads SDK.
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    YLog.d(TAG, "onInitializationComplete=" + initializationStatus.toString());

                    isInitAdmob = true;
                }
            });
        }
    }

    public boolean isADShow() {
        return isADShow;
    }

    /**
     * timeStap must come from SystemClock.elapsedRealtime() and be taken when the user asked for
     * the ad, because onAdLoaded compares it against that same clock to drop late loads.
     */
    public void showAdVideo(Activity activity, AdClick adClick,long timeStap) {
        // Stored first because the load callbacks read the field, not this parameter.
        setAdClick(adClick);
        if (rewardedAd != null) {
            showAdmobVideo(adClick, activity);
        } else {
            Log.d(TAG, "The rewarded ad wasn't ready yet.");
            // With no cached ad, load one with show=true so a wait dialog appears and the ad plays
            // on arrival if it is still timely.
            loadAdmobVideo(activity, true,timeStap);
        }
    }

    /**
     * Expects rewardedAd to be non-null; its two callers reach it only right after checking or
     * setting the field.
     */
    private void showAdmobVideo(AdClick adClick, Activity activity) {
        rewardedAd.show(activity, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // Handle the reward.
                Log.d(TAG, "The user earned the reward.");
                int rewardAmount = rewardItem.getAmount();
                String rewardType = rewardItem.getType();

                // Uses the adClick parameter: the reward is reported with state "6", then the
                // listener gets the unit id of whatever ad rewardedAd holds at that moment.
                if (adClick != null) {
                    upRequestAd(rewardedAd.getAdUnitId(), "0", "6");
                    adClick.onAdNeedDis(rewardedAd.getAdUnitId());

                }
            }
        });
    }

    /**
     * With show=false the ad is only cached for a later showAdVideo. With show=true a wait dialog
     * appears and the ad plays once loaded, unless the activity is gone or the load took too long.
     */
    private void loadAdmobVideo(Activity activity, boolean show,long timeStap) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Reports the request before loading starts, with an empty unit id because none is known
        // yet.
        upRequestAd("", "0", "1");
        if (show) {
            DialogAdUtils.showWaitDialog(activity);
        }

        String adUnitId = testAD ? "ca-app-pub-3940256099942544/5224354917" : "YOUR_REWARDED_AD_UNIT_ID";
        // Loading uses the application context; the activity is held only by the callbacks, which
        // need it to show the ad.
        RewardedAd.load(activity.getApplicationContext(), adUnitId,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.
                        DialogAdUtils.dismissDialog();
                        // Failure reaches upRequestAd only; the listener gets no callback, so the
                        // caller hears nothing.
                        upRequestAd("", "0", "2");
                        rewardedAd = null;


                    }

                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        upRequestAd(ad.getAdUnitId(), "0", "3");

                        DialogAdUtils.dismissDialog();
                        // The ad is cached, with its callback, before the activity check, so even
                        // when that activity is gone it can be shown later.
                        rewardedAd = ad;
                        YLog.d(TAG, "Ad was loaded.");
                        // These callbacks are attached before any show and capture this load's
                        // activity and timeStap, which the show-failure reload below reuses.
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                Log.d(TAG, "Ad was clicked.");
                                upRequestAd(ad.getAdUnitId(), "0", "5");

                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                if (adClick != null) {
                                    // Reads the field rather than the captured ad, and passes an
                                    // empty id if the field was already cleared.
                                    adClick.onAdClose(rewardedAd != null ? rewardedAd.getAdUnitId() : "");
                                }
                                // Clearing the cache after the listener runs makes the next
                                // showAdVideo load a fresh ad instead of replaying this one.
                                isADShow = false;
                                rewardedAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                DialogAdUtils.dismissDialog();
                                rewardedAd = null;
                                isADShow = false;
                                upRequestAd(ad.getAdUnitId(), "0", "2");
                                // Starts a silent reload (show=false), so a replacement is cached
                                // without a dialog or an automatic show.
                                loadAdmobVideo(activity, false,timeStap);
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                                Log.d(TAG, "Ad recorded an impression.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.

                                Log.d(TAG, "Ad showed fullscreen content.");
                                upRequestAd(ad.getAdUnitId(), "0", "4");

                                if (adClick != null) {
                                    adClick.onAdShow();

                                }

                                // Set after the listener returns, so inside onAdShow isADShow()
                                // still reports false.
                                isADShow = true;
                            }
                        });

                        // Returning here keeps the ad cached, so a later showAdVideo can still
                        // show it.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        long elapsedSinceClick = (SystemClock.elapsedRealtime()-timeStap);

                        // Example: a tap at elapsedRealtime 10000 and a load at 16000 give 6000,
                        // which is at least 5000, so the ad is not shown now but stays cached. A
                        // load at 13000 gives 3000 and proceeds.
                        if(elapsedSinceClick>=5000){
                            YLog.d("load time out");
                            return;
                        }
                        // When preloading (show=false) nothing is shown, even within the time
                        // limit.
                        if (show) {
                            showAdmobVideo(adClick, activity);
                        }
                    }

                });
    }


    /**
     * Returns nothing; the new banner is kept only in adView. Needs setActivity first, because the
     * AdView is built on that activity.
     */
    public void getAdview() {

        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        adView = new AdView(activity);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        if (testAD) {
            adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
        } else {
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        }

        loadAdmobBanner(adView);


    }

    boolean isBannerLoad;

    /**
     * Static, so its listener retries on the AdView it was given, not on the adView field.
     */
    public static void loadAdmobBanner(AdView adView) {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            // loadAd is issued before setAdListener. The request event is reported only at the
            // end, once both calls have returned without throwing.
            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    YLog.d(TAG, " b onAdClicked");
                    upRequestAd(adView != null ? adView.getAdUnitId() : "", "1", "5");
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                    YLog.d(TAG, " b onAdClosed");

                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    YLog.d(TAG, " b onAdFailedToLoad=" + adError.toString());

                    // A "No fill." message, matched exactly, ends the attempt without reporting.
                    // Any other failure is reported and the same view is reloaded at once, which
                    // also attaches a new listener.
                    if (adError.getMessage().equals("No fill.")) {
                        return;
                    }
                    upRequestAd("", "1", "2");
                    loadAdmobBanner(adView);
                }

                @Override
                public void onAdImpression() {
                    // Code to be executed when an impression is recorded
                    // for an ad.
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    YLog.d(TAG, " b onAdLoaded=");
                    upRequestAd(adView != null ? adView.getAdUnitId() : "", "1", "3");

                }

                @Override
                public void onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    YLog.d(TAG, " b onAdOpened");
                    upRequestAd(adView != null ? adView.getAdUnitId() : "", "1", "4");

                }
            });


            upRequestAd("", "1", "1");
        } catch (Exception e) {
            // Exceptions from building the request, loading or attaching the listener are only
            // printed; callers get no failure signal.
            e.printStackTrace();
        }
    }

    public void destroyBanner() {
    }

    /**
     * Nothing is cached: each call issues a new load and shows the ad as soon as it arrives. It
     * uses the adClick parameter rather than the field and leaves isADShow untouched.
     */
    public void showInterstitialAd(Activity activity, AdClick adClick) {

        YLog.d(TAG, "showInterstitialAd ==");
        AdRequest adRequest = new AdRequest.Builder().build();
        upRequestAd("", "2", "1");
        String adUnitId = testAD ? "ca-app-pub-3940256099942544/1033173712" : "YOUR_INTERSTITIAL_AD_UNIT_ID";
        InterstitialAd.load(activity,
                adUnitId, adRequest, new InterstitialAdLoadCallback() {

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        if (interstitialAd != null) {
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                    YLog.d(TAG, "InterstitialAd onAdClicked=");
                                    upRequestAd(interstitialAd.getAdUnitId(), "2", "5");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    YLog.d(TAG, "InterstitialAd onAdDismissedFullScreenContent=");
                                    // Dismissal and show failure both end in onAdNeedDis with the
                                    // unit id, so the caller can treat them alike.
                                    if (adClick != null) {
                                        if (null != interstitialAd) {
                                            adClick.onAdNeedDis(interstitialAd.getAdUnitId());
                                        }
                                    }
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    YLog.d(TAG, "InterstitialAd onAdFailedToShowFullScreenContent=" + adError.getMessage());
                                    if (adClick != null) {
                                        if (null != interstitialAd) {
                                            adClick.onAdNeedDis(interstitialAd.getAdUnitId());
                                        }
                                    }
                                }

                                @Override
                                public void onAdImpression() {
                                    super.onAdImpression();

                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();

                                    YLog.d(TAG, "InterstitialAd onAdShowedFullScreenContent=");
                                    if (adClick != null) {
                                        adClick.onAdShow();
                                    }

                                }
                            });

                            // The ad is shown on the activity passed in, only after the callbacks
                            // are set, so show events reach them.
                            if (activity != null) {
                                interstitialAd.show(activity);
                            }


                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        YLog.d(loadAdError.toString());
                        // Load failure is only reported; the listener receives no callback at all.
                        upRequestAd("", "2", "2");
                    }
                });
    }


    boolean isPaseShow = false;

    public boolean isPaseShow() {
        return isPaseShow;
    }

    public void setPaseShow(boolean isPaseShow) {
        this.isPaseShow = isPaseShow;
    }

    /**
     * Loads a portrait app-open ad and shows it immediately. Unlike the interstitial flow, it
     * skips the show when the activity is finishing or destroyed by then, and any exception thrown
     * while starting the load is only printed.
     */
    public void showAppOpenAd(Activity activity, AdClick adClick) {

        AdRequest adRequest = new AdRequest.Builder().build();

        YLog.d(TAG, "showAppOpenAd ==");
        String adUnitId = testAD ? "ca-app-pub-3940256099942544/9257395921" : "YOUR_APP_OPEN_AD_UNIT_ID";
        try {
            AppOpenAd.load(activity, adUnitId, adRequest,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);

                            // As with interstitials, failure reaches upRequestAd only, not the
                            // listener.
                            upRequestAd("", "3", "2");
                            // Handle the error.
                            YLog.d(TAG, "onAdFailedToLoad ==" + loadAdError);
                        }

                        @Override
                        public void onAdLoaded(AppOpenAd appOpenAd) {
                            super.onAdLoaded(appOpenAd);
                            // Called when an app open ad has loaded.
                            YLog.d(TAG, "onAdLoaded ==" + appOpenAd);
                            // Returning here drops the loaded ad, since nothing else keeps a
                            // reference to it.
                            if (activity.isFinishing() || activity.isDestroyed()) {
                                return;
                            }

                            if (appOpenAd != null) {
                                appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdClicked() {
                                        super.onAdClicked();
                                        YLog.d(TAG, "showAppOpenAd onAdClicked=");
                                        upRequestAd(appOpenAd.getAdUnitId(), "3", "5");
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        YLog.d(TAG, "showAppOpenAd onAdDismissedFullScreenContent=");
                                        // Dismissal and show failure both call onAdNeedDis,
                                        // matching the interstitial flow.
                                        if (adClick != null) {
                                            if (null != appOpenAd) {
                                                adClick.onAdNeedDis(appOpenAd.getAdUnitId());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        YLog.d(TAG, "showAppOpenAd onAdFailedToShowFullScreenContent=" + adError.getMessage());
                                        if (adClick != null) {
                                            if (null != appOpenAd) {
                                                adClick.onAdNeedDis(appOpenAd.getAdUnitId());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        super.onAdImpression();

                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent();

                                        YLog.d(TAG, "showAppOpenAd onAdShowedFullScreenContent=");
                                        if (adClick != null) {
                                            adClick.onAdShow();
                                        }

                                    }
                                });

                                if (activity != null) {
                                    appOpenAd.show(activity);
                                }


                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * @param adId   广告位ID
     * @param adType 1 banner  2  插页  3  开屏 0 激励视频
     * @param state  广告位上广告相关事件ID（1-广告请求；2-广告请求失败；3-广告请求成功；4-广告展示；5-广告点击；6-广告完播）
     */
    private static void upRequestAd(String adId, String adType, String state) {
    }
}
