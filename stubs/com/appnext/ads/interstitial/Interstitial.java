// Stand-in for the AppNext ad SDK.
package com.appnext.ads.interstitial;

import android.content.Context;
import android.util.Log;

public class Interstitial {
    private boolean loaded;

    public Interstitial(Context context, String placementId) {
    }

    /**
     * Loaded at once, while AppNext fetches its ad over the network.
     */
    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean showAd() {
        if (!loaded) {
            return false;
        }
        Log.i("Ads", "AppNext " + getClass().getSimpleName());
        loaded = false;
        return true;
    }
}
