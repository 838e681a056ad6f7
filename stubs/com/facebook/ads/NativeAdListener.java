// Stand-in for Facebook Audience Network's NativeAdListener (not served by the registries here; an
// ad service is not rebuilt: no ad server). The stand-in's loads call onAdLoaded or onError with
// their answer; with no ad server no ad is shown, clicked or downloads media.
package com.facebook.ads;

public interface NativeAdListener {
    void onError(NativeAd ad, AdError error);

    void onAdLoaded(NativeAd ad);

    void onAdClicked(NativeAd ad);

    void onLoggingImpression(NativeAd ad);

    void onMediaDownloaded(NativeAd ad);
}
