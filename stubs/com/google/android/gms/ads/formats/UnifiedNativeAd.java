// Stand-in for Google Mobile Ads' UnifiedNativeAd (not served by the registries here). There is no
// ad server: the only such ad is the one a test gives as MobileAds.fill.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public class UnifiedNativeAd extends NativeAd {
    /**
     * The ad the test gives.
     */
    public UnifiedNativeAd(String headline, String body, String callToAction) {
        super(headline, body, callToAction);
    }

    /**
     * null: the stand-in's unified ads have no icon.
     */
    public NativeAd.Image getIcon() {
        return null;
    }

    /**
     * null: the stand-in's unified ads have no video.
     */
    public VideoController getVideoController() {
        return null;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
