// Stand-in for the AppBrain ad SDK.
package com.appbrain;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class InterstitialBuilder {
    private Runnable onDone;
    private boolean ready;

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        return this;
    }

    public InterstitialBuilder setOnDoneCallback(Runnable onDone) {
        this.onDone = onDone;
        return this;
    }

    /**
     * Ready at once, with no network fetch as in AppBrain.
     */
    public InterstitialBuilder preload(Context context) {
        ready = true;
        return this;
    }

    /**
     * Logs under "Ads" and runs onDone at once, while AppBrain first shows a full-screen ad.
     */
    public boolean show(Activity activity) {
        if (!ready) {
            return false;
        }
        Log.i("Ads", "AppBrain interstitial");
        ready = false;
        onDone.run();
        return true;
    }
}
