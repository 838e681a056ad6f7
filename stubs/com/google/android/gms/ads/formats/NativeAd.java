// Stand-in for Google Mobile Ads' NativeAd (not served by the registries here; an ad service is not
// rebuilt: no ad server). The base of the stand-in's ads, which are the ones a test gives as
// MobileAds.fill, with the type of an ad's pictures.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;

    protected NativeAd(String headline, String body, String callToAction) {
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
     * Empty: the stand-in's ads have no images.
     */
    public List<Image> getImages() {
        return Collections.emptyList();
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
