// Stand-in for Google Mobile Ads' NativeAppInstallAdView (not served by the registries here; an ad service is not
// rebuilt: no ad server): a NativeAdView that only keeps what it is given.
package com.google.android.gms.ads.formats;

import android.content.Context;

public class NativeAppInstallAdView extends NativeAdView {
    public NativeAppInstallAdView(Context context) {
        super(context);
    }
}
