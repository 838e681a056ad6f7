// Stand-in for Google Mobile Ads' NativeAdOptions (not served by the registries here). There is no
// ad server to apply the options to: they are not kept.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    public static class Builder {
        public Builder() {
        }

        public Builder setAdChoicesPlacement(int placement) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
