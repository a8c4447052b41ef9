/*
 * Rotates full-screen ads through StartApp and AppBrain, and also through AppNext interstitial and
 * rewarded video from API 21, all held by one static instance. Call init first, since it creates
 * and preloads the ad objects, and every show helper returns false before then. showAd picks a
 * network from a static counter and falls back to the others when that network has nothing ready.
 * shouldShowAd throttles those attempts.
 */
package com.jalrilio.door.lock;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.appbrain.AdId;
import com.appbrain.AppBrain;
import com.appbrain.InterstitialBuilder;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.startapp.sdk.adsbase.StartAppAd;

public class AdContainer {

    public static final String STARTAPPID = BuildConfig.STARTAPPID;
    public final static String APPNEXT_PLACENTMENT = BuildConfig.APPNEXT_PLACENTMENT;
    /**
     * Created eagerly; its ad fields stay null until initApp runs.
     */
    private static AdContainer _instance = new AdContainer();
    /**
     * Rotation counter, raised before each pick and set to 0 by init.
     */
    private static int index = 0;
    public static int MAX = 2;
    private RewardedVideo rewardedVideo;
    private Interstitial interstitial;
    private InterstitialBuilder interstitialBuilder;
    private StartAppAd startAppAd;

    // On API 21+ the AppNext ads are available, so rotate over more slots
    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            MAX = 5;
            index = 2;
        }
    }

    private AdContainer() {

    }

    /**
     * A non-null startAppAd means setup already ran, so repeated init calls reuse the loaded ads.
     * The AppBrain done callback preloads again, so a new interstitial is ready after each one
     * finishes.
     */
    private void initApp(Context context) {
        if (startAppAd != null) {
            return;
        }

        startAppAd = new StartAppAd(context);
        startAppAd.loadAd();
        interstitialBuilder = InterstitialBuilder.create().setAdId(AdId.DEFAULT)
                .setOnDoneCallback(new Runnable() {
                    @Override
                    public void run() {
                        interstitialBuilder.preload(context);
                    }
                }).preload(context);
        // AppNext objects exist only here, so below API 21 their show helpers always return false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            interstitial = new Interstitial(context, APPNEXT_PLACENTMENT);
            interstitial.loadAd();
            rewardedVideo = new RewardedVideo(context, APPNEXT_PLACENTMENT);
            rewardedVideo.loadAd();
        }


    }

    public static void init(Activity activity) {
        AppBrain.init(activity);
        // Ad objects get the application context, not the activity.
        _instance.initApp(activity.getApplicationContext());
        index = 0;
    }

    /**
     * With MAX 5 after init, count 1 tries StartApp, 3 tries the AppNext interstitial, 2 and 4 go
     * to rewarded video, and 5 (5 % 5 == 0) goes straight to AppBrain. The other slots fall back
     * to rewarded video, then AppBrain. With MAX 2 the remainder is never 3, so odd counts try
     * StartApp and even counts use AppBrain.
     */
    private static boolean showAds(Activity activity) {

        if (_instance == null) {
            return false;
        }
        index++;
        if (index % MAX == 0) {
            return _instance.showAppBrain(activity);
        } else if (index % MAX == 1) {
            if (_instance.showStartApp()) {
                return true;
            }
        }

        if (index % MAX == 3) {
            if (_instance.showInterstitial()) {
                return true;
            }
        }

        if (_instance.showRewardView()) {
            return true;
        }
        return _instance.showAppBrain(activity);
    }

    private static int showAdIndex = 0;

    /**
     * Resets the throttle only when an ad was shown, so after a failure the next shouldShowAd call
     * tries again.
     */
    public static void showAd(Activity activity) {
        if (showAds(activity)) {
            showAdIndex = 0;
        }
    }

    /**
     * Six calls after a reset give count 6 > 5, which is the first attempt.
     */
    public static void shouldShowAd(Activity activity) {
        ++showAdIndex;
        if (showAdIndex > 5) {
            showAd(activity);
        }
    }

    /**
     * The next StartApp ad is requested only after showAd reports success.
     */
    private boolean showStartApp() {
        if (startAppAd != null && startAppAd.showAd()) {
            startAppAd.loadAd();
            return true;
        }
        return false;
    }

    /**
     * Reloading right after showing keeps a video ready for a later slot.
     */
    private boolean showRewardView() {
        if (rewardedVideo != null && rewardedVideo.isAdLoaded()) {
            rewardedVideo.showAd();
            rewardedVideo.loadAd();
            return true;
        }
        return false;
    }

    private boolean showInterstitial() {
        if (interstitial != null && interstitial.isAdLoaded()) {
            interstitial.showAd();
            interstitial.loadAd();
            return true;
        }
        return false;
    }

    private boolean showAppBrain(Activity activity) {
        if (interstitialBuilder != null) {
            return interstitialBuilder.show(activity);
        }
        return false;
    }

}
