// Stand-in for Facebook Audience Network's NativeAd (not served by the registries here; an ad
// service is not rebuilt: no ad server). A load answers no fill unless a test set
// AudienceNetworkAds.fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.util.List;

public class NativeAd {
    private final String placementId;
    private NativeAdListener listener;
    private String advertiserName;
    private String bodyText;
    private String callToAction;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * The ad content a test gives as AudienceNetworkAds.fill.
     */
    public NativeAd(String advertiserName, String bodyText, String callToAction) {
        this.placementId = null;
        this.advertiserName = advertiserName;
        this.bodyText = bodyText;
        this.callToAction = callToAction;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * The answer comes on the main looper after this returns: with AudienceNetworkAds.fill set
     * this ad takes its content and the listener gets onAdLoaded(this), otherwise
     * onError(this, AdError.NO_FILL).
     */
    public void loadAd() {
        final NativeAd fill = AudienceNetworkAds.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill != null) {
                Log.i("NativeAd", "loaded: " + placementId);
                takeContent(fill);
                if (listener != null) {
                    listener.onAdLoaded(this);
                }
            } else {
                Log.i("NativeAd", "no fill: " + placementId);
                if (listener != null) {
                    listener.onError(this, AdError.NO_FILL);
                }
            }
        });
    }

    void takeContent(NativeAd content) {
        advertiserName = content.advertiserName;
        bodyText = content.bodyText;
        callToAction = content.callToAction;
    }

    /**
     * There is no ad server to report clicks or impressions to: registering views does nothing.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView iconView,
            List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    /**
     * Empty: the stand-in's ads have no social context.
     */
    public String getAdSocialContext() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public boolean hasCallToAction() {
        return callToAction != null;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return bodyText;
    }
}
