/*
 * Robolectric tests of what main does when it starts: the device information in label1, switching
 * wifi on, stopping srv, the one-time home-screen shortcut, texts by device language, finishing on
 * a foreign app label, and the warning on an old API level. Each test starts a fresh process
 * through Launch and inspects the shadow application, package manager, views and latest dialog.
 */
package com.zenvoza.wifidisplayhelperus;

import static com.zenvoza.wifidisplayhelperus.Launch.answer;
import static com.zenvoza.wifidisplayhelperus.Launch.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.view.KeyEvent;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(main activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Counts the install-shortcut broadcasts sent so far and checks each one: the app's name, an
     * intent that launches main, and a bitmap icon.
     */
    private int shortcutBroadcasts() {
        int count = 0;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("com.android.launcher.action.INSTALL_SHORTCUT".equals(intent.getAction())) {
                count++;
                assertEquals("Wifi Display Helper", intent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
                Intent launch = intent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
                assertEquals(main.class.getName(), launch.getComponent().getClassName());
                assertNotNull((Bitmap) intent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON));
            }
        }
        return count;
    }

    @Test
    public void startShowsDeviceInformationSwitchesWifiOnStopsSrvAndAddsTheShortcutOnce() {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wifi is off before launch so the test can see main turn it on.
        wifi.setWifiEnabled(false);
        main activity = start().get();
        // Six lines, each a label and a Build value ended by CRLF, the last line included.
        assertEquals("Brand Name: " + Build.BRAND + "\r\nModel Name: " + Build.MODEL + "\r\nManufacturer: "
                + Build.MANUFACTURER + "\r\nProduct: " + Build.PRODUCT + "\r\nDevice: " + Build.DEVICE + "\r\nAPI: "
                + Build.VERSION.SDK_INT + "\r\n", text(activity, R.id.label1));
        assertTrue(wifi.isWifiEnabled());
        // Starting main stops srv, so a stopped-service entry for it is expected.
        assertEquals(srv.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        assertEquals(1, shortcutBroadcasts());
        // A second start resets only static state and keeps the broadcasts, so the count staying 1
        // shows no second shortcut was added.
        start();
        assertEquals(1, shortcutBroadcasts());
    }

    @Test
    public void textsFollowTheDeviceLanguage() {
        Locale locale = Locale.getDefault();
        try {
            // Under Japanese the English texts are expected, on the buttons and in the exit
            // dialog.
            Locale.setDefault(Locale.JAPAN);
            main activity = start().get();
            assertEquals("Start Wifi Display", text(activity, R.id.button1));
            assertEquals("More", text(activity, R.id.button2));
            // Posted before Back so the exit dialog is answered inside its modal loop; the
            // negative answer keeps main running for the next locale.
            answer(DialogInterface.BUTTON_NEGATIVE);
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            Launch.idle();
            assertEquals("Exit the Wifi Display Helper?",
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // Under French the buttons, the exit title and message and both dialog buttons are
            // translated.
            Locale.setDefault(Locale.FRANCE);
            activity = start().get();
            assertEquals("D\u00e9marrer Wifi Affichage", text(activity, R.id.button1));
            assertEquals("Plus", text(activity, R.id.button2));
            answer(DialogInterface.BUTTON_NEGATIVE);
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            Launch.idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Sortie", shadowOf(dialog).getTitle().toString());
            assertEquals("Quittez l'\u00e9cran Helper Wifi?", shadowOf(dialog).getMessage().toString());
            assertEquals("Oui", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            assertEquals("Plus d'APP!", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        } finally {
            // Restores the default locale even on failure, since it is JVM-wide and would leak
            // into other tests.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void mainFinishesWhenTheInstalledLabelIsNotTheAppsOwn() {
        // Gives the installed app a label that differs from the app's own, which main takes as
        // reason to finish.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.nonLocalizedLabel = "wifi display helper";
        assertTrue(start().get().isFinishing());
    }

    @Test
    public void anApi15DeviceGetsTheWarningAndButton1IsDisabled() {
        Launch.newProcess();
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        // SDK_INT is lowered after setup but before resumeApp runs the starter and the looper, so
        // the version check made then sees 15.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 15);
        try {
            // Answers the warning dialog from inside its modal loop.
            answer(DialogInterface.BUTTON_POSITIVE);
            Launch.resumeApp(controller);
        } finally {
            // Resets SDK_INT before any assertion can fail, so later tests do not run at 15.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Warning!", shadowOf(dialog).getTitle().toString());
        assertEquals("Android version less than 4.1 , don't support Wifi Display!",
                shadowOf(dialog).getMessage().toString());
        // On such a device button1 stays disabled.
        assertFalse(controller.get().findViewById(R.id.button1).isEnabled());
    }
}
