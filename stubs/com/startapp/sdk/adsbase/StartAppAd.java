// Stand-in for the StartApp ad SDK.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    private boolean loaded;

    public StartAppAd(Context context) {
    }

    /**
     * Loaded at once, while StartApp fetches its ad over the network.
     */
    public void loadAd() {
        loaded = true;
    }

    public boolean showAd() {
        if (!loaded) {
            return false;
        }
        Log.i("Ads", "StartApp StartAppAd");
        loaded = false;
        return true;
    }
}
