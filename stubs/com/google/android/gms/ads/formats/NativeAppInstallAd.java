// Stand-in for Google Mobile Ads' NativeAppInstallAd (not served by the registries here; an ad
// service is not rebuilt: no ad server). The only such ad is the one a test gives as MobileAds.fill.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public class NativeAppInstallAd extends NativeAd {
    private final NativeAd.Image icon;

    /**
     * The ad the test gives.
     */
    public NativeAppInstallAd(String headline, String body, String callToAction, NativeAd.Image icon) {
        super(headline, body, callToAction);
        this.icon = icon;
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    /**
     * A controller whose ad has no video.
     */
    public VideoController getVideoController() {
        return new VideoController();
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
