// Stand-in for the AppNext ad SDK.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.ads.interstitial.Interstitial;

public class RewardedVideo extends Interstitial {
    public RewardedVideo(Context context, String placementId) {
        super(context, placementId);
    }
}
