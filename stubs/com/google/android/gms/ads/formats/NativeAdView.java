// Stand-in for Google Mobile Ads' NativeAdView (not served by the registries here; an ad service is
// not rebuilt: no ad server to report clicks or impressions to): the base of the native ad views,
// which only keep the views and the ad they are given.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View imageView;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(View view) {
        iconView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setImageView(View view) {
        imageView = view;
    }

    public View getImageView() {
        return imageView;
    }

    /**
     * There is no media to play, so the view is not kept.
     */
    public void setMediaView(MediaView view) {
    }

    /**
     * There is no ad server to report the ad's clicks or impressions to, so it is not kept.
     */
    public void setNativeAd(NativeAd ad) {
    }
}
