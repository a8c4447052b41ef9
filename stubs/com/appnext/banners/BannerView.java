// Stand-in for the AppNext ad SDK.
package com.appnext.banners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.View;

import com.appnext.core.AppnextError;

public class BannerView extends View {
    private BannerListener listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerSize(BannerSize bannerSize) {
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    /**
     * Only reports an error when offline, posted to the main thread; when online it shows nothing,
     * unlike AppNext, which loads and displays a banner.
     */
    public void loadAd(BannerAdRequest request) {
        NetworkInfo info = ((ConnectivityManager) getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(new AppnextError());
                }
            });
        }
    }
}
