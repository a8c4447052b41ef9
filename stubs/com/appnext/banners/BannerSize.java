// Stand-in for the AppNext ad SDK.
package com.appnext.banners;

public enum BannerSize {
    BANNER
}
