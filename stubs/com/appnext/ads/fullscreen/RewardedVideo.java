// Stand-in for the AppNext ad SDK: a rewarded video behaves as the stand-in interstitial.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.ads.interstitial.Interstitial;

public class RewardedVideo extends Interstitial {
    public RewardedVideo(Context context, String placementId) {
        super(context, placementId);
    }
}
