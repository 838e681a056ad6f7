// Stand-in for Google Mobile Ads' AdLoader (not served by the registries here). There is no ad
// server: a load answers no fill unless a test set MobileAds.fill to an ad of a registered type.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {
    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener unifiedListener;
    private final NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
    private final NativeContentAd.OnContentAdLoadedListener contentListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        unifiedListener = builder.unifiedListener;
        appInstallListener = builder.appInstallListener;
        contentListener = builder.contentListener;
        adListener = builder.adListener;
    }

    /**
     * The answer comes on the main looper after this returns: a fill of a type that has a
     * listener goes to that listener, otherwise the AdListener (if any) gets onAdFailedToLoad(3),
     * no fill.
     */
    public void loadAd(AdRequest request) {
        final Object fill = MobileAds.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill instanceof UnifiedNativeAd && unifiedListener != null) {
                Log.i("AdLoader", "loaded: " + adUnitId);
                unifiedListener.onUnifiedNativeAdLoaded((UnifiedNativeAd) fill);
            } else if (fill instanceof NativeAppInstallAd && appInstallListener != null) {
                Log.i("AdLoader", "loaded: " + adUnitId);
                appInstallListener.onAppInstallAdLoaded((NativeAppInstallAd) fill);
            } else if (fill instanceof NativeContentAd && contentListener != null) {
                Log.i("AdLoader", "loaded: " + adUnitId);
                contentListener.onContentAdLoaded((NativeContentAd) fill);
            } else {
                Log.i("AdLoader", "no fill: " + adUnitId);
                if (adListener != null) {
                    adListener.onAdFailedToLoad(3);
                }
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener unifiedListener;
        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
        private NativeContentAd.OnContentAdLoadedListener contentListener;
        private AdListener adListener;

        /**
         * The context is not kept in this stub; the real builder uses it to make the loader that
         * reaches the ad server.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            unifiedListener = listener;
            return this;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            appInstallListener = listener;
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            contentListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * The options are dropped in this stub, unlike Google Mobile Ads, where the built loader
         * applies them to the native ads it requests, such as where the AdChoices overlay goes.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
