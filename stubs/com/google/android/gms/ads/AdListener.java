// Stand-in for Google Mobile Ads' AdListener (not served by the registries here). There is no ad
// server: the stand-in's loads call these with their answer.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    /**
     * Error code 3 means no fill.
     */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
