// Stand-in for the AppNext ad SDK: a banner request carries nothing.
package com.appnext.banners;

public class BannerAdRequest {
}
