/*
 * Runs the app's single screen on the BA activity runtime. Android lifecycle callbacks create a
 * process-wide BA and a per-activity BA, wait for the first layout, and then raise lowercase sub
 * names such as activity_create, activity_resume and activity_keypress, which reach the static
 * underscore methods below by name. Those subs load the "main" layout, localize texts, turn on
 * Wi-Fi and open the system wireless display settings with several fallbacks. They also drive
 * interstitial and native ads, whose SDK callbacks come back as raised events. State is shared
 * through static fields, with mostCurrent pointing at the live instance; _process_globals runs
 * before _globals, and both run before activity_create.
 */
package com.zenvoza.wifidisplayhelperus;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.rootsoft.oslibrary.OSLibrary;

import de.amberhome.locale.AHLocale;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import tillekesoft.b4a.ToggleWifiData.ToggleWifiData;

/**
 * Implements B4AActivity so the runtime can add menu items. Instance fields hold view and SDK
 * wrappers that _globals recreates on each activity creation. Static fields persist for the whole
 * process, across instances.
 */
public class main extends Activity implements B4AActivity {
    /**
     * Set by WaitForLayout once the layout has a non-zero width. onCreate clears it, so every new
     * instance waits for its own layout again.
     */
    static boolean afterFirstLayout;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Set in onCreate and onResume and cleared in onPause, so it is null while the activity is
     * paused. Every static sub reaches views and wrappers through it, so those subs expect an
     * active instance.
     */
    public static main mostCurrent;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created on the first onCreate of the process and reused afterwards. Event raising, hooks,
     * service starts and activity starts all go through it.
     */
    public static BA processBA;
    /**
     * True until the first activity_create of the process has been raised. It is passed to that
     * sub as the firsttime argument, and it keeps the SHELL event to a single raise.
     */
    static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the process-level initializers of this and the other
     * modules run once.
     */
    private static boolean processGlobalsRun = false;
    // True until the first resume has passed; the interstitial is only shown on later resumes.
    public static boolean _allowadonresume = false;
    /**
     * These texts stay empty until _setlocalizedstrings fills them from the device language. The
     * message boxes in _activity_resume, _button1_click and _showexit read them, so that sub must
     * run before any of those boxes.
     */
    public static String _yestext = "";
    public static String _notext = "";
    public static String _canceltext = "";
    public static String _warningtitle = "";
    public static String _oldandroidmessage = "";
    public static String _exittitle = "";
    public static String _exitmessage = "";
    public static String _moreapptitle = "";
    public static String _errortitle = "";
    public static String _startfailedmessage = "";
    public static String _appnotfoundmessage = "";
    /**
     * Set when Back shows an interstitial. The next _activity_resume clears it and opens the exit
     * dialog; while it is set, resume does not show a second ad.
     */
    public static boolean _exitpendingafterad = false;
    /**
     * Wraps a context object, and RunMethod on it calls the instance methods SetAdReLoad and
     * withAdListener of this class. It is created in _process_globals and initialized in
     * _activity_create before _initads first needs it.
     */
    public static JavaObject _adhelper = null;
    /**
     * Counts no-fill failures of the interstitial since the last success. _aderror_fire switches
     * to a fallback unit when the count reaches 1 and again at 2. A successful load or a new
     * activity_create resets it to 0.
     */
    public static int _adfailcount = 0;
    /**
     * True only between the AllShare onCreated and onDeleted callbacks. It gates the screen cast
     * fallback in _button1_click.
     */
    public static boolean _allshareready = false;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Filled on the first key press, so subExists is looked up once per instance. Null means the
     * lookup has not happened yet; onKeyUpSubExist works the same way for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public LabelWrapper _label1 = null;
    public ButtonWrapper _button1 = null;
    public ButtonWrapper _button2 = null;
    public JavaObject _allshareservice = null;
    public JavaObject _allsharedevice = null;
    public JavaObject _screencastmanager = null;
    public JavaObject _analyticsagent = null;
    public JavaObject _interstitialad = null;
    public JavaObject _adrequestbuilder = null;
    public JavaObject _adrequest = null;
    public JavaObject _nativeadbuilder = null;
    public JavaObject _nativeadholder = null;
    public JavaObject _nativeadrequestbuilder = null;
    public JavaObject _nativeadoptionsholder = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
    public JavaObject _fbnativead = null;
    public JavaObject _fbadlistener = null;
    public JavaObject _appinstalladlistenerholder = null;
    public JavaObject _fbadsholder = null;
    public JavaObject _fbnativeadholder = null;
    public JavaObject _fbnativeadoptionsview = null;
    public JavaObject _nativeadloaderholder = null;
    public JavaObject _contentadlistenerholder = null;
    public JavaObject _fbnativeadsmanager = null;
    public ImageViewWrapper _nativeadicon = null;
    public ButtonWrapper _nativeadcalltoaction = null;
    public LabelWrapper _nativeadtitle = null;
    public LabelWrapper _nativeadbody = null;
    public LabelWrapper _nativeadsocialcontext = null;
    public LabelWrapper _nativesponsored = null;
    public JavaObject _fbmediaview = null;
    public PanelWrapper _panel1 = null;
    public PanelWrapper _panel2 = null;
    public PanelWrapper _panel3 = null;
    public JavaObject _mobileads = null;
    public JavaObject _adloaderholder = null;
    public JavaObject _adloaderbuilder = null;
    public JavaObject _appinstalladlistener = null;
    public JavaObject _contentadlistener = null;
    public JavaObject _nativeadloader = null;
    public JavaObject _nativeappinstallad = null;
    public JavaObject _appinstalladview = null;
    public JavaObject _contentnativead = null;
    public JavaObject _contentadview = null;
    public JavaObject _admobadview = null;
    public JavaObject _admobmediaview = null;
    public ImageViewWrapper _admobimageview = null;
    public JavaObject _fbnativeadicon = null;
    public JavaObject _audiencenetworkads = null;
    public JavaObject _fbadlayout = null;
    public srv _srv = null;
    public patch _patch = null;
    public starter _starter = null;
    public firebasemessaging _firebasemessaging = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Assigned before anything else so WaitForLayout and the static code see this instance as
        // current.
        mostCurrent = this;
        // On the first creation in the process, processBA is built and the sub table is loaded
        // from this class. Later creations reuse processBA and finish a leftover previous instance
        // instead.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.zenvoza.wifidisplayhelperus",
                    "com.zenvoza.wifidisplayhelperus.main");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (main).");
                activity.finish();
            }
        }
        // Stays marked paused until afterFirstLayout raises activity_resume, so events are held
        // back while the activity has no views yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // No title bar, full screen
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Cleared so nothing reaches the old activity BA before afterFirstLayout installs the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Reset so the layout poll does its work for this instance. startFromActivity receives the
        // same runnable; only when it returns true does this method post the first poll, 5 ms
        // later.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending. In that case
        // nothing is created for this one.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "com.zenvoza.wifidisplayhelperus",
                    "com.zenvoza.wifidisplayhelperus.main");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Restarts view id numbering for the views this instance is about to create.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode, SHELL is raised once per process, and CREATE hands the runtime the BA
            // objects and wrapper before the activity wrapper is reinitialized.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "com.zenvoza.wifidisplayhelperus.main",
                        processBA, activityBA, _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process globals run once per process, while globals run on every creation. This
            // gives this instance fresh wrappers before activity_create loads the layout into
            // them.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared only after the event has been raised, so the current call still sees true
            // and later instances pass false.
            isFirst = false;
            // Checked again because activity_create runs app code that may have changed
            // mostCurrent. If it has, no resume is raised for this instance.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // invalidateOptionsMenu exists from API 11 and is called by reflection, so the
                // menu is rebuilt to include items added during activity_create. A failure is only
                // printed.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created lazily on the first item. Items keep their insertion order and
        // become Android menu entries when onCreateOptionsMenu runs.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = false;
        super.onCreateOptionsMenu(menu);
        try {
            // When a home-click sub exists, the action bar home button is enabled by reflection.
            // Any failure, such as having no action bar, is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu. Otherwise the stored items are added; with
        // no stored items the result stays false, so no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            result = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            // Set only for items flagged addToBar.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem,
                                    MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Event names are lowercased with the runtime locale, since subs are looked up by
                // lowercase name. A click then raises the name followed by _click.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            result = true;
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The home button arrives as android.R.id.home and becomes activity_actionbarhomeclick.
        // All other items get the default handling, because their clicks were already raised by
        // their own listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Returns true regardless of the hook's result, so the menu is always displayed once it
        // exists.
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        boolean handled = true;
        // A hook returning true consumes the key. Otherwise activity_keypress decides, and the key
        // reaches super only when that sub does not exist or runDirectly reports it unhandled.
        if (!processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // On API 18 and later the Back press is posted and handled after this method
                // returns. Returning true here stops the system's own Back handling, so
                // HandleKeyDelayed finishes the activity itself when activity_keypress returns
                // false.
                if (kc == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = kc;
                    BA.handler.post(delayed);
                    return handled;
                }
                // For other keys, and for Back below API 18, the sub runs synchronously. For
                // example, Menu with _activity_keypress returning true makes this method return
                // true.
                if (new HandleKeyDelayed().runDirectly(kc)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(kc, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        // Mirrors onKeyDown with activity_keyup, but it runs synchronously for every key, Back
        // included.
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                // A null result counts as handled, the same rule runDirectly uses for key presses.
                if (result == null || result) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent instead of the one that
        // started the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the current, fully created instance raises activity_pause. A stale instance, or one
        // paused before its first layout, skips the event and the bookkeeping.
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                // isFinishing is passed as UserClosed: true when the activity is ending, false for
                // a temporary pause such as another activity opening.
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            // Cleared so that ResumeMessage and the static subs stop treating this instance as
            // current.
            mostCurrent = null;
            // An instance that is paused but not finishing is remembered, so the next onCreate can
            // finish it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared no matter which instance is being destroyed, so a later onCreate finds nothing
        // to finish.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null until the first layout, and in that case afterFirstLayout raises the
        // first resume itself. Later resumes are posted, so they run after the system resume has
        // completed.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results go to the runtime's pending result handlers first; the hook then receives only
        // the request and result codes, not the intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // One event is raised per permission, which relies on permissions and grantResults
            // having the same length.
            Object[] eventArgs = {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    public static boolean isAnyActivityVisible() {
        // True while either this activity or patch has a current instance.
        return mostCurrent != null || patch.mostCurrent != null;
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        // The layout must load first. It binds label1, the buttons, checkbox1 and the ad panels
        // and labels that the later steps and event subs write into.
        mostCurrent._activity.LoadLayout("main", mostCurrent.activityBA);
        _adfailcount = 0;
        // _adhelper is a process global, so it is initialized once per process. _initads needs it
        // to attach SetAdReLoad.
        if (Common.Not(_adhelper.IsInitialized())) {
            _adhelper.InitializeContext(processBA);
        }
        // Ads start here for every region. The consent flow can call _initads again, which makes a
        // new interstitial and request.
        _initads();
        _setlocalizedstrings();
        try {
            // Turns Wi-Fi on when it is off. Any failure is logged and creation continues.
            ToggleWifiData wifiToggle = new ToggleWifiData();
            wifiToggle.Initialize(processBA);
            if (Common.Not(wifiToggle.isWIFI_enabled())) {
                wifiToggle.toggleWIFI();
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("5327698", "enable wifi error", 0);
        }
        _allshareready = false;
        // AllShare is optional. A missing ServiceConnector class throws, which is logged and
        // leaves _allshareready false.
        try {
            _createallshareprovider();
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("5327713", "No Allshare", 0);
        }
        try {
            // The analytics agent wraps a static class by name. If the class is absent, later
            // RunMethod calls on it throw, and each caller logs the error and continues.
            mostCurrent._analyticsagent.InitializeStatic("com.umeng.analytics.MobclickAgent");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("5327720", "No UM", 0);
        }
        // Close the activity when the installed application label does not match
        PackageManagerWrapper pm = new PackageManagerWrapper();
        String label = "";
        // If the lookup throws, label stays empty and the equality check below fails too, so the
        // activity finishes either way. Finish only requests finishing, so the rest of this sub
        // still runs.
        try {
            label = pm.GetApplicationLabel("com.zenvoza.wifidisplayhelperus");
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._activity.Finish();
        }
        if (!label.equals("Wifi Display Helper")) {
            mostCurrent._activity.Finish();
        }
        // Starts or stops Srv to match the checkbox state restored by the layout.
        _togglesrvservice();
        // Sends the launcher shortcut broadcast once per install, guarded by a stored preference.
        _createshortcut();
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        boolean handled;
        // Menu and Back are consumed by returning true. Every other key returns false, so the
        // caller passes it on to default handling.
        if (_keycode == KeyCodes.KEYCODE_MENU) {
            try {
                mostCurrent._analyticsagent.RunMethod("onEvent", new Object[]{_getcontextobject().getObject(), "menu_click"});
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("5589829", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            }
            try {
                // A loaded ad is shown. Otherwise a load starts unless one is already in progress,
                // so repeated presses do not stack requests. Any exception is only logged.
                if (BA.ObjectToBoolean(mostCurrent._interstitialad.RunMethod("isLoaded", (Object[]) Common.Null))) {
                    Common.LogImpl("5589834", "ShowAD", 0);
                    mostCurrent._interstitialad.RunMethod("show", (Object[]) Common.Null);
                } else {
                    Common.LogImpl("5589837", "LoadAD", 0);
                    if (Common.Not(BA.ObjectToBoolean(mostCurrent._interstitialad.RunMethod("isLoading",
                            (Object[]) Common.Null)))) {
                        mostCurrent._interstitialad.RunMethod("loadAd", new Object[]{mostCurrent._adrequest.getObject()});
                    }
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("5589841", "No GP", 0);
            }
            handled = true;
        } else if (_keycode == KeyCodes.KEYCODE_BACK) {
            try {
                mostCurrent._analyticsagent.RunMethod("onEvent", new Object[]{_getcontextobject().getObject(), "back_click"});
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("5589848", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            }
            try {
                // When an ad is shown, the exit question waits for the next resume through
                // _exitpendingafterad. Without an ad, showExit is queued with CallSubDelayed, so
                // the dialog opens after this key event has returned.
                if (BA.ObjectToBoolean(mostCurrent._interstitialad.RunMethod("isLoaded", (Object[]) Common.Null))) {
                    Common.LogImpl("5589864", "ShowAD", 0);
                    mostCurrent._interstitialad.RunMethod("show", (Object[]) Common.Null);
                    _exitpendingafterad = true;
                } else {
                    Common.LogImpl("5589868", "LoadAD", 0);
                    if (Common.Not(BA.ObjectToBoolean(mostCurrent._interstitialad.RunMethod("isLoading",
                            (Object[]) Common.Null)))) {
                        mostCurrent._interstitialad.RunMethod("loadAd", new Object[]{mostCurrent._adrequest.getObject()});
                    }
                    Common.CallSubDelayed(processBA, getObject(), "showExit");
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("5589873", "No GP", 0);
                // Even when the ad object cannot be queried, the exit dialog is still queued, so
                // Back still reaches it.
                Common.CallSubDelayed(processBA, getObject(), "showExit");
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        try {
            // Reports the pause to the analytics agent with the process context object. Failures
            // are only logged.
            mostCurrent._analyticsagent.RunMethod("onPause", new Object[]{_getcontextobject().getObject()});
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("5524292", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        return "";
    }

    public static String _activity_resume() throws Exception {
        // Builds a device summary with one "Key: value" line per property, each ended by CR then
        // LF (Chr(13), Chr(10)). For example, a device on API 28 ends with "API: 28" followed by
        // CR LF.
        OSLibrary osl = new OSLibrary();
        osl.Initialize(processBA, "osl");
        String info = "Brand Name: " + osl.getBrand() + BA.ObjectToString(Common.Chr(13))
                + BA.ObjectToString(Common.Chr(10));
        info = info + "Model Name: " + osl.getModel() + BA.ObjectToString(Common.Chr(13))
                + BA.ObjectToString(Common.Chr(10));
        info = info + "Manufacturer: " + osl.getManufacturer() + BA.ObjectToString(Common.Chr(13))
                + BA.ObjectToString(Common.Chr(10));
        info = info + "Product: " + osl.getProduct() + BA.ObjectToString(Common.Chr(13))
                + BA.ObjectToString(Common.Chr(10));
        info = info + "Device: " + osl.getDevice() + BA.ObjectToString(Common.Chr(13))
                + BA.ObjectToString(Common.Chr(10));
        info = info + "API: " + BA.NumberToString(osl.getSDK()) + BA.ObjectToString(Common.Chr(13))
                + BA.ObjectToString(Common.Chr(10));
        mostCurrent._label1.setText(BA.ObjectToCharSequence(info));
        try {
            mostCurrent._analyticsagent.RunMethod("onResume", new Object[]{_getcontextobject().getObject()});
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("5458768", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        // Wifi display needs Android 4.1 (API 16) or later
        if (osl.getSDK() < 16) {
            // Msgbox is modal in this runtime, so button1 is disabled only after the user closes
            // the box. It stays disabled for this activity instance.
            Common.Msgbox(BA.ObjectToCharSequence(_oldandroidmessage), BA.ObjectToCharSequence(_warningtitle),
                    mostCurrent.activityBA);
            mostCurrent._button1.setEnabled(false);
        }
        try {
            // A loaded ad is shown only when _allowadonresume is already false and no exit is
            // pending. The first resume of the process therefore only loads, and the resume after
            // a Back ad does not show a second one.
            if (BA.ObjectToBoolean(mostCurrent._interstitialad.RunMethod("isLoaded", (Object[]) Common.Null))) {
                Common.LogImpl("5458777", "ShowAD", 0);
                if (Common.Not(_allowadonresume) && Common.Not(_exitpendingafterad)) {
                    mostCurrent._interstitialad.RunMethod("show", (Object[]) Common.Null);
                }
            } else {
                Common.LogImpl("5458780", "LoadAD", 0);
                mostCurrent._interstitialad.RunMethod("loadAd", new Object[]{mostCurrent._adrequest.getObject()});
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("5458784", "No GP", 0);
        }
        // Cleared on every resume, so from the second resume on, a loaded ad can be shown here.
        _allowadonresume = false;
        // Reached when the activity resumes after the ad shown by Back. The flag is cleared before
        // _showexit, so the dialog opens once.
        if (_exitpendingafterad) {
            _exitpendingafterad = false;
            _showexit();
        }
        return "";
    }

    public static String _aderror_fire(int _errorcode) throws Exception {
        // 3: no fill, fall back to other ad units
        if (_errorcode == 3) {
            // Trace: a first no-fill gives count 1 and reloads with the second unit; a second
            // gives 2 and reloads with the floor unit; a third gives 3 and requests nothing more.
            // Other error codes change nothing.
            _adfailcount++;
            if (_adfailcount == 1) {
                Common.LogImpl("51245189", "LoadAD2", 0);
                // A new interstitial instance replaces the old one. It needs a fresh request from
                // _initadrequest and its own listener from SetAdReLoad before loadAd, or its results
                // would not reach aderror_fire and adfinish_fire.
                mostCurrent._interstitialad.InitializeNewInstance("com.google.android.gms.ads.InterstitialAd",
                        new Object[]{_getreflectedactivity()});
                mostCurrent._interstitialad.RunMethod("setAdUnitId", new Object[]{"ADMOB_INTERSTITIAL_AD_UNIT_ID_2"});
                _initadrequest();
                _adhelper.RunMethod("SetAdReLoad",
                        new Object[]{mostCurrent._interstitialad.getObject(), mostCurrent._adrequest.getObject()});
                mostCurrent._interstitialad.RunMethod("loadAd", new Object[]{mostCurrent._adrequest.getObject()});
            }
            if (_adfailcount == 2) {
                Common.LogImpl("51245197", "Load floor", 0);
                // Same replacement sequence as the branch above, but with the floor unit ID.
                mostCurrent._interstitialad.InitializeNewInstance("com.google.android.gms.ads.InterstitialAd",
                        new Object[]{_getreflectedactivity()});
                mostCurrent._interstitialad.RunMethod("setAdUnitId", new Object[]{"ADMOB_INTERSTITIAL_FLOOR_AD_UNIT_ID"});
                _initadrequest();
                _adhelper.RunMethod("SetAdReLoad",
                        new Object[]{mostCurrent._interstitialad.getObject(), mostCurrent._adrequest.getObject()});
                mostCurrent._interstitialad.RunMethod("loadAd", new Object[]{mostCurrent._adrequest.getObject()});
            }
        }
        return "";
    }

    public static String _adfinish_fire(int _code) throws Exception {
        // Raised with code 0 by the onAdLoaded of SetAdReLoad. A success restarts the fallback
        // chain, so the next no-fill again counts from 1.
        _adfailcount = 0;
        return "";
    }

    public static Object _admob_event(String _eventname, Object[] _args) throws Exception {
        // Only logs the event name; nothing is returned to the caller.
        Common.LogImpl("51179649", "ADMOB Event:" + _eventname, 0);
        return null;
    }

    public static JavaObject _createallshareprovider() throws Exception {
        JavaObject connector = new JavaObject();
        JavaObject provider = new JavaObject();
        // The connector is reached through static reflection. CreateEvent builds a proxy for its
        // connect listener, whose calls arrive as Callback events in _callback_event.
        connector.InitializeStatic("com.sec.android.allshare.ServiceConnector");
        Object listener = connector.CreateEvent(processBA,
                "com.sec.android.allshare.ServiceConnector.IServiceConnectEventListener", "Callback", Common.Null);
        // Readiness is signalled later by the onCreated callback, not by this return value.
        provider.setObject(connector.RunMethod("createServiceProvider", new Object[]{_getcontextobject().getObject(), listener}));
        return provider;
    }

    public static String _button1_click() throws Exception {
        try {
            mostCurrent._analyticsagent.RunMethod("onEvent", new Object[]{_getcontextobject().getObject(), "btn1_click"});
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("5655364", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        try {
            // Tries the settings screens in order: the wireless display action, then the cast
            // settings action, then a vendor action. StartActivity throws when no activity handles
            // an action, which moves on to the next try.
            IntentWrapper intent = new IntentWrapper();
            intent.Initialize("android.settings.WIFI_DISPLAY_SETTINGS", "");
            Common.StartActivity(processBA, intent.getObject());
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("5655373", "Not standard!", 0);
            try {
                IntentWrapper intent = new IntentWrapper();
                intent.Initialize("android.settings.CAST_SETTINGS", "");
                Common.StartActivity(processBA, intent.getObject());
            } catch (Exception e1) {
                processBA.setLastException(e1);
                Common.LogImpl("5655382", "Not 6.0!", 0);
                try {
                    IntentWrapper intent = new IntentWrapper();
                    intent.Initialize("com.htc.wifidisplay.CONFIGURE_MODE_NORMAL", "");
                    Common.StartActivity(processBA, intent.getObject());
                } catch (Exception e2) {
                    processBA.setLastException(e2);
                    Common.LogImpl("5655402", "Not htc!", 0);
                    // The last resort is the AllShare screen cast UI, available only after
                    // _callback_event has set _allshareready. Its success returns early; any
                    // failure falls through to the localized error box.
                    if (_allshareready) {
                        try {
                            mostCurrent._screencastmanager.RunMethod("activateManagerUI", (Object[]) Common.Null);
                            return "";
                        } catch (Exception e3) {
                            processBA.setLastException(e3);
                            Common.LogImpl("5655409", "Allshare failure", 0);
                        }
                    }
                    Common.Msgbox(BA.ObjectToCharSequence(_startfailedmessage), BA.ObjectToCharSequence(_errortitle),
                            mostCurrent.activityBA);
                }
            }
        }
        return "";
    }

    public static String _button2_click() throws Exception {
        try {
            mostCurrent._analyticsagent.RunMethod("onEvent", new Object[]{_getcontextobject().getObject(), "btn2_click"});
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("5917508", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
        }
        // Opens the store developer page through a browser intent. Unlike button1 there is no try
        // block, so a failure propagates out of the sub.
        Common.StartActivity(processBA,
                Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/developer?id=example-developer"));
        return "";
    }

    public static String _button3_click() throws Exception {
        // Starts the patch activity by its class.
        Common.StartActivity(processBA, patch.getObject());
        return "";
    }

    public static String _button4_click() throws Exception {
        PackageManagerWrapper pm = new PackageManagerWrapper();
        try {
            // GetApplicationLabel throws when the package is not installed. The catch then opens
            // the market details page for that package instead, which also happens if getting or
            // starting the launch intent fails.
            Common.LogImpl("52621448", "lb:" + pm.GetApplicationLabel("com.zenvoza.miracast"), 0);
            Common.StartActivity(processBA, pm.GetApplicationIntent("com.zenvoza.miracast").getObject());
        } catch (Exception e) {
            processBA.setLastException(e);
            IntentWrapper marketIntent = new IntentWrapper();
            marketIntent.Initialize("android.intent.action.VIEW", "market://details?id=com.zenvoza.miracast");
            Common.StartActivity(processBA, marketIntent.getObject());
        }
        return "";
    }

    public static Object _callback_event(String _event, Object[] _args) throws Exception {
        Common.LogImpl("5786433", "Event:" + _event, 0);
        // onCreated delivers the AllShare service as args 0 and the device as args 1. The screen
        // cast manager's listener routes to CallbackM, and the ready flag is set only after every
        // step has succeeded.
        if (_event.equals("onCreated")) {
            try {
                mostCurrent._allshareservice.setObject(_args[0]);
                mostCurrent._allsharedevice.setObject(_args[1]);
                mostCurrent._screencastmanager.setObject(mostCurrent._allshareservice.RunMethod("getScreenCastManager",
                        (Object[]) Common.Null));
                Object listener = mostCurrent._screencastmanager.CreateEvent(processBA,
                        "com.sec.android.allshare.screen.ScreenCastManager.IScreenCastEventListener", "CallbackM",
                        Common.Null);
                mostCurrent._screencastmanager.RunMethod("setScreenCastEventListener", new Object[]{listener});
                _allshareready = true;
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("5786445", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            }
        } else if (_event.equals("onDeleted")) {
            // After onDeleted, button1 stops offering the screen cast UI. Other event names are
            // only logged.
            _allshareready = false;
        }
        return Common.Null;
    }

    public static Object _callbackm_event(String _event, Object[] _args) throws Exception {
        // Screen cast manager events are only logged.
        Common.LogImpl("5851969", "MEvent:" + _event, 0);
        return null;
    }

    public static String _checkbox1_checkedchange(boolean _checked) throws Exception {
        // The new state is read back from checkbox1 inside _togglesrvservice, so the argument is
        // not passed on.
        _togglesrvservice();
        return "";
    }

    public static String _togglesrvservice() throws Exception {
        // Checked starts Srv and unchecked stops it. Errors from either call are logged, and the
        // sub returns normally.
        if (mostCurrent._checkbox1.getChecked()) {
            try {
                Common.StartService(processBA, "Srv");
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("5983045", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            }
        } else {
            try {
                Common.StopService(processBA, "Srv");
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("5983051", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            }
        }
        return "";
    }

    public static void _consentstateavailable() throws Exception {
        // Starts a fresh ResumableSub at state 0 with no parent. It runs until it parks at WaitFor
        // or ends.
        new ResumableSub_ConsentStateAvailable(null).resume(processBA, null);
    }

    /**
     * The body is empty: the form result is delivered to the waiting
     * ResumableSub_ConsentStateAvailable through WaitFor, which reads both booleans from the event
     * arguments.
     */
    public static void _consent_formresult(boolean _success, boolean _userprefersadfreeoption) throws Exception {}

    public static Object _fb_event(String _eventname, Object[] _args) throws Exception {
        Common.LogImpl("51769473", "FB Event:" + _eventname, 0);
        // When the Facebook native ad fails, the unified AdMob native ad is loaded instead, and
        // the error is then reported to analytics.
        if (_eventname.equals("onError")) {
            _loadunifiednativead();
            try {
                mostCurrent._analyticsagent.RunMethod("onEvent", new Object[]{_getcontextobject().getObject(), "fb_error"});
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("51769480", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            }
        } else if (_eventname.equals("onAdLoaded")) {
            // Only the load event of the ad currently held in _fbnativead is used. A load from any
            // other NativeAd object returns at once.
            if (!_args[0].equals(mostCurrent._fbnativead.getObject()) || mostCurrent._fbnativead == null) {
                return Common.Null;
            }
            // Earlier view registrations are cleared before panel3 is moved into a new
            // NativeAdLayout that covers the whole activity.
            mostCurrent._fbnativead.RunMethod("unregisterView", (Object[]) Common.Null);
            mostCurrent._panel3.RemoveView();
            mostCurrent._fbadlayout.InitializeStatic("com.facebook.ads.NativeAdLayout");
            mostCurrent._fbadlayout.InitializeNewInstance("com.facebook.ads.NativeAdLayout",
                    new Object[]{_getcontextobject().getObject()});
            mostCurrent._activity.AddView((View) mostCurrent._fbadlayout.getObject(), 0, 0,
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
            mostCurrent._fbadlayout.RunMethod("addView", new Object[]{mostCurrent._panel3.getObject()});
            mostCurrent._nativeadsocialcontext.setText(BA.ObjectToCharSequence(mostCurrent._fbnativead.RunMethod("getAdSocialContext",
                    (Object[]) Common.Null)));
            mostCurrent._nativesponsored.setText(BA.ObjectToCharSequence(mostCurrent._fbnativead.RunMethod("getSponsoredTranslation",
                    (Object[]) Common.Null)));
            mostCurrent._nativeadcalltoaction.setVisible(BA.ObjectToBoolean(mostCurrent._fbnativead.RunMethod("hasCallToAction",
                    (Object[]) Common.Null)));
            mostCurrent._nativeadcalltoaction.setText(BA.ObjectToCharSequence(mostCurrent._fbnativead.RunMethod("getAdCallToAction",
                    (Object[]) Common.Null)));
            mostCurrent._nativeadtitle.setText(BA.ObjectToCharSequence(mostCurrent._fbnativead.RunMethod("getAdvertiserName",
                    (Object[]) Common.Null)));
            mostCurrent._nativeadbody.setText(BA.ObjectToCharSequence(mostCurrent._fbnativead.RunMethod("getAdBodyText",
                    (Object[]) Common.Null)));
            mostCurrent._fbnativeadicon.InitializeStatic("com.facebook.ads.AdIconView");
            mostCurrent._fbnativeadicon = mostCurrent._fbnativeadicon.InitializeNewInstance("com.facebook.ads.AdIconView",
                    new Object[]{_getcontextobject().getObject()});
            // The icon is a square with sides of 10% of the screen height, at panel1's top-left
            // corner.
            mostCurrent._panel1.AddView((View) mostCurrent._fbnativeadicon.getObject(), 0, 0,
                    Common.PerYToCurrent(10.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(10.0F, mostCurrent.activityBA));
            mostCurrent._fbmediaview.InitializeStatic("com.facebook.ads.MediaView");
            mostCurrent._fbmediaview = mostCurrent._fbmediaview.InitializeNewInstance("com.facebook.ads.MediaView",
                    new Object[]{_getcontextobject().getObject()});
            // The media view sits below a strip 3% of the height tall. It is 93% of the width
            // minus 1 dip wide and 25% of the height tall; for a 1000x2000 px screen at density 2
            // it starts at y 60, is 928 wide and 500 tall. The options view fills the strip above
            // it.
            mostCurrent._panel2.AddView((View) mostCurrent._fbmediaview.getObject(), 0,
                    Common.PerYToCurrent(3.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(93.0F, mostCurrent.activityBA) - Common.DipToCurrent(1),
                    Common.PerYToCurrent(25.0F, mostCurrent.activityBA));
            mostCurrent._fbnativeadoptionsview.InitializeStatic("com.facebook.ads.AdOptionsView");
            mostCurrent._fbnativeadoptionsview = mostCurrent._fbnativeadoptionsview.InitializeNewInstance("com.facebook.ads.AdOptionsView",
                    new Object[]{_getcontextobject().getObject(), mostCurrent._fbnativead.getObject(),
                    mostCurrent._fbadlayout.getObject()});
            mostCurrent._panel2.AddView((View) mostCurrent._fbnativeadoptionsview.getObject(), 0, 0,
                    Common.PerXToCurrent(93.0F, mostCurrent.activityBA) - Common.DipToCurrent(1),
                    Common.PerYToCurrent(3.0F, mostCurrent.activityBA));
            mostCurrent._nativeadsocialcontext.BringToFront();
            mostCurrent._nativesponsored.BringToFront();
            // Only the call-to-action button is listed as clickable. panel1 is the registered
            // container, and the media and icon views are passed alongside.
            List clickableViews = new List();
            clickableViews.Initialize();
            clickableViews.Add(mostCurrent._nativeadcalltoaction.getObject());
            mostCurrent._fbnativead.RunMethod("registerViewForInteraction",
                    new Object[]{mostCurrent._panel1.getObject(), mostCurrent._fbmediaview.getObject(),
                    mostCurrent._fbnativeadicon.getObject(), clickableViews.getObject()});
            // Panels become visible only after registration has succeeded.
            mostCurrent._panel1.setVisible(true);
            mostCurrent._panel2.setVisible(true);
            try {
                mostCurrent._analyticsagent.RunMethod("onEvent", new Object[]{_getcontextobject().getObject(), "fb_load"});
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("51769525", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            }
        } else if (_eventname.equals("onAdClicked")) {
            try {
                mostCurrent._analyticsagent.RunMethod("onEvent", new Object[]{_getcontextobject().getObject(), "fb_click"});
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("51769531", Common.LastException(mostCurrent.activityBA).getMessage(), 0);
            }
        }
        return Common.Null;
    }

    public static Object _getreflectedactivity() throws Exception {
        // Returns the current activity object through the Reflection library. InterstitialAd uses
        // it as its constructor context.
        return new Reflection().GetActivity(processBA);
    }

    public static JavaObject _getprocessbaobject() throws Exception {
        JavaObject cls = new JavaObject();
        // The class converts to "class " followed by the fully qualified name. Dropping those six
        // characters gives a name that InitializeStatic accepts, and the static processBA field is
        // then read from it.
        cls.InitializeStatic(BA.ObjectToString(getObject()).substring("class ".length()));
        return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), cls.GetField("processBA"));
    }

    public static JavaObject _getcontextobject() throws Exception {
        // Reads the "context" field of that BA object. Callers pass it to SDK constructors and
        // analytics calls.
        return (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getprocessbaobject().GetField("context"));
    }

    public static String _globals() throws Exception {
        // Runs on every activity creation. Fresh, unbound wrappers replace the previous
        // instance's, and LoadLayout in _activity_create then binds the ones named in the layout.
        // The SDK holders stay empty JavaObjects until the ad code initializes them.
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._button1 = new ButtonWrapper();
        mostCurrent._button2 = new ButtonWrapper();
        _allshareready = false;
        mostCurrent._allshareservice = new JavaObject();
        mostCurrent._allsharedevice = new JavaObject();
        mostCurrent._screencastmanager = new JavaObject();
        mostCurrent._analyticsagent = new JavaObject();
        mostCurrent._interstitialad = new JavaObject();
        mostCurrent._adrequestbuilder = new JavaObject();
        mostCurrent._adrequest = new JavaObject();
        mostCurrent._nativeadbuilder = new JavaObject();
        mostCurrent._nativeadholder = new JavaObject();
        mostCurrent._nativeadrequestbuilder = new JavaObject();
        mostCurrent._nativeadoptionsholder = new JavaObject();
        mostCurrent._checkbox1 = new CompoundButtonWrapper.CheckBoxWrapper();
        mostCurrent._fbnativead = new JavaObject();
        mostCurrent._fbadlistener = new JavaObject();
        mostCurrent._appinstalladlistenerholder = new JavaObject();
        mostCurrent._fbadsholder = new JavaObject();
        mostCurrent._fbnativeadholder = new JavaObject();
        mostCurrent._fbnativeadoptionsview = new JavaObject();
        mostCurrent._nativeadloaderholder = new JavaObject();
        mostCurrent._contentadlistenerholder = new JavaObject();
        mostCurrent._fbnativeadsmanager = new JavaObject();
        mostCurrent._nativeadicon = new ImageViewWrapper();
        mostCurrent._nativeadcalltoaction = new ButtonWrapper();
        mostCurrent._nativeadtitle = new LabelWrapper();
        mostCurrent._nativeadbody = new LabelWrapper();
        mostCurrent._nativeadsocialcontext = new LabelWrapper();
        mostCurrent._nativesponsored = new LabelWrapper();
        mostCurrent._fbmediaview = new JavaObject();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._panel2 = new PanelWrapper();
        mostCurrent._panel3 = new PanelWrapper();
        mostCurrent._mobileads = new JavaObject();
        mostCurrent._adloaderholder = new JavaObject();
        mostCurrent._adloaderbuilder = new JavaObject();
        mostCurrent._appinstalladlistener = new JavaObject();
        mostCurrent._contentadlistener = new JavaObject();
        mostCurrent._nativeadloader = new JavaObject();
        mostCurrent._nativeappinstallad = new JavaObject();
        mostCurrent._appinstalladview = new JavaObject();
        mostCurrent._contentnativead = new JavaObject();
        mostCurrent._contentadview = new JavaObject();
        mostCurrent._admobadview = new JavaObject();
        mostCurrent._admobmediaview = new JavaObject();
        mostCurrent._admobimageview = new ImageViewWrapper();
        mostCurrent._fbnativeadicon = new JavaObject();
        mostCurrent._audiencenetworkads = new JavaObject();
        mostCurrent._fbadlayout = new JavaObject();
        return "";
    }

    public static String _initadrequest() throws Exception {
        // A new builder is made on each call, so extras from an earlier request do not carry over.
        mostCurrent._adrequestbuilder.InitializeNewInstance("com.google.android.gms.ads.AdRequest.Builder",
                (Object[]) Common.Null);
        ConsentManager manager = starter._consentmanager;
        // The npa extra is added only for requests from the EEA or an unknown location whose
        // consent is non-personalized or unknown. Personalized consent, or any other location,
        // builds a request without extras.
        if (manager.getIsRequestLocationInEeaOrUnknown()) {
            // Request non-personalized ads
            JavaObject bundle = new JavaObject();
            bundle.InitializeNewInstance("android.os.Bundle", (Object[]) Common.Null);
            bundle.RunMethod("putString", new Object[]{"npa", "1"});
            JavaObject adMobAdapter = new JavaObject();
            adMobAdapter.InitializeStatic("com.google.ads.mediation.admob.AdMobAdapter");
            if (manager.getConsentState().equals(manager.STATE_NON_PERSONALIZED)) {
                mostCurrent._adrequestbuilder.RunMethod("addNetworkExtrasBundle",
                        new Object[]{adMobAdapter.getObject(), bundle.getObject()});
            } else if (manager.getConsentState().equals(manager.STATE_UNKNOWN)) {
                mostCurrent._adrequestbuilder.RunMethod("addNetworkExtrasBundle",
                        new Object[]{adMobAdapter.getObject(), bundle.getObject()});
            }
        }
        // The built request replaces _adrequest, which every later loadAd call on the interstitial
        // reuses.
        mostCurrent._adrequest.setObject(mostCurrent._adrequestbuilder.RunMethod("build", (Object[]) Common.Null));
        return "";
    }

    public static String _initads() throws Exception {
        Common.LogImpl("52031617", "InitAD", 0);
        // Order matters: MobileAds is initialized with the app ID, the unified native ad load
        // starts, and then a new InterstitialAd bound to the current activity gets its unit ID,
        // request and listener before loadAd.
        mostCurrent._mobileads.InitializeStatic("com.google.android.gms.ads.MobileAds");
        mostCurrent._mobileads.RunMethod("initialize",
                new Object[]{_getcontextobject().getObject(), "ADMOB_APP_ID"});
        _loadunifiednativead();
        mostCurrent._interstitialad.InitializeNewInstance("com.google.android.gms.ads.InterstitialAd",
                new Object[]{_getreflectedactivity()});
        mostCurrent._interstitialad.RunMethod("setAdUnitId", new Object[]{"ADMOB_INTERSTITIAL_AD_UNIT_ID"});
        _initadrequest();
        // The listener has to be attached before loadAd, so that the first result reaches
        // adfinish_fire or aderror_fire.
        _adhelper.RunMethod("SetAdReLoad", new Object[]{mostCurrent._interstitialad.getObject(), mostCurrent._adrequest.getObject()});
        mostCurrent._interstitialad.RunMethod("loadAd", new Object[]{mostCurrent._adrequest.getObject()});
        return "";
    }

    public static String _loadfbnativead() throws Exception {
        // Initializes the Audience Network SDK and creates a NativeAd for the placement. Its
        // listener calls are routed to _fb_event through the FB prefix before the load starts.
        mostCurrent._audiencenetworkads.InitializeStatic("com.facebook.ads.AudienceNetworkAds");
        mostCurrent._audiencenetworkads.RunMethod("initialize", new Object[]{_getcontextobject().getObject()});
        mostCurrent._fbnativead.InitializeStatic("com.facebook.ads.NativeAd");
        // The wrapper returned by InitializeNewInstance is kept as _fbnativead, so _fb_event can
        // compare loaded ads against it.
        mostCurrent._fbnativead = mostCurrent._fbnativead.InitializeNewInstance("com.facebook.ads.NativeAd",
                new Object[]{_getcontextobject().getObject(), "FB_NATIVE_PLACEMENT_ID"});
        mostCurrent._fbadlistener.setObject(mostCurrent._fbnativead.CreateEvent(processBA, "com.facebook.ads.NativeAdListener",
                "FB", false));
        mostCurrent._fbnativead.RunMethod("setAdListener", new Object[]{mostCurrent._fbadlistener.getObject()});
        mostCurrent._fbnativead.RunMethod("loadAd", (Object[]) Common.Null);
        return "";
    }

    public static String _loadfbnativeadsmanager() throws Exception {
        mostCurrent._audiencenetworkads.InitializeStatic("com.facebook.ads.AudienceNetworkAds");
        mostCurrent._audiencenetworkads.RunMethod("initialize", new Object[]{_getcontextobject().getObject()});
        mostCurrent._fbnativeadsmanager.InitializeStatic("com.facebook.ads.NativeAdsManager");
        // Requests up to 5 ads in one batch. The manager's listener also raises FB events, and
        // _nextfbnativead takes ads from it one at a time.
        mostCurrent._fbnativeadsmanager = mostCurrent._fbnativeadsmanager.InitializeNewInstance("com.facebook.ads.NativeAdsManager",
                new Object[]{_getcontextobject().getObject(), "FB_NATIVE_PLACEMENT_ID", 5});
        mostCurrent._fbnativead.InitializeStatic("com.facebook.ads.NativeAd");
        mostCurrent._fbadlistener.setObject(mostCurrent._fbnativead.CreateEvent(processBA,
                "com.facebook.ads.NativeAdsManager.Listener", "FB", false));
        mostCurrent._fbnativeadsmanager.RunMethod("setListener", new Object[]{mostCurrent._fbadlistener.getObject()});
        mostCurrent._fbnativeadsmanager.RunMethod("loadAds", (Object[]) Common.Null);
        return "";
    }

    public static String _setlocalizedstrings() throws Exception {
        AHLocale locale = new AHLocale();
        locale.Initialize();
        // Chooses a text set by ISO 639-2 three-letter language code. zho, fra, deu, ita, spa, por
        // and rus each have a branch; any other code, eng for example, gets the English set.
        String iso3Language = locale.getISO3Language();
        // Every branch assigns the two button texts and all eleven string globals. A new language
        // must set all of them, or the globals keep whatever values they held before.
        if (iso3Language.equals("zho")) {
            mostCurrent._button1.setText(BA.ObjectToCharSequence("\u7acb\u523b\u6253\u5f00\u65e0\u7ebf\u663e\u793a"));
            mostCurrent._button2.setText(BA.ObjectToCharSequence("\u66f4\u591a"));
            _yestext = "\u662f";
            _notext = "\u4e0d\u7528\u4e86";
            _canceltext = "\u4e0d\u7528\u4e86";
            _warningtitle = "\u8b66\u544a!";
            _oldandroidmessage = "\u5b89\u5353\u7248\u672c\u4f4e\u4e8e4.1,\u65e0\u6cd5\u652f\u6301\u65e0\u7ebf\u663e\u793a!";
            _exittitle = "\u9000\u51fa";
            _exitmessage = "\u9000\u51fa\u65e0\u7ebf\u663e\u793a\u52a9\u624b?";
            _moreapptitle = "\u66f4\u591a\u5e94\u7528!";
            _errortitle = "\u9519\u8bef";
            _startfailedmessage = "\u4e0d\u80fd\u6253\u5f00\u65e0\u7ebf\u663e\u793a!";
            _appnotfoundmessage = "\u4e0d\u80fd\u627e\u5230\u8c37\u6b4c\u6295\u5f71\u5e94\u7528! \u7acb\u523b\u53bb\u8c37\u6b4c\u5e02\u573a\u4e0b\u8f7d?";
        } else if (iso3Language.equals("fra")) {
            mostCurrent._button1.setText(BA.ObjectToCharSequence("D\u00e9marrer Wifi Affichage"));
            mostCurrent._button2.setText(BA.ObjectToCharSequence("Plus"));
            _yestext = "Oui";
            _notext = "Non, merci";
            _canceltext = "Annuler";
            _warningtitle = "Attention!";
            _oldandroidmessage = "Android version inf\u00e9rieure \u00e0 4.1, ne supporte pas Wifi Display!";
            _exittitle = "Sortie";
            _exitmessage = "Quittez l'\u00e9cran Helper Wifi?";
            _moreapptitle = "Plus d'APP!";
            _errortitle = "Erreur";
            _startfailedmessage = "Vous ne pouvez pas commencer Wifi Display!";
            _appnotfoundmessage = "Vous ne trouvez pas Chromecast App! Voulez-vous t\u00e9l\u00e9charger sur Google Play?";
        } else if (iso3Language.equals("deu")) {
            mostCurrent._button1.setText(BA.ObjectToCharSequence("Starten Sie Wifi Anzeige"));
            mostCurrent._button2.setText(BA.ObjectToCharSequence("Mehr"));
            _yestext = "ja";
            _notext = "Nein Danke";
            _canceltext = "Abbrechen";
            _warningtitle = "Achtung!";
            _oldandroidmessage = "Android-Version weniger als 4.1, nicht WiFi-Display-Unterst\u00fctzung!";
            _exittitle = "Ausgang";
            _exitmessage = "Beenden Sie das Wifi Anzeige Helfer?";
            _moreapptitle = "Mehr APP!";
            _errortitle = "Fehler";
            _startfailedmessage = "Kann nicht Wifi Anzeige starten!";
            _appnotfoundmessage = "Kann finden Chrome App nicht! Haben Sie von Google herunterladen m\u00f6chten spielen?";
        } else if (iso3Language.equals("ita")) {
            mostCurrent._button1.setText(BA.ObjectToCharSequence("Inizio wifi Mostra"));
            mostCurrent._button2.setText(BA.ObjectToCharSequence("Di Pi\u00f9"));
            _yestext = "s\u00ec";
            _notext = "No, grazie";
            _canceltext = "Annulla";
            _warningtitle = "Attenzione!";
            _oldandroidmessage = "Versione di Android a meno di 4.1, non supportano wifi Mostra!";
            _exittitle = "Uscita";
            _exitmessage = "Uscire dalla Helper display Wifi?";
            _moreapptitle = "Pi\u00f9 APP!";
            _errortitle = "Errore";
            _startfailedmessage = "Impossibile avviare wifi Mostra!";
            _appnotfoundmessage = "Impossibile trovare il Chromecast App! Vuoi scaricare da Google Play?";
        } else if (iso3Language.equals("spa")) {
            mostCurrent._button1.setText(BA.ObjectToCharSequence("Wifi Pantalla de inicio"));
            mostCurrent._button2.setText(BA.ObjectToCharSequence("M\u00e1s"));
            _yestext = "S\u00ed";
            _notext = "No, gracias";
            _canceltext = "Cancelar";
            _warningtitle = "Advertencia!";
            _oldandroidmessage = "Versi\u00f3n de Android inferior a 4,1, no son compatibles con Wi-Fi Pantalla!";
            _exittitle = "Salir";
            _exitmessage = "Salir del ayudante Wifi Display?";
            _moreapptitle = "M\u00e1s APP!";
            _errortitle = "Error";
            _startfailedmessage = "No se puede iniciar Wifi Pantalla!";
            _appnotfoundmessage = "No se encuentra la aplicaci\u00f3n de Chromecast! \u00bfQuieres descargar desde Google Play?";
        } else if (iso3Language.equals("por")) {
            mostCurrent._button1.setText(BA.ObjectToCharSequence("Iniciar Wifi exibi\u00e7\u00e3o"));
            mostCurrent._button2.setText(BA.ObjectToCharSequence("Mais"));
            _yestext = "sim";
            _notext = "N\u00e3o, obrigado";
            _canceltext = "Cancelar";
            _warningtitle = "Aviso!";
            _oldandroidmessage = "Android vers\u00e3o inferior a 4.1, n\u00e3o suporta Wifi exibi\u00e7\u00e3o!";
            _exittitle = "Sa\u00edda";
            _exitmessage = "Saia do ajudante de exibi\u00e7\u00e3o Wifi?";
            _moreapptitle = "Mais APP!";
            _errortitle = "Erro";
            _startfailedmessage = "N\u00e3o \u00e9 poss\u00edvel iniciar Wifi exibi\u00e7\u00e3o!";
            _appnotfoundmessage = "N\u00e3o \u00e9 poss\u00edvel encontrar Chromecast App! Voc\u00ea deseja fazer o download do Google Play?";
        } else if (iso3Language.equals("rus")) {
            mostCurrent._button1.setText(BA.ObjectToCharSequence("\u0417\u0430\u043f\u0443\u0441\u043a Wi-Fi Display"));
            mostCurrent._button2.setText(BA.ObjectToCharSequence("\u0431\u043e\u043b\u0435\u0435"));
            _yestext = "\u0434\u0430";
            _notext = "\u041d\u0435\u0442, \u0441\u043f\u0430\u0441\u0438\u0431\u043e";
            _canceltext = "\u041e\u0442\u043c\u0435\u043d\u0430";
            _warningtitle = "\u0412\u043d\u0438\u043c\u0430\u043d\u0438\u0435!";
            _oldandroidmessage = "Android \u0432\u0435\u0440\u0441\u0438\u0438 \u043c\u0435\u043d\u044c\u0448\u0435, \u0447\u0435\u043c 4.1, \u043d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442 Wi-Fi Display!";
            _exittitle = "\u0412\u044b\u0445\u043e\u0434";
            _exitmessage = "\u0412\u044b\u0445\u043e\u0434 \u0438\u0437 Wi-Fi Display Helper?";
            _moreapptitle = "\u0411\u043e\u043b\u044c\u0448\u0435 APP!";
            _errortitle = "\u043e\u0448\u0438\u0431\u043a\u0430";
            _startfailedmessage = "\u041d\u0435 \u0443\u0434\u0430\u0435\u0442\u0441\u044f \u0437\u0430\u043f\u0443\u0441\u0442\u0438\u0442\u044c Wi-Fi Display!";
            _appnotfoundmessage = "\u041d\u0435 \u043c\u043e\u0436\u0435\u0442\u0435 \u043d\u0430\u0439\u0442\u0438 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 Chromecast! \u0412\u044b \u0445\u043e\u0442\u0438\u0442\u0435 \u0441\u043a\u0430\u0447\u0430\u0442\u044c \u0441 Google Play?";
        } else {
            mostCurrent._button1.setText(BA.ObjectToCharSequence("Start Wifi Display"));
            mostCurrent._button2.setText(BA.ObjectToCharSequence("More"));
            _yestext = "Yes";
            _notext = "No,Thanks";
            _canceltext = "Cancel";
            _warningtitle = "Warning!";
            _oldandroidmessage = "Android version less than 4.1 , don't support Wifi Display!";
            _exittitle = "Exit";
            _exitmessage = "Exit the Wifi Display Helper?";
            _moreapptitle = "More APP!";
            _errortitle = "Error";
            _startfailedmessage = "Can not start Wifi Display!";
            _appnotfoundmessage = "Can't find Chromecast App! Do you want to download from google play?";
        }
        return "";
    }

    public static void _loadunifiednativead() throws Exception {
        // Starts the unified native ad ResumableSub at state 0. It returns at its WaitFor and
        // continues when unifiedadloaded_event is raised.
        new ResumableSub_LoadUnifiedNativeAd(null).resume(processBA, null);
    }

    /**
     * The body is empty: the loaded ad reaches ResumableSub_LoadUnifiedNativeAd through WaitFor,
     * which receives the method name and arguments.
     */
    public static void _unifiedadloaded_event(String _methodname, Object[] _args) throws Exception {}

    public static String _nativead_adopened() throws Exception {
        // These three NativeAd subs only log.
        Common.LogImpl("52228225", "NativeAd_AdOpened", 0);
        return "";
    }

    public static String _nativead_failedtoreceivead(String _error) throws Exception {
        Common.LogImpl("52162689", "NativeAd_FailedToReceiveAd: " + _error, 0);
        return "";
    }

    public static String _nativead_receivead() throws Exception {
        Common.LogImpl("52293761", "NativeAd_ReceiveAd", 0);
        return "";
    }

    public static Object _onapp_event(String _eventname, Object[] _args) throws Exception {
        // Raised through the OnApp proxy that _loadadmobnativead creates. args 0 is the loaded
        // NativeAppInstallAd, which gets bound to the layout's title, body, call-to-action and
        // icon views.
        if (_eventname.equals("onAppInstallAdLoaded")) {
            mostCurrent._nativeappinstallad.setObject(_args[0]);
            JavaObject videoController = mostCurrent._nativeappinstallad.RunMethodJO("getVideoController",
                    (Object[]) Common.Null);
            mostCurrent._appinstalladview.InitializeStatic("com.google.android.gms.ads.formats.NativeAppInstallAdView");
            // The new view replaces _admobadview. Its setters register the layout views, and the
            // getters below return the same views so their content can be filled in.
            mostCurrent._admobadview = mostCurrent._appinstalladview.InitializeNewInstance("com.google.android.gms.ads.formats.NativeAppInstallAdView",
                    new Object[]{_getcontextobject().getObject()});
            mostCurrent._admobadview.RunMethod("setHeadlineView", new Object[]{mostCurrent._nativeadtitle.getObject()});
            mostCurrent._admobadview.RunMethod("setBodyView", new Object[]{mostCurrent._nativeadbody.getObject()});
            mostCurrent._admobadview.RunMethod("setCallToActionView",
                    new Object[]{mostCurrent._nativeadcalltoaction.getObject()});
            mostCurrent._admobadview.RunMethod("setIconView", new Object[]{mostCurrent._nativeadicon.getObject()});
            mostCurrent._admobadview.RunMethodJO("getHeadlineView", (Object[]) Common.Null)
                    .RunMethod("setText",
                    new Object[]{mostCurrent._nativeappinstallad.RunMethod("getHeadline", (Object[]) Common.Null)});
            mostCurrent._admobadview.RunMethodJO("getBodyView", (Object[]) Common.Null)
                    .RunMethod("setText",
                    new Object[]{mostCurrent._nativeappinstallad.RunMethod("getBody", (Object[]) Common.Null)});
            mostCurrent._admobadview.RunMethodJO("getCallToActionView", (Object[]) Common.Null)
                    .RunMethod("setText",
                    new Object[]{mostCurrent._nativeappinstallad.RunMethod("getCallToAction", (Object[]) Common.Null)});
            mostCurrent._admobadview.RunMethodJO("getIconView", (Object[]) Common.Null)
                    .RunMethodJO("setImageDrawable",
                    new Object[]{mostCurrent._nativeappinstallad.RunMethodJO("getIcon", (Object[]) Common.Null)
                    .RunMethod("getDrawable", (Object[]) Common.Null)});
            // Video ads get a MediaView in panel2. Otherwise the first image, if there is one,
            // goes into an ImageView of the same size; with no images nothing is placed there.
            if (BA.ObjectToBoolean(videoController.RunMethod("hasVideoContent", (Object[]) Common.Null))) {
                mostCurrent._admobmediaview.InitializeStatic("com.google.android.gms.ads.formats.MediaView");
                mostCurrent._admobmediaview = mostCurrent._admobmediaview.InitializeNewInstance("com.google.android.gms.ads.formats.MediaView",
                        new Object[]{_getcontextobject().getObject()});
                mostCurrent._admobadview.RunMethod("setMediaView", new Object[]{mostCurrent._admobmediaview.getObject()});
                mostCurrent._panel2.AddView((View) mostCurrent._admobmediaview.getObject(), 0,
                        Common.PerYToCurrent(3.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(93.0F, mostCurrent.activityBA) - Common.DipToCurrent(1),
                        Common.PerYToCurrent(25.0F, mostCurrent.activityBA));
            } else {
                List images = new List();
                images.setObject((java.util.List) mostCurrent._nativeappinstallad.RunMethod("getImages",
                        (Object[]) Common.Null));
                if (images.getSize() > 0) {
                    mostCurrent._admobimageview.Initialize(mostCurrent.activityBA, "im");
                    mostCurrent._admobadview.RunMethod("setImageView", new Object[]{mostCurrent._admobimageview.getObject()});
                    JavaObject image = new JavaObject();
                    image.setObject(images.Get(0));
                    mostCurrent._admobadview.RunMethodJO("getImageView", (Object[]) Common.Null)
                            .RunMethodJO("setImageDrawable",
                            new Object[]{image.RunMethod("getDrawable", (Object[]) Common.Null)});
                    mostCurrent._panel2.AddView(mostCurrent._admobimageview.getObject(), 0,
                            Common.PerYToCurrent(3.0F, mostCurrent.activityBA),
                            Common.PerXToCurrent(93.0F, mostCurrent.activityBA) - Common.DipToCurrent(1),
                            Common.PerYToCurrent(25.0F, mostCurrent.activityBA));
                }
            }
            // setNativeAd comes after all asset views are set. The ad view is then added over
            // panel2 at panel2's current size.
            mostCurrent._admobadview.RunMethod("setNativeAd", new Object[]{mostCurrent._nativeappinstallad.getObject()});
            mostCurrent._panel2.AddView((View) mostCurrent._admobadview.getObject(), 0, 0,
                    mostCurrent._panel2.getWidth(), mostCurrent._panel2.getHeight());
            mostCurrent._panel1.setVisible(true);
            mostCurrent._panel2.setVisible(true);
        }
        return true;
    }

    public static Object _oncontent_event(String _eventname, Object[] _args) throws Exception {
        // Same binding as _onapp_event, for a content ad: the icon view serves as the logo view
        // and the social context label as the advertiser view. The image view is added before it
        // is known whether the ad has an image.
        if (_eventname.equals("onContentAdLoaded")) {
            mostCurrent._contentnativead.setObject(_args[0]);
            mostCurrent._contentadview.InitializeStatic("com.google.android.gms.ads.formats.NativeContentAdView");
            mostCurrent._admobadview = mostCurrent._contentadview.InitializeNewInstance("com.google.android.gms.ads.formats.NativeContentAdView",
                    new Object[]{_getcontextobject().getObject()});
            mostCurrent._admobadview.RunMethod("setHeadlineView", new Object[]{mostCurrent._nativeadtitle.getObject()});
            mostCurrent._admobimageview.Initialize(mostCurrent.activityBA, "im");
            mostCurrent._admobadview.RunMethod("setImageView", new Object[]{mostCurrent._admobimageview.getObject()});
            mostCurrent._panel2.AddView(mostCurrent._admobimageview.getObject(), 0,
                    Common.PerYToCurrent(3.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(93.0F, mostCurrent.activityBA) - Common.DipToCurrent(1),
                    Common.PerYToCurrent(25.0F, mostCurrent.activityBA));
            mostCurrent._admobadview.RunMethod("setBodyView", new Object[]{mostCurrent._nativeadbody.getObject()});
            mostCurrent._admobadview.RunMethod("setCallToActionView",
                    new Object[]{mostCurrent._nativeadcalltoaction.getObject()});
            mostCurrent._admobadview.RunMethod("setLogoView", new Object[]{mostCurrent._nativeadicon.getObject()});
            mostCurrent._admobadview.RunMethod("setAdvertiserView",
                    new Object[]{mostCurrent._nativeadsocialcontext.getObject()});
            mostCurrent._admobadview.RunMethodJO("getHeadlineView", (Object[]) Common.Null)
                    .RunMethod("setText",
                    new Object[]{mostCurrent._contentnativead.RunMethod("getHeadline", (Object[]) Common.Null)});
            mostCurrent._admobadview.RunMethodJO("getBodyView", (Object[]) Common.Null)
                    .RunMethod("setText",
                    new Object[]{mostCurrent._contentnativead.RunMethod("getBody", (Object[]) Common.Null)});
            mostCurrent._admobadview.RunMethodJO("getCallToActionView", (Object[]) Common.Null)
                    .RunMethod("setText",
                    new Object[]{mostCurrent._contentnativead.RunMethod("getCallToAction", (Object[]) Common.Null)});
            mostCurrent._admobadview.RunMethodJO("getAdvertiserView", (Object[]) Common.Null)
                    .RunMethod("setText",
                    new Object[]{mostCurrent._contentnativead.RunMethod("getAdvertiser", (Object[]) Common.Null)});
            List images = new List();
            images.setObject((java.util.List) mostCurrent._contentnativead.RunMethod("getImages",
                    (Object[]) Common.Null));
            // Only the first image is shown. With none, the image view stays in place without a
            // drawable.
            if (images.getSize() > 0) {
                JavaObject image = new JavaObject();
                image.setObject(images.Get(0));
                mostCurrent._admobadview.RunMethodJO("getImageView", (Object[]) Common.Null)
                        .RunMethodJO("setImageDrawable",
                        new Object[]{image.RunMethod("getDrawable", (Object[]) Common.Null)});
            }
            JavaObject logo = mostCurrent._contentnativead.RunMethodJO("getLogo", (Object[]) Common.Null);
            // The logo view becomes visible only when the ad has an initialized logo; otherwise it
            // is hidden.
            if (logo != null && !Common.Not(logo.IsInitialized())) {
                mostCurrent._nativeadicon.setVisible(true);
                mostCurrent._admobadview.RunMethodJO("getLogoView", (Object[]) Common.Null)
                        .RunMethodJO("setImageDrawable",
                        new Object[]{logo.RunMethod("getDrawable", (Object[]) Common.Null)});
            } else {
                mostCurrent._nativeadicon.setVisible(false);
            }
            mostCurrent._admobadview.RunMethod("setNativeAd", new Object[]{mostCurrent._contentnativead.getObject()});
            mostCurrent._panel2.AddView((View) mostCurrent._admobadview.getObject(), 0, 0,
                    mostCurrent._panel2.getWidth(), mostCurrent._panel2.getHeight());
            mostCurrent._panel1.setVisible(true);
            mostCurrent._panel2.setVisible(true);
        }
        return true;
    }

    public static void initializeProcessGlobals() {
        // The flag is set before the calls, so a failure is rethrown once as a RuntimeException
        // and not retried. The other modules' process globals are initialized here in a fixed
        // order.
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                _process_globals();
                srv._process_globals();
                patch._process_globals();
                starter._process_globals();
                firebasemessaging._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static String _process_globals() throws Exception {
        // This is the only place that sets it to true. _activity_resume sets it to false, and
        // after that it stays false for the process.
        _allowadonresume = true;
        _yestext = "";
        _notext = "";
        _canceltext = "";
        _warningtitle = "";
        _oldandroidmessage = "";
        _exittitle = "";
        _exitmessage = "";
        _moreapptitle = "";
        _errortitle = "";
        _startfailedmessage = "";
        _appnotfoundmessage = "";
        _exitpendingafterad = false;
        _adhelper = new JavaObject();
        _adfailcount = 0;
        return "";
    }

    public static String _loadadmobnativead(boolean _withappinstallad, boolean _withcontentad) throws Exception {
        // The two flags pick the formats. Each true flag registers a UI-thread listener whose
        // calls become OnApp or OnContent events; with both false, the loader is built without a
        // format.
        mostCurrent._adloaderholder.InitializeStatic("com.google.android.gms.ads.AdLoader");
        mostCurrent._adloaderbuilder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",
                new Object[]{_getcontextobject().getObject(), "ADMOB_NATIVE_AD_UNIT_ID"});
        if (_withappinstallad) {
            mostCurrent._appinstalladlistener.setObject(mostCurrent._adloaderholder.CreateEventFromUI(processBA,
                    "com.google.android.gms.ads.formats.NativeAppInstallAd.OnAppInstallAdLoadedListener", "OnApp",
                    Common.Null));
            mostCurrent._adloaderbuilder.RunMethod("forAppInstallAd", new Object[]{mostCurrent._appinstalladlistener.getObject()});
        }
        if (_withcontentad) {
            mostCurrent._contentadlistener.setObject(mostCurrent._adloaderholder.CreateEventFromUI(processBA,
                    "com.google.android.gms.ads.formats.NativeContentAd.OnContentAdLoadedListener", "OnContent",
                    Common.Null));
            mostCurrent._adloaderbuilder.RunMethod("forContentAd", new Object[]{mostCurrent._contentadlistener.getObject()});
        }
        // Attaches this class's logging failure listener to the builder through _adhelper, before
        // build.
        _adhelper.RunMethod("withAdListener", new Object[]{mostCurrent._adloaderbuilder.getObject()});
        mostCurrent._nativeadloader = mostCurrent._adloaderbuilder.RunMethodJO("build", (Object[]) Common.Null);
        mostCurrent._nativeadrequestbuilder.InitializeNewInstance("com.google.android.gms.ads.AdRequest.Builder",
                (Object[]) Common.Null);
        ConsentManager manager = starter._consentmanager;
        // Same non-personalized rule as _initadrequest, applied to this loader's own request
        // builder.
        if (manager.getIsRequestLocationInEeaOrUnknown()) {
            JavaObject bundle = new JavaObject();
            bundle.InitializeNewInstance("android.os.Bundle", (Object[]) Common.Null);
            bundle.RunMethod("putString", new Object[]{"npa", "1"});
            JavaObject adMobAdapter = new JavaObject();
            adMobAdapter.InitializeStatic("com.google.ads.mediation.admob.AdMobAdapter");
            if (manager.getConsentState().equals(manager.STATE_NON_PERSONALIZED)) {
                mostCurrent._nativeadrequestbuilder.RunMethod("addNetworkExtrasBundle",
                        new Object[]{adMobAdapter.getObject(), bundle.getObject()});
            } else if (manager.getConsentState().equals(manager.STATE_UNKNOWN)) {
                mostCurrent._nativeadrequestbuilder.RunMethod("addNetworkExtrasBundle",
                        new Object[]{adMobAdapter.getObject(), bundle.getObject()});
            }
        }
        // The request is built inline and is not kept in _adrequest.
        mostCurrent._nativeadloader.RunMethod("loadAd",
                new Object[]{mostCurrent._nativeadrequestbuilder.RunMethodJO("build", (Object[]) Common.Null).getObject()});
        return "";
    }

    public static String _nextfbnativead() throws Exception {
        // Takes the manager's next ad into the held one, then loads it.
        mostCurrent._fbnativead.setObject(mostCurrent._fbnativeadsmanager.RunMethod("nextNativeAd",
                (Object[]) Common.Null));
        mostCurrent._fbnativead.RunMethod("loadAd", (Object[]) Common.Null);
        return "";
    }

    public static String _createshortcut() throws Exception {
        preferenceactivity.PreferenceManager pm = new preferenceactivity.PreferenceManager();
        // A missing key reads as false, so the first run sends the broadcast and stores true.
        // Later runs do nothing, whatever the launcher did with the broadcast.
        if (!pm.GetBoolean("shortcutinstalled")) {
            Common.LogImpl("51835013", "SC", 0);
            IntentWrapper launchIntent = new IntentWrapper();
            launchIntent.Initialize("", "");
            // The launch intent targets this activity by component, so the shortcut opens main.
            launchIntent.SetComponent("com.zenvoza.wifidisplayhelperus/.main");
            IntentWrapper shortcutIntent = new IntentWrapper();
            shortcutIntent.Initialize("", "");
            shortcutIntent.PutExtra("android.intent.extra.shortcut.INTENT", launchIntent.getObject());
            shortcutIntent.PutExtra("android.intent.extra.shortcut.NAME", "Wifi Display Helper");
            // The icon bitmap is loaded from assets and sent at its file size, without scaling
            // here.
            shortcutIntent.PutExtra("android.intent.extra.shortcut.ICON",
                    Common.LoadBitmap(File.getDirAssets(), "icons.png").getObject());
            // Uses the launcher install-shortcut action; whether a shortcut appears depends on the
            // launcher handling this broadcast.
            shortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
            Phone.SendBroadcastIntent(shortcutIntent.getObject());
            pm.SetBoolean("shortcutinstalled", true);
        }
        return "";
    }

    public static String _showexit() throws Exception {
        // The positive button carries the localized yes text and the negative one the more-apps
        // title. The cancel text is empty, so no third button is shown.
        int result = Common.Msgbox2(BA.ObjectToCharSequence(_exitmessage), BA.ObjectToCharSequence(_exittitle), _yestext, "",
                _moreapptitle, (Bitmap) Common.Null, mostCurrent.activityBA);
        // Positive finishes the activity and negative shows or starts loading an interstitial.
        // Dismissing the box gives neither result, and nothing happens.
        if (result == DialogResponse.POSITIVE) {
            mostCurrent._activity.Finish();
        } else if (result == DialogResponse.NEGATIVE) {
            try {
                if (BA.ObjectToBoolean(mostCurrent._interstitialad.RunMethod("isLoaded", (Object[]) Common.Null))) {
                    Common.LogImpl("5393224", "ShowAD", 0);
                    mostCurrent._interstitialad.RunMethod("show", (Object[]) Common.Null);
                } else {
                    Common.LogImpl("5393227", "LoadAD", 0);
                    if (Common.Not(BA.ObjectToBoolean(mostCurrent._interstitialad.RunMethod("isLoading",
                            (Object[]) Common.Null)))) {
                        mostCurrent._interstitialad.RunMethod("loadAd", new Object[]{mostCurrent._adrequest.getObject()});
                    }
                }
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("5393231", "No GP", 0);
            }
        }
        return "";
    }

    public static String _unifiednativead_adopened() throws Exception {
        // Reached through the MyAdListener that the unified loader creates with the
        // UnifiedNativeAd prefix. The lowercased prefix plus suffix matches these sub names.
        Common.LogImpl("52490369", "UnifiedNativeAd_AdOpened", 0);
        return "";
    }

    public static String _unifiednativead_failedtoreceivead(String _error) throws Exception {
        // The error arrives as a string because MyAdListener converts the code with
        // String.valueOf.
        Common.LogImpl("52424833", "UnifiedNativeAd_FailedToReceiveAd: " + _error, 0);
        return "";
    }

    public static String _unifiednativead_receivead() throws Exception {
        Common.LogImpl("52555905", "UnifiedNativeAd_ReceiveAd", 0);
        return "";
    }

    public void SetAdReLoad(InterstitialAd ad, AdRequest request) {
        // Replaces the interstitial's listener. Successful loads raise adfinish_fire with 0, and
        // failures raise aderror_fire with the SDK error code.
        ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                BA.Log("onAdLoaded");
                main.processBA.raiseEventFromUI(this, "adfinish_fire", 0);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                BA.Log("onAdFailedToLoad:" + errorCode);
                main.processBA.raiseEventFromUI(this, "aderror_fire", errorCode);
            }
        });
    }

    public void withAdListener(AdLoader.Builder builder) {
        // Failures of the native loader are only logged, as onAdFailedToLoad2 with the code, and
        // raise no event.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                BA.Log("onAdFailedToLoad2:" + errorCode);
            }
        });
    }

    public Bitmap shortcutIcon(Bitmap bitmap) {
        // The target side is 48 dp in pixels, truncated: 96 at density 2.0, 72 at 1.5. A bitmap
        // that is already that exact size is returned as it is; any other size is scaled with
        // filtering to a square, which can change its aspect ratio.
        int size = (int) (getResources().getDisplayMetrics().density * 48.0F);
        return bitmap.getWidth() != size || bitmap.getHeight() != size ? Bitmap.createScaledBitmap(bitmap, size, size, true)
                : bitmap;
    }

    public static class MyAdListener extends AdListener {
        String eventName;

        public MyAdListener(String eventName) {
            // Lowercased once with the runtime locale, so event names match lowercase sub names.
            // For example, the UnifiedNativeAd prefix gives unifiednativead_receivead on load.
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        @Override
        public void onAdClosed() {
            // Every callback raises its event through raiseEventFromDifferentThread, with no
            // sender and no result wanted.
            main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adclosed", false, null);
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_failedtoreceivead", false,
                    new Object[]{String.valueOf(errorCode)});
        }

        @Override
        public void onAdLeftApplication() {
            main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adleftapplication", false, null);
        }

        @Override
        public void onAdOpened() {
            main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_adopened", false, null);
        }

        @Override
        public void onAdLoaded() {
            main.processBA.raiseEventFromDifferentThread(null, null, 0, eventName + "_receivead", false, null);
        }
    }

    /**
     * State machine for the unified native ad sub. State 0 builds the loader, starts the load and
     * parks at WaitFor; state 23 receives the event; states 1 through 22 build the ad view from
     * the received ad; -1 ends it.
     */
    public static class ResumableSub_LoadUnifiedNativeAd extends BA.ResumableSub {
        String _adunitid = "";
        JavaObject _ctxt = null;
        Object _onunifiedadloadedlistener = null;
        JavaObject _listener = null;
        JavaObject _videooptions = null;
        String _methodname = "";
        /**
         * Arguments of unifiedadloaded_event; args 0 is the loaded UnifiedNativeAd.
         */
        Object[] _args = null;
        JavaObject _nativeunifiedad = null;
        JavaObject _nativeunifiedadview = null;
        PanelWrapper _pnativeadview = null;
        PanelWrapper _content = null;
        LabelWrapper _headline = null;
        LabelWrapper _body = null;
        LabelWrapper _calltoaction = null;
        JavaObject _logo = null;
        PanelWrapper _logoview = null;
        PanelWrapper _mediapanel = null;
        JavaObject _videocontroller = null;
        List _images = null;
        main parent;

        public ResumableSub_LoadUnifiedNativeAd(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each case sets the next state first. continue then runs that state at once, while
            // break returns to the caller, which happens only after WaitFor and at state -1.
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        {
                            state = 1;
                            // Unit ID, context and a new builder are made on each run, replacing
                            // the shared loader fields that _loadadmobnativead also uses.
                            _adunitid = "ADMOB_NATIVE_AD_UNIT_ID";
                            _ctxt = new JavaObject();
                            _ctxt.InitializeContext(main.processBA);
                            main.mostCurrent._adloaderbuilder = new JavaObject();
                            main.mostCurrent._adloaderbuilder.InitializeNewInstance("com.google.android.gms.ads.AdLoader.Builder",
                                    new Object[]{_ctxt.getObject(), _adunitid});
                            // The listener interface name is written with slashes and converted to
                            // dots. The proxy raises UnifiedAdLoaded events on the UI thread.
                            _onunifiedadloadedlistener = main.mostCurrent._adloaderbuilder.CreateEventFromUI(main.processBA,
                                    "com/google/android/gms/ads/formats/UnifiedNativeAd.OnUnifiedNativeAdLoadedListener"
                                    .replace("/", "."), "UnifiedAdLoaded", Common.Null);
                            main.mostCurrent._adloaderbuilder.RunMethod("forUnifiedNativeAd",
                                    new Object[]{_onunifiedadloadedlistener});
                            _listener = new JavaObject();
                            // MyAdListener is created by reflection from the nested class name
                            // main$MyAdListener under the app package, so its events use the
                            // UnifiedNativeAd prefix.
                            _listener.InitializeNewInstance(B4AApplication.getPackageName() + ".main$MyAdListener",
                                    new Object[]{"UnifiedNativeAd"});
                            main.mostCurrent._adloaderbuilder.RunMethod("withAdListener", new Object[]{_listener.getObject()});
                            _videooptions = new JavaObject();
                            _videooptions.InitializeNewInstance("com.google.android.gms.ads.formats.NativeAdOptions.Builder",
                                    (Object[]) Common.Null);
                            // The ad options are built with an AdChoices placement value and
                            // attached before the loader is built.
                            main.mostCurrent._adloaderbuilder.RunMethod("withNativeAdOptions",
                                    new Object[]{_videooptions.RunMethodJO("setAdChoicesPlacement", new Object[]{2})
                                    .RunMethodJO("build", (Object[]) Common.Null).getObject()});
                            main.mostCurrent._adloaderholder = new JavaObject();
                            main.mostCurrent._adloaderholder.setObject(main.mostCurrent._adloaderbuilder.RunMethod("build",
                                    (Object[]) Common.Null));
                            main.mostCurrent._nativeadrequestbuilder = new JavaObject();
                            main.mostCurrent._nativeadrequestbuilder.InitializeNewInstance("com/google/android/gms/ads/AdRequest.Builder"
                                    .replace("/", "."), (Object[]) Common.Null);
                            // This request is built without the consent extras that _initadrequest
                            // and _loadadmobnativead add.
                            main.mostCurrent._adloaderholder.RunMethod("loadAd",
                                    new Object[]{main.mostCurrent._nativeadrequestbuilder.RunMethod("build", (Object[]) Common.Null)});
                            // Parks the sub until unifiedadloaded_event is raised with the builder
                            // as sender. State 23 is set after WaitFor, and break returns control
                            // to the caller.
                            Common.WaitFor("unifiedadloaded_event", main.processBA, this,
                                    main.mostCurrent._adloaderbuilder.getObject());
                            state = 23;
                            break;
                        }
                    case 1:
                        state = 6;
                        if (_args == null) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 6;
                        break;
                    case 6:
                        {
                            state = 7;
                            _nativeunifiedad = new JavaObject();
                            _nativeunifiedad.setObject(_args[0]);
                            _nativeunifiedadview = new JavaObject();
                            _nativeunifiedadview.InitializeNewInstance("com/google/android/gms/ads/formats/UnifiedNativeAdView"
                                    .replace("/", "."), new Object[]{_ctxt.getObject()});
                            _pnativeadview = new PanelWrapper();
                            _pnativeadview.setObject((ViewGroup) _nativeunifiedadview.getObject());
                            _content = new PanelWrapper();
                            _content.Initialize(main.mostCurrent.activityBA, "");
                            // The content panel spans the full width and 42% of the height plus 3
                            // dip; the outer view is later added 2% taller, leaving a black band
                            // below. On a 1000x2000 px screen at density 2 the content is 846 px
                            // tall and the outer view 886 px.
                            _pnativeadview.AddView(_content.getObject(), 0, 0,
                                    Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA),
                                    Common.DipToCurrent(3) + Common.PerYToCurrent(42.0F, main.mostCurrent.activityBA));
                            _headline = new LabelWrapper();
                            _headline.Initialize(main.mostCurrent.activityBA, "");
                            _headline.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getHeadline",
                                    (Object[]) Common.Null)));
                            _headline.setPadding(new int[]{0, 0, 0, 0});
                            _headline.setColor(Colors.White);
                            _headline.setTextColor(Colors.Black);
                            _headline.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
                            _headline.setTextSize(13.0F);
                            // Headline and body start after a left gutter of 10% of the height,
                            // kept for the logo, and leave the same amount on the right for the
                            // call to action. Their width is 100%x minus 20%y, and the body sits
                            // one 5%y row below the headline.
                            _content.AddView(_headline.getObject(),
                                    Common.PerYToCurrent(10.0F, main.mostCurrent.activityBA), 0,
                                    Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA)
                                    - Common.PerYToCurrent(20.0F, main.mostCurrent.activityBA),
                                    Common.PerYToCurrent(5.0F, main.mostCurrent.activityBA));
                            _nativeunifiedadview.RunMethod("setHeadlineView", new Object[]{_headline.getObject()});
                            _body = new LabelWrapper();
                            _body.Initialize(main.mostCurrent.activityBA, "");
                            _body.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getBody",
                                    (Object[]) Common.Null)));
                            _body.setPadding(new int[]{0, 0, 0, 0});
                            _body.setColor(Colors.White);
                            _body.setTextColor(Colors.Black);
                            _body.setTypeface(TypefaceWrapper.DEFAULT);
                            _body.setTextSize(11.0F);
                            _content.AddView(_body.getObject(),
                                    Common.PerYToCurrent(10.0F, main.mostCurrent.activityBA),
                                    Common.PerYToCurrent(5.0F, main.mostCurrent.activityBA),
                                    Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA)
                                    - Common.PerYToCurrent(20.0F, main.mostCurrent.activityBA),
                                    Common.PerYToCurrent(5.0F, main.mostCurrent.activityBA));
                            _nativeunifiedadview.RunMethod("setBodyView", new Object[]{_body.getObject()});
                            _calltoaction = new LabelWrapper();
                            _calltoaction.Initialize(main.mostCurrent.activityBA, "");
                            _calltoaction.setText(BA.ObjectToCharSequence(_nativeunifiedad.RunMethod("getCallToAction",
                                    (Object[]) Common.Null)));
                            _calltoaction.setPadding(new int[]{0, 0, 0, 0});
                            _calltoaction.setColor(Colors.Blue);
                            _calltoaction.setTextColor(Colors.White);
                            _calltoaction.setTypeface(TypefaceWrapper.DEFAULT);
                            _calltoaction.setTextSize(12.0F);
                            _calltoaction.setGravity(Gravity.CENTER);
                            // The call to action is a square with 10%y sides at the right edge, at
                            // x = 100%x minus 10%y; for 1000x2000 px that is x 800, 200 px square.
                            _content.AddView(_calltoaction.getObject(),
                                    Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA)
                                    - Common.PerYToCurrent(10.0F, main.mostCurrent.activityBA), 0,
                                    Common.PerYToCurrent(10.0F, main.mostCurrent.activityBA),
                                    Common.PerYToCurrent(10.0F, main.mostCurrent.activityBA));
                            _nativeunifiedadview.RunMethod("setCallToActionView", new Object[]{_calltoaction.getObject()});
                            _logo = new JavaObject();
                            // getIcon can return null, which leaves _logo uninitialized; state 7
                            // checks for that.
                            _logo.setObject(_nativeunifiedad.RunMethod("getIcon", (Object[]) Common.Null));
                            continue;
                        }
                    case 7:
                        state = 12;
                        // With an icon, state 9 shows its drawable as a panel background. Without
                        // one, state 11 puts a white square in the same place.
                        if (_logo.IsInitialized()) {
                            state = 9;
                            continue;
                        }
                        state = 11;
                        continue;
                    case 9:
                        {
                            state = 12;
                            _logoview = new PanelWrapper();
                            _logoview.Initialize(main.mostCurrent.activityBA, "");
                            _logoview.setBackground((Drawable) _logo.RunMethod("getDrawable",
                                    (Object[]) Common.Null));
                            _content.AddView(_logoview.getObject(), 0, 0,
                                    Common.PerYToCurrent(10.0F, main.mostCurrent.activityBA),
                                    Common.PerYToCurrent(10.0F, main.mostCurrent.activityBA));
                            // The icon view registered with the ad view is the layout's
                            // _nativeadicon, not the new panel that draws the icon.
                            _nativeunifiedadview.RunMethod("setIconView", new Object[]{main.mostCurrent._nativeadicon.getObject()});
                            continue;
                        }
                    case 11:
                        {
                            state = 12;
                            _logoview = new PanelWrapper();
                            _logoview.Initialize(main.mostCurrent.activityBA, "");
                            _logoview.setColor(Colors.White);
                            _content.AddView(_logoview.getObject(), 0, 0,
                                    Common.PerYToCurrent(10.0F, main.mostCurrent.activityBA),
                                    Common.PerYToCurrent(10.0F, main.mostCurrent.activityBA));
                            continue;
                        }
                    case 12:
                        state = 13;
                        _mediapanel = new PanelWrapper();
                        _mediapanel.Initialize(main.mostCurrent.activityBA, "");
                        // The media panel starts at 12%y plus 3 dip, below the text rows. It spans
                        // the full width and is 30%y tall.
                        _content.AddView(_mediapanel.getObject(), 0,
                                Common.PerYToCurrent(12.0F, main.mostCurrent.activityBA) + Common.DipToCurrent(3),
                                Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA),
                                Common.PerYToCurrent(30.0F, main.mostCurrent.activityBA));
                        _videocontroller = new JavaObject();
                        _videocontroller.setObject(_nativeunifiedad.RunMethod("getVideoController",
                                (Object[]) Common.Null));
                        continue;
                    case 13:
                        state = 22;
                        // An initialized video controller leads to a MediaView. Otherwise state 17
                        // checks the images and uses a MediaView as the image view only when at
                        // least one image exists.
                        if (_videocontroller.IsInitialized()) {
                            state = 15;
                            continue;
                        }
                        state = 17;
                        continue;
                    case 15:
                        {
                            state = 22;
                            main.mostCurrent._admobmediaview = new JavaObject();
                            main.mostCurrent._admobmediaview.InitializeNewInstance("com/google/android/gms/ads/formats/MediaView"
                                    .replace("/", "."), new Object[]{_ctxt.getObject()});
                            _mediapanel.setColor(Colors.White);
                            _mediapanel.AddView((View) main.mostCurrent._admobmediaview.getObject(), 0, 0,
                                    Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA),
                                    Common.PerYToCurrent(30.0F, main.mostCurrent.activityBA));
                            _nativeunifiedadview.RunMethod("setMediaView", new Object[]{main.mostCurrent._admobmediaview.getObject()});
                            continue;
                        }
                    case 17:
                        state = 18;
                        _images = new List();
                        _images.setObject((java.util.List) _nativeunifiedad.RunMethod("getImages",
                                (Object[]) Common.Null));
                        continue;
                    case 18:
                        state = 21;
                        if (_images.IsInitialized() && _images.getSize() > 0) {
                            state = 20;
                        }
                        continue;
                    case 20:
                        {
                            state = 21;
                            main.mostCurrent._admobmediaview = new JavaObject();
                            main.mostCurrent._admobmediaview.InitializeNewInstance("com/google/android/gms/ads/formats/MediaView"
                                    .replace("/", "."), new Object[]{_ctxt.getObject()});
                            _mediapanel.setColor(Colors.White);
                            _mediapanel.AddView((View) main.mostCurrent._admobmediaview.getObject(), 0, 0,
                                    Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA),
                                    Common.PerYToCurrent(30.0F, main.mostCurrent.activityBA));
                            _nativeunifiedadview.RunMethod("setImageView", new Object[]{main.mostCurrent._admobmediaview.getObject()});
                            continue;
                        }
                    case 21:
                        state = 22;
                        continue;
                    case 22:
                        {
                            state = -1;
                            // With all asset views registered, setNativeAd binds the ad, and the
                            // whole view is added at the activity's top-left corner.
                            _nativeunifiedadview.RunMethod("setNativeAd", new Object[]{_nativeunifiedad.getObject()});
                            _pnativeadview.setColor(Colors.Black);
                            main.mostCurrent._activity.AddView(_pnativeadview.getObject(), 0, 0,
                                    Common.PerXToCurrent(100.0F, main.mostCurrent.activityBA),
                                    Common.DipToCurrent(3) + Common.PerYToCurrent(44.0F, main.mostCurrent.activityBA));
                            continue;
                        }
                    case 23:
                        state = 1;
                        // WaitFor delivers the event in result: index 0 is the method name and
                        // index 1 the callback's argument array.
                        _methodname = (String) result[0];
                        _args = (Object[]) result[1];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * State machine for the consent check. It shows the consent form only when the state is
     * unknown and the location is the EEA or unknown, waits for consent_formresult and logs the
     * outcome. It then calls _initads only for EEA-or-unknown locations whose consent is
     * non-personalized or unknown.
     */
    public static class ResumableSub_ConsentStateAvailable extends BA.ResumableSub {
        ConsentManager _consent = null;
        boolean _success = false;
        boolean _userprefersadfreeoption = false;
        main parent;

        public ResumableSub_ConsentStateAvailable(main parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        {
                            state = 1;
                            _consent = starter._consentmanager;
                            Common.LogImpl("51966082", "ConsentStateAvailable:" + _consent.getConsentState(), 0);
                            continue;
                        }
                    case 1:
                        state = 10;
                        // Example: unknown consent outside the EEA skips the form, skips _initads
                        // at state 10, and ends through state 19.
                        if (_consent.getConsentState().equals(_consent.STATE_UNKNOWN)
                                && _consent.getIsRequestLocationInEeaOrUnknown()) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        // Opens the form with the policy address and the three flags. WaitFor
                        // parks the sub until consent_formresult, and state 20 is set after it so
                        // the result is stored before state 4 reads it.
                        _consent.ShowConsentForm(main.processBA,
                                "https://sites.google.com/view/example-app/privacy-policy", true, true, false);
                        Common.WaitFor("consent_formresult", main.processBA, this, null);
                        state = 20;
                        break;
                    case 4:
                        state = 9;
                        if (_success) {
                            state = 6;
                            continue;
                        }
                        state = 8;
                        continue;
                    case 6:
                        state = 9;
                        Common.LogImpl("51966089",
                                "Consent form result: " + Common.SmartStringFormatter("", _consent.getConsentState())
                                + ", AdFree: " + Common.SmartStringFormatter("", _userprefersadfreeoption), 0);
                        continue;
                    case 8:
                        state = 9;
                        // On failure, the last exception recorded on the activity BA is logged.
                        Common.LogImpl("51966091",
                                "Error: " + Common.SmartStringFormatter("",
                                Common.LastException(main.mostCurrent.activityBA).getObject()), 0);
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = 19;
                        if (_consent.getIsRequestLocationInEeaOrUnknown()) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        continue;
                    case 13:
                        state = 18;
                        // Personalized consent matches neither check and goes straight to state 18
                        // without a call.
                        if (_consent.getConsentState().equals(_consent.STATE_NON_PERSONALIZED)) {
                            state = 15;
                            continue;
                        }
                        if (_consent.getConsentState().equals(_consent.STATE_UNKNOWN)) {
                            state = 17;
                        }
                        continue;
                    case 15:
                        {
                            state = 18;
                            main._initads();
                            continue;
                        }
                    case 17:
                        {
                            state = 18;
                            main._initads();
                            continue;
                        }
                    case 18:
                        state = 19;
                        continue;
                    case 19:
                        state = -1;
                        continue;
                    case 20:
                        state = 4;
                        // result holds the two booleans of consent_formresult: success first, then
                        // the ad-free preference.
                        _success = (Boolean) result[0];
                        _userprefersadfreeoption = (Boolean) result[1];
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            main current = main.mostCurrent;
            // The post can run after another pause or after a new instance exists. The event is
            // raised only if the activity captured when posting is still mostCurrent, and the weak
            // reference keeps the queued message from holding the activity alive.
            if (current != null && current == activity.get()) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                if (current == main.mostCurrent) {
                    main.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    private class HandleKeyDelayed implements Runnable {
        /**
         * Key code for the posted Back press, set before posting.
         */
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) main.processBA.raiseEvent2(main.this._activity, false, "activity_keypress", false, keyCode);
            // Only an explicit false leaves a key unhandled; for Back, this method then finishes
            // the activity and counts the key as handled. True or null counts as handled, so Back
            // with _activity_keypress returning true does not finish.
            if (result != null && !result) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    main.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is the event sender. Returning true stops any further click
            // processing.
            main.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Does nothing once afterFirstLayout is set or when no instance is current, so only
            // one poll chain does the work.
            if (!main.afterFirstLayout && main.mostCurrent != null) {
                // A width of 0 means the layout has not been measured yet, so the check repeats
                // every 5 ms.
                if (main.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Fixes the layout at its measured size before afterFirstLayout adds the
                    // views.
                    main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
                    main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
                    main.afterFirstLayout = true;
                    main.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
