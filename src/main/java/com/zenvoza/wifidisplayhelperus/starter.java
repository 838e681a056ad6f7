package com.zenvoza.wifidisplayhelperus;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The starter service. It is created before main's first layout, runs the process globals, and
 * asks the consent manager for the consent information that main's ads depend on.
 */
public class starter extends Service {
    public static BA processBA;
    public static ConsentManager _consentmanager = null;

    @Override
    public void onCreate() {
        super.onCreate();
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.zenvoza.wifidisplayhelperus",
                    "com.zenvoza.wifidisplayhelperus.starter");
            processBA.loadHtSubs(getClass());
        }
        main.initializeProcessGlobals();
        BA.LogInfo("** Service (starter) Create **");
        processBA.raiseEvent(null, "service_create");
        // main's WaitForLayout runnables were kept until the service was created.
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static String _process_globals() throws Exception {
        _consentmanager = new ConsentManager();
        return "";
    }

    public static String _service_create() throws Exception {
        // The answer arrives in consent_infoupdated.
        _consentmanager.Initialize(processBA, "consent");
        _consentmanager.RequestInfoUpdate("ADMOB_PUBLISHER_ID");
        return "";
    }

    /**
     * main decides on the consent form and the ads once the consent information is known. The call
     * waits until main runs.
     */
    public static String _consent_infoupdated(boolean _success) throws Exception {
        Common.CallSubDelayed(processBA, main.getObject(), "ConsentStateAvailable");
        return "";
    }
}
