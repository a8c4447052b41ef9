/*
 * A FrameLayout that inflates the ad layout and drives the AppNext banner inside it. It loads a
 * banner when attached to a window, when shown while a network is connected, or when reload is
 * called. A failed load hides the banner, and the next load shows it again. isNetworkAvailable is
 * a static connectivity check that both the view and other callers can use.
 */
package com.jalrilio.door.lock.views;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextError;
import com.jalrilio.door.lock.BuildConfig;
import com.jalrilio.door.lock.R;

public class AppNextBanner extends FrameLayout {
    public AppNextBanner(Context context, AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AppNextBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppNextBanner(Context context) {
        super(context);
        init();
    }

    /**
     * Size and placement are set only if ad_banner is a BannerView; otherwise every later load
     * does nothing.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_ad, this);
        View adBanner = findViewById(R.id.ad_banner);
        if (adBanner != null && adBanner instanceof BannerView) {
            ((BannerView) adBanner).setBannerSize(BannerSize.BANNER);
            ((BannerView) adBanner).setPlacementId(BuildConfig.APPNEXT_PLACENTMENT);
        }
    }

    /**
     * Makes the banner visible first, undoing a hide from an earlier failure. It then requests an
     * ad and registers a listener that sets the banner to GONE on error, so the space collapses.
     */
    public void loadNextAd() {
        View adBanner = findViewById(R.id.ad_banner);
        if (adBanner != null && adBanner instanceof BannerView) {
            adBanner.setVisibility(VISIBLE);
            BannerView banner = (BannerView) adBanner;
            banner.loadAd(new BannerAdRequest());
            banner.setBannerListener(new BannerListener() {
                @Override
                public void onError(AppnextError appnextError) {
                    super.onError(appnextError);
                    banner.setVisibility(GONE);
                }
            });
        }

    }

    /**
     * With no connected network nothing loads, and the banner stays as it was.
     */
    public void reload() {
        if (isNetworkAvailable(getContext())) {
            loadNextAd();
        }
    }

    @Override
    protected void onDisplayHint(int hint) {
        super.onDisplayHint(hint);
        Log.e("onDisplayHint", "" + hint);
        // Loads only when the hint is VISIBLE and a network is connected; isInEditMode keeps the
        // layout preview from requesting ads.
        if (hint == VISIBLE && isNetworkAvailable(getContext()) && !isInEditMode()) {
            loadNextAd();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Unlike onDisplayHint, attaching loads without checking the network.
        if (!isInEditMode()) {
            loadNextAd();
        }
    }

    /**
     * Returns true at the first network whose state is CONNECTED. A null context, no networks, or
     * none connected give false. From API 21 it walks getAllNetworks and skips networks with no
     * info; older versions scan getAllNetworkInfo after null checks.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Network[] networks = connectivityManager.getAllNetworks();
            for (Network network : networks) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                    return true;
                }
            }
        } else {
            if (connectivityManager != null) {
                NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
                if (networkInfos != null) {
                    for (NetworkInfo networkInfo : networkInfos) {
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}
