// Stand-in for Google Mobile Ads' NativeContentAd (not served by the registries here; an ad
// service is not rebuilt: no ad server). The only such ad is the one a test gives as MobileAds.fill.
package com.google.android.gms.ads.formats;

import java.util.Collections;
import java.util.List;

public class NativeContentAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final NativeAd.Image logo;

    /**
     * The ad the test gives; logo may be null.
     */
    public NativeContentAd(String headline, String body, String callToAction, String advertiser,
            NativeAd.Image logo) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.logo = logo;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public NativeAd.Image getLogo() {
        return logo;
    }

    /**
     * Empty: the stand-in's ads have no images.
     */
    public List<NativeAd.Image> getImages() {
        return Collections.emptyList();
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
