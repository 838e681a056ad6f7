/*
 * Robolectric tests of main's interstitial, consent and unified native ads. Each test resets the
 * process through start or newProcess, sets MobileAds.fill to decide whether the next loads fill,
 * presses Back or Menu through key, and reads the outcome from the interstitial's state, the
 * InterstitialAd and B4A log lines and the latest dialog. Dialog answers go through answer, posted
 * before the press that opens the modal dialog.
 */
package com.zenvoza.wifidisplayhelperus;

import static com.zenvoza.wifidisplayhelperus.Launch.answer;
import static com.zenvoza.wifidisplayhelperus.Launch.idle;
import static com.zenvoza.wifidisplayhelperus.Launch.logged;
import static com.zenvoza.wifidisplayhelperus.Launch.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import anywheresoftware.b4a.admobwrapper.ConsentManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Drains the main looper after the press, so the dialogs, ad loads and callbacks it posts have
     * run before the test asserts.
     */
    private static void key(main activity, int keyCode) {
        activity.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        idle();
    }

    private static InterstitialAd interstitial(main activity) {
        return (InterstitialAd) activity._interstitialad.getObject();
    }

    /**
     * Counting messages by prefix such as "opened:" or "loaded:" tells how many ads showed or
     * loaded.
     */
    private static long count(List<String> messages, String prefix) {
        return messages.stream().filter(message -> message.startsWith(prefix)).count();
    }

    @Test
    public void backWithNoAdLoadsOneAndAsksToExit() {
        main activity = start().get();
        // start launched with no fill, so the launch's load failed and nothing is loaded; loads
        // from here on fill.
        MobileAds.fill = new Object();
        // Posted before Back so the click runs inside the modal dialog's loop; this first answer
        // keeps main open.
        answer(DialogInterface.BUTTON_NEGATIVE);
        key(activity, KeyEvent.KEYCODE_BACK);
        assertEquals("Exit", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The load that Back started has filled by the time "More APP!" is answered: the ad shows.
        assertEquals(1, count(logged("InterstitialAd"), "opened:"));
        assertFalse(activity.isFinishing());
        answer(DialogInterface.BUTTON_POSITIVE);
        key(activity, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithAnAdLoadedShowsItAndAsksToExitOnTheNextResume() {
        Launch.newProcess();
        // The fill is set before launch, so the launch's own load fills and an ad is ready when
        // Back is pressed.
        MobileAds.fill = new Object();
        ActivityController<main> controller = Launch.launch();
        main activity = controller.get();
        key(activity, KeyEvent.KEYCODE_BACK);
        assertEquals(1, count(logged("InterstitialAd"), "opened:"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The shown ad is no longer loaded, so Menu starts a new load, which fills.
        key(activity, KeyEvent.KEYCODE_MENU);
        assertTrue(interstitial(activity).isLoaded());
        answer(DialogInterface.BUTTON_POSITIVE);
        // The exit question comes on the next resume; pausing and resuming brings it up, and the
        // posted positive answer finishes main.
        controller.pause().resume();
        idle();
        assertEquals("Exit", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // Unlike the plain resume in aLoadedAdShowsOnLaterResumesOnly, this resume asks to exit
        // and leaves the loaded ad unshown.
        assertTrue(interstitial(activity).isLoaded());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuShowsALoadedAdElseStartsOneLoad() {
        Launch.newProcess();
        MobileAds.fill = new Object();
        main activity = Launch.launch().get();
        key(activity, KeyEvent.KEYCODE_MENU);
        // Menu shows the ad loaded at launch and does not replace it, so nothing is loaded
        // afterwards.
        assertFalse(interstitial(activity).isLoaded());
        assertEquals(1, count(logged("InterstitialAd"), "opened:"));
        long loads = count(logged("InterstitialAd"), "loaded:");
        // A second Menu press with no idle in between, so the load the first one starts has not
        // finished; the count below checks that the pair adds only one load.
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        key(activity, KeyEvent.KEYCODE_MENU);
        assertEquals(loads + 1, count(logged("InterstitialAd"), "loaded:"));
        assertTrue(interstitial(activity).isLoaded());
    }

    @Test
    public void aLoadedAdShowsOnLaterResumesOnly() {
        Launch.newProcess();
        MobileAds.fill = new Object();
        ActivityController<main> controller = Launch.launch();
        // The launch's load fills, yet the launch's own resume does not show it.
        assertTrue(interstitial(controller.get()).isLoaded());
        // A later resume shows it, using it up, with exactly one open logged.
        controller.pause().resume();
        idle();
        assertFalse(interstitial(controller.get()).isLoaded());
        assertEquals(1, count(logged("InterstitialAd"), "opened:"));
    }

    @Test
    public void noFillFallsBackToTheSecondUnitThenTheFloorUnitThenStops() {
        main activity = start().get();
        MobileAds.fill = new Object();
        key(activity, KeyEvent.KEYCODE_MENU);
        // With fill removed, the next Menu shows the ad just loaded, and the Menu after it starts
        // a load that finds nothing.
        MobileAds.fill = null;
        key(activity, KeyEvent.KEYCODE_MENU);
        // Only the last Menu press's messages remain in the log.
        ShadowLog.clear();
        key(activity, KeyEvent.KEYCODE_MENU);
        // That press logs exactly these three no-fill messages in this order, and isLoading being
        // false then shows no further load is pending.
        assertEquals(List.of("no fill: ADMOB_INTERSTITIAL_FLOOR_AD_UNIT_ID", "no fill: ADMOB_INTERSTITIAL_AD_UNIT_ID_2",
                "no fill: ADMOB_INTERSTITIAL_FLOOR_AD_UNIT_ID"), logged("InterstitialAd"));
        assertFalse(interstitial(activity).isLoading());
    }

    @Test
    public void consentFormShowsForAnUnknownStateAndRequestsAreNonPersonalizedUnlessConsented() throws Exception {
        main activity = start().get();
        List<String> b4a = logged("B4A");
        // The consent form's load failure is logged as an error after the unknown state, and
        // InitAD comes after that error, so ads are set up even when the form fails.
        int formError = b4a.indexOf("Error: java.lang.Exception: consent form could not load: "
                + "https://sites.google.com/view/example-app/privacy-policy");
        assertTrue(formError > b4a.indexOf("ConsentStateAvailable:UNKNOWN"));
        assertTrue(b4a.lastIndexOf("InitAD") > formError);
        AdRequest request = (AdRequest) activity._adrequest.getObject();
        assertEquals("1", request.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));

        ConsentManager consent = starter._consentmanager;
        // Setting the state directly and rebuilding through _initadrequest shows that, of the
        // three states tried, only personalized drops the npa extras bundle.
        consent.state = ConsentManager.STATE_NON_PERSONALIZED;
        main._initadrequest();
        assertEquals("1", ((AdRequest) activity._adrequest.getObject()).getNetworkExtrasBundle(AdMobAdapter.class)
                .getString("npa"));
        consent.state = ConsentManager.STATE_PERSONALIZED;
        main._initadrequest();
        assertNull(((AdRequest) activity._adrequest.getObject()).getNetworkExtrasBundle(AdMobAdapter.class));
        ShadowLog.clear();
        // For a known state ConsentStateAvailable logs just the state line: no form error and no
        // InitAD follow.
        main._consentstateavailable();
        idle();
        assertEquals(List.of("ConsentStateAvailable:PERSONALIZED"), logged("B4A"));
    }

    @Test
    public void aFilledUnifiedNativeAdShowsAtTheTopAndNoFillIsLogged() {
        main activity = start().get();
        // With no fill the launch's unified native request logs failure code 3.
        assertTrue(logged("B4A").contains("UnifiedNativeAd_FailedToReceiveAd: 3"));
        Launch.newProcess();
        MobileAds.fill = new UnifiedNativeAd("Headline", "Body", "Install");
        activity = Launch.launch().get();
        View adView = null;
        for (int i = 0; i < activity.layout.getChildCount() && adView == null; i++) {
            adView = activity.layout.getChildAt(i) instanceof UnifiedNativeAdView ? activity.layout.getChildAt(i) : null;
        }
        assertEquals(0, adView.getTop());
        assertEquals(0, ((FrameLayout.LayoutParams) adView.getLayoutParams()).leftMargin);
        List<String> texts = new ArrayList<>();
        collectTexts(adView, texts);
        assertEquals(List.of("Headline", "Body", "Install"), texts);
    }

    /**
     * Collects TextView texts depth-first in child order, the order the assertion lists them in.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
