/*
 * Robolectric tests of what main's buttons and checkbox start. Each test launches a fresh process,
 * makes intents resolve by registering ResolveInfo entries or installing packages on the shadow
 * package manager, clicks a view, and checks the next started activity or service, the logs or the
 * latest dialog.
 */
package com.zenvoza.wifidisplayhelperus;

import static com.zenvoza.wifidisplayhelperus.Launch.answer;
import static com.zenvoza.wifidisplayhelperus.Launch.logged;
import static com.zenvoza.wifidisplayhelperus.Launch.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.sec.android.allshare.ServiceConnector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ButtonsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowPackageManager packages = shadowOf(app.getPackageManager());

    /**
     * Makes the package manager resolve this intent to an activity named packageName + ".Main" in
     * that package, so main's checks find a screen for it.
     */
    private void resolves(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        packages.addResolveInfoForIntent(intent, info);
    }

    /**
     * Takes the next activity started since the last call, so each assertion sees one click's
     * result.
     */
    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void button1StartsTheFirstScreenThatResolvesThenTheScreenCastManagerThenTheErrorDialog() {
        main activity = start().get();
        // With checkActivities on, starting an intent that no activity resolves throws, so only
        // registered intents open.
        shadowOf(app).checkActivities(true);
        // Only the configure-mode intent resolves, so button1 starts it.
        resolves(new Intent("com.htc.wifidisplay.CONFIGURE_MODE_NORMAL"), "com.htc");
        activity.findViewById(R.id.button1).performClick();
        assertEquals("com.htc.wifidisplay.CONFIGURE_MODE_NORMAL", started().getAction());
        assertTrue(logged("MobclickAgent").contains("onEvent: btn1_click"));
        assertTrue(logged("B4A").containsAll(java.util.List.of("Not standard!", "Not 6.0!")));

        // With it removed and no settings screen resolving, button1 falls to the screen-cast
        // manager, present in a fresh process, and no error dialog shows.
        packages.removeResolveInfosForIntent(new Intent("com.htc.wifidisplay.CONFIGURE_MODE_NORMAL"), "com.htc");
        activity.findViewById(R.id.button1).performClick();
        assertEquals(java.util.List.of("screen-cast manager's screen opened"), logged("ScreenCastManager"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Cast settings, once resolvable, is chosen over the screen-cast manager.
        resolves(new Intent("android.settings.CAST_SETTINGS"), "com.android.settings");
        activity.findViewById(R.id.button1).performClick();
        assertEquals("android.settings.CAST_SETTINGS", started().getAction());
        // With both settings screens resolving, wifi display settings is chosen, so button1 tries
        // it before cast settings.
        resolves(new Intent("android.settings.WIFI_DISPLAY_SETTINGS"), "com.android.settings");
        activity.findViewById(R.id.button1).performClick();
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", started().getAction());
    }

    @Test
    public void button1ShowsTheErrorWhenNothingOpensAndTheScreenCastFrameworkIsAbsent() {
        Launch.newProcess();
        // Set between newProcess and launch, so main sees the framework absent from the start and
        // logs it.
        ServiceConnector.frameworkPresent = false;
        main activity = Launch.launch().get();
        assertTrue(logged("B4A").contains("No Allshare"));
        shadowOf(app).checkActivities(true);
        // Posted before the click so it answers the modal error dialog from inside its loop.
        answer(DialogInterface.BUTTON_POSITIVE);
        activity.findViewById(R.id.button1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error", shadowOf(dialog).getTitle().toString());
        assertEquals("Can not start Wifi Display!", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void button2OpensTheDeveloperPage() {
        start().get().findViewById(R.id.button2).performClick();
        // The developer page opens as an ACTION_VIEW intent on that address.
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=example-developer"), intent.getData());
    }

    @Test
    public void button3OpensThePatchScreen() {
        start().get().findViewById(R.id.button3).performClick();
        assertEquals(patch.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void button4LaunchesTheMiracastAppWhenInstalledElseItsMarketPage() {
        main activity = start().get();
        activity.findViewById(R.id.button4).performClick();
        // Not installed yet, so button4 opens the app's market page.
        assertEquals(Uri.parse("market://details?id=com.zenvoza.miracast"), started().getData());
        PackageInfo miracast = new PackageInfo();
        miracast.packageName = "com.zenvoza.miracast";
        miracast.applicationInfo = new android.content.pm.ApplicationInfo();
        miracast.applicationInfo.packageName = miracast.packageName;
        // Installing the package and giving it a launcher activity makes button4 start that
        // activity instead.
        packages.installPackage(miracast);
        resolves(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(miracast.packageName),
                miracast.packageName);
        activity.findViewById(R.id.button4).performClick();
        assertEquals("com.zenvoza.miracast.Main", started().getComponent().getClassName());
    }

    @Test
    public void checkbox1StartsAndStopsSrv() {
        main activity = start().get();
        // Drops the services launch started, such as the starter, so the next started service is
        // the click's.
        shadowOf(app).clearStartedServices();
        activity.findViewById(R.id.checkbox1).performClick();
        assertEquals(srv.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Discards the stop of srv that launch performs, so the next stop found is the click's.
        shadowOf(app).getNextStoppedService();
        activity.findViewById(R.id.checkbox1).performClick();
        assertEquals(srv.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
