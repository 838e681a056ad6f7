// Stand-in for Facebook Audience Network's MediaView (not served by the registries here; an ad service
// is not rebuilt: no ad server, so there is nothing to show in it): an empty view.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
