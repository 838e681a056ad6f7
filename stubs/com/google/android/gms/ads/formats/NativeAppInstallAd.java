// Stand-in for Google Mobile Ads' NativeAppInstallAd (not served by the registries here; an ad
// service is not rebuilt: no ad server). The only such ad is the one a test gives as MobileAds.fill.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.Collections;
import java.util.List;

public class NativeAppInstallAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final NativeAd.Image icon;

    /**
     * The ad the test gives; icon may be null.
     */
    public NativeAppInstallAd(String headline, String body, String callToAction, NativeAd.Image icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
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

    public NativeAd.Image getIcon() {
        return icon;
    }

    /**
     * A controller whose ad has no video.
     */
    public VideoController getVideoController() {
        return new VideoController();
    }

    /**
     * Empty: the stand-in's ads have no images.
     */
    public List<NativeAd.Image> getImages() {
        return Collections.emptyList();
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
