package com.zenvoza.wifidisplayhelperus;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ServiceHelper;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.sec.android.allshare.ServiceConnector;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of starting the app (README: mvn test -Dtest=Launch): Android creates main, then
 * the starter service when main starts it, and runs the main looper until main's layout is up.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /**
     * A new process: the app's static state as the class loader first gives it.
     */
    static void newProcess() {
        main.processBA = null;
        main.mostCurrent = null;
        main.previousOne = null;
        main.isFirst = true;
        main.afterFirstLayout = false;
        ReflectionHelpers.setStaticField(main.class, "processGlobalsRun", false);
        starter.processBA = null;
        patch.mostCurrent = null;
        ServiceHelper.StarterHelper.starterCreated = false;
        MobileAds.fill = null;
        AudienceNetworkAds.fill = null;
        ServiceConnector.frameworkPresent = true;
    }

    static ActivityController<main> start() {
        newProcess();
        return launch();
    }

    static ActivityController<main> launch() {
        return resumeApp(Robolectric.buildActivity(main.class).setup());
    }

    /**
     * Creates the starter service when the app has started it, then runs the looper.
     */
    static ActivityController<main> resumeApp(ActivityController<main> controller) {
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService();
        if (service != null && service.getComponent().getClassName().endsWith(".starter")) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            Robolectric.buildService(starter.class, service).create().startCommand(0, 0);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The user presses the dialog's button (a DialogInterface.BUTTON_ value) once it shows. Posted
     * before the call that opens the modal dialog, it runs inside the dialog's loop.
     */
    static void answer(int button) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            int tries;

            @Override
            public void run() {
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.getButton(button).performClick();
                } else if (tries++ < 100) {
                    handler.post(this);
                }
            }
        });
    }

    /**
     * The messages logged under that tag, in order.
     */
    static java.util.List<String> logged(String tag) {
        java.util.List<String> messages = new java.util.ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void screen() {
        ShadowLog.stream = null;
        main activity = start().get();
        System.out.println("== main's screen ==");
        print((View) activity.layout, "");
        System.out.println("== logged ==");
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println(item.tag + ": " + item.msg);
        }
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText().toString().replace("\r\n", "\\r\\n") + "\"" : "";
        System.out.println(indent + id + text + (view.getVisibility() == View.VISIBLE ? " visible" : " hidden")
                + (view.isEnabled() ? " enabled" : " disabled")
                + (view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? " checked" : " unchecked") : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
