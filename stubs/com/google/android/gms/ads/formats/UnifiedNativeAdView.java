// Stand-in for Google Mobile Ads' UnifiedNativeAdView (not served by the registries here; an ad service is not
// rebuilt: no ad server): a NativeAdView that only keeps what it is given.
package com.google.android.gms.ads.formats;

import android.content.Context;

public class UnifiedNativeAdView extends NativeAdView {
    public UnifiedNativeAdView(Context context) {
        super(context);
    }
}
