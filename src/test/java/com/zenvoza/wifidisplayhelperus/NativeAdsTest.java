/*
 * Robolectric tests of main's native ad subs, called directly after a fresh start. Each sets the
 * fill for the ad network it exercises, runs one load sub, idles the main looper so the load's
 * callbacks run, and checks the texts bound into main's native ad views and whether panel1 and
 * panel2 are shown.
 */
package com.zenvoza.wifidisplayhelperus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The Facebook native ad and AdMob app-install/content native ad subs.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    private main activity;

    /**
     * Clears the log after launch so logged sees only what the sub under test writes.
     */
    private void start() {
        activity = Launch.start().get();
        ShadowLog.clear();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Shown means VISIBLE and hidden means GONE, not INVISIBLE, for both panels.
     */
    private void assertPanelsShown(boolean shown) {
        int visibility = shown ? View.VISIBLE : View.GONE;
        assertEquals(visibility, activity.findViewById(R.id.panel1).getVisibility());
        assertEquals(visibility, activity.findViewById(R.id.panel2).getVisibility());
    }

    /**
     * Matches the prefix across every tag's messages.
     */
    private boolean logged(String prefix) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.startsWith(prefix));
    }

    @Test
    public void facebookFillShowsTheAd() throws Exception {
        start();
        AudienceNetworkAds.fill = new NativeAd("Advertiser", "Body text", "Install");
        // The load completes through the looper; idling delivers the filled ad before its texts
        // are read.
        main._loadfbnativead();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Advertiser", text(R.id.nativeadtitle));
        assertEquals("Body text", text(R.id.nativeadbody));
        assertEquals("Install", text(R.id.nativeadcalltoaction));
        assertPanelsShown(true);
    }

    @Test
    public void facebookNoFillFallsBackToTheUnifiedAd() throws Exception {
        start();
        // Both fills are null after start, so the first network's error leads to the unified ad,
        // which fails too and leaves the panels hidden.
        main._loadfbnativead();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("FB Event:onError"));
        assertTrue(logged("UnifiedNativeAd_FailedToReceiveAd"));
        assertPanelsShown(false);
    }

    @Test
    public void facebookManagerHandsOnItsNextAd() throws Exception {
        start();
        AudienceNetworkAds.fill = new NativeAd("Advertiser", "Body text", "Install");
        main._loadfbnativeadsmanager();
        shadowOf(Looper.getMainLooper()).idle();
        // After the manager has loaded, _nextfbnativead hands its next ad to main's _fbnativead,
        // which carries the fill's advertiser name.
        main._nextfbnativead();
        assertEquals("Advertiser", ((NativeAd) activity._fbnativead.getObject()).getAdvertiserName());
    }

    @Test
    public void admobAppInstallAdIsBound() throws Exception {
        start();
        // A distinct drawable lets assertSame prove the ad's own icon image is the one set on
        // nativeadicon.
        Drawable icon = new ColorDrawable(0xFF00FF00);
        MobileAds.fill = new NativeAppInstallAd("Headline", "Body", "Get it", image(icon));
        main._loadadmobnativead(true, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Headline", text(R.id.nativeadtitle));
        assertEquals("Body", text(R.id.nativeadbody));
        assertEquals("Get it", text(R.id.nativeadcalltoaction));
        assertSame(icon, ((ImageView) activity.findViewById(R.id.nativeadicon)).getDrawable());
        // The built request carries npa "1", since a fresh start leaves consent unknown.
        AdRequest request = ((AdRequest.Builder) activity._nativeadrequestbuilder.getObject()).build();
        assertEquals("1", request.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        assertPanelsShown(true);
    }

    @Test
    public void admobContentAdWithoutLogoIsBoundAndHidesTheIcon() throws Exception {
        start();
        // A content ad with a null logo: the advertiser goes into nativeadsocialcontext and the
        // icon view is hidden with GONE.
        MobileAds.fill = new NativeContentAd("Headline", "Body", "Read", "Advertiser", null);
        main._loadadmobnativead(true, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Headline", text(R.id.nativeadtitle));
        assertEquals("Body", text(R.id.nativeadbody));
        assertEquals("Read", text(R.id.nativeadcalltoaction));
        assertEquals("Advertiser", text(R.id.nativeadsocialcontext));
        assertEquals(View.GONE, activity.findViewById(R.id.nativeadicon).getVisibility());
        assertPanelsShown(true);
    }

    /**
     * Wraps a drawable in a NativeAd.Image whose getDrawable returns that same instance.
     */
    private static com.google.android.gms.ads.formats.NativeAd.Image image(Drawable drawable) {
        return new com.google.android.gms.ads.formats.NativeAd.Image() {
            @Override
            public Drawable getDrawable() {
                return drawable;
            }
        };
    }
}
