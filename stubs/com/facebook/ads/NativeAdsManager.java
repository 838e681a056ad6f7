// Stand-in for Facebook Audience Network's NativeAdsManager (not served by the registries here; an
// ad service is not rebuilt: no ad server). A load answers no fill unless a test set
// AudienceNetworkAds.fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;

public class NativeAdsManager {
    private final Context context;
    private final String placementId;
    private final int count;
    private final Deque<NativeAd> ads = new ArrayDeque<>();
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The answer comes on the main looper after this returns: with AudienceNetworkAds.fill set
     * the manager holds count ads with its content and the listener gets onAdsLoaded, otherwise
     * onAdError(AdError.NO_FILL).
     */
    public void loadAds() {
        final NativeAd fill = AudienceNetworkAds.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            ads.clear();
            if (fill != null) {
                Log.i("NativeAdsManager", "loaded: " + placementId);
                for (int i = 0; i < count; i++) {
                    NativeAd ad = new NativeAd(context, placementId);
                    ad.takeContent(fill);
                    ads.add(ad);
                }
                if (listener != null) {
                    listener.onAdsLoaded();
                }
            } else {
                Log.i("NativeAdsManager", "no fill: " + placementId);
                if (listener != null) {
                    listener.onAdError(AdError.NO_FILL);
                }
            }
        });
    }

    /**
     * The next of the loaded ads, or null when none is left.
     */
    public NativeAd nextNativeAd() {
        return ads.poll();
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError error);
    }
}
