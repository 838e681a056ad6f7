// Stand-in for Facebook Audience Network's AdOptionsView (not served by the registries here; an ad
// service is not rebuilt: no ad server, so there are no ad options to show): an empty view.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAd ad, NativeAdLayout layout) {
        super(context);
    }
}
