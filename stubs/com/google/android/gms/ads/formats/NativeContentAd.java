// Stand-in for Google Mobile Ads' NativeContentAd (not served by the registries here; an ad
// service is not rebuilt: no ad server). The only such ad is the one a test gives as MobileAds.fill.
package com.google.android.gms.ads.formats;

public class NativeContentAd extends NativeAd {
    private final String advertiser;
    private final NativeAd.Image logo;

    /**
     * The ad the test gives; logo may be null.
     */
    public NativeContentAd(String headline, String body, String callToAction, String advertiser,
            NativeAd.Image logo) {
        super(headline, body, callToAction);
        this.advertiser = advertiser;
        this.logo = logo;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public NativeAd.Image getLogo() {
        return logo;
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
