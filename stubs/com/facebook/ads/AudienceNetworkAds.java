// Stand-in for Facebook Audience Network's AudienceNetworkAds (not served by the registries here;
// an ad service is not rebuilt: no ad server). The network fills a load only when a test says so.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * What the network fills a load with; only a test sets it, to an ad made with
     * NativeAd(advertiserName, bodyText, callToAction). null: every load answers no fill. Non-null:
     * a NativeAd's load takes its content and tells the listener onAdLoaded with the loading
     * NativeAd itself, and a NativeAdsManager's load makes its ads with this content.
     */
    public static NativeAd fill;

    public static void initialize(Context context) {
        // There is no ad server to register the app with.
    }
}
