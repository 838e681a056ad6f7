// Stand-in for Google Mobile Ads' MediaView (not served by the registries here). There is no ad
// server, so there is no media to play: an empty view.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
