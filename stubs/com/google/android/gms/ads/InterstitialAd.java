// Stand-in for Google Mobile Ads' InterstitialAd (not served by the registries here). There is no
// ad server: a load answers no fill unless a test set MobileAds.fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;
    /**
     * Loads whose answer has not been posted yet.
     */
    private int pendingLoads;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The answer comes on the main looper after this returns: with MobileAds.fill set the ad is
     * loaded (onAdLoaded), otherwise onAdFailedToLoad(3), no fill.
     */
    public void loadAd(AdRequest request) {
        final boolean filled = MobileAds.fill != null;
        pendingLoads++;
        new Handler(Looper.getMainLooper()).post(() -> {
            pendingLoads--;
            if (filled) {
                Log.i("InterstitialAd", "loaded: " + adUnitId);
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            } else {
                Log.i("InterstitialAd", "no fill: " + adUnitId);
                if (listener != null) {
                    listener.onAdFailedToLoad(3);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return pendingLoads > 0;
    }

    /**
     * A loaded ad opens (onAdOpened) and is used up. Without one nothing happens.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("InterstitialAd", "opened: " + adUnitId);
            if (listener != null) {
                listener.onAdOpened();
            }
        }
    }
}
