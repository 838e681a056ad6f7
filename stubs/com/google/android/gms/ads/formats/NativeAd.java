// Stand-in for Google Mobile Ads' NativeAd (not served by the registries here). There is no ad
// server: only the Image type of an ad's pictures is needed.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
