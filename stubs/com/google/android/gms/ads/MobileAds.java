// Stand-in for Google Mobile Ads' MobileAds (not served by the registries here). There is no ad
// server: the network fills a request only when a test says so.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * What the network fills a load with; only a test sets it. null: every load answers no fill.
     * Non-null: an interstitial load succeeds, and a native load hands it to the loader's listener
     * of its own type (a UnifiedNativeAd to the OnUnifiedNativeAdLoadedListener, a
     * NativeAppInstallAd to the OnAppInstallAdLoadedListener, a NativeContentAd to the
     * OnContentAdLoadedListener).
     */
    public static Object fill;

    public static void initialize(Context context, String appId) {
        // There is no ad server to register the app with.
    }
}
