// Stand-in for Google Mobile Ads' UnifiedNativeAd (not served by the registries here). There is no
// ad server: the only such ad is the one a test gives as MobileAds.fill.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.Collections;
import java.util.List;

public class UnifiedNativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;

    /**
     * The ad the test gives.
     */
    public UnifiedNativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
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

    /**
     * null: the stand-in's ads have no icon.
     */
    public NativeAd.Image getIcon() {
        return null;
    }

    /**
     * null: the stand-in's ads have no video.
     */
    public VideoController getVideoController() {
        return null;
    }

    /**
     * Empty: the stand-in's ads have no images.
     */
    public List<NativeAd.Image> getImages() {
        return Collections.emptyList();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
