// Stand-in for the AppNext ad SDK: only the size this app asks for.
package com.appnext.banners;

public enum BannerSize {
    BANNER
}
