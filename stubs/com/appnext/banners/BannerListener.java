// Stand-in for the AppNext ad SDK: the listener that a banner reports its load error to.
package com.appnext.banners;

import com.appnext.core.AppnextError;

public class BannerListener {
    public void onError(AppnextError appnextError) {
    }
}
