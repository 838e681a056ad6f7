// Stand-in for the B4A runtime's keywords (not served by the registries here), with the members this
// app calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.drawable.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;

public class Common {
    public static float Density = 1.0F;
    public static final Object Null = null;

    public static boolean Not(boolean value) {
        return !value;
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static String SmartStringFormatter(String format, Object value) {
        return String.valueOf(value);
    }

    public static B4AException LastException(BA ba) {
        B4AException exception = new B4AException();
        exception.setObject(ba.sharedProcessBA.lastException);
        return exception;
    }

    /**
     * That percentage of the activity layout's width, truncated: 93%x of 1080 px is 1004.
     */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100.0F);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100.0F);
    }

    public static int DipToCurrent(int dips) {
        return (int) (dips * Density);
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /**
     * A modal dialog: returns DialogResponse.POSITIVE, CANCEL or NEGATIVE once it is closed. A
     * button whose text is "" is not shown.
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            Bitmap icon, BA ba) {
        final int[] result = {DialogResponse.CANCEL};
        DialogInterface.OnClickListener listener = (dialog, which) -> result[0] = which;
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title)
                .setCancelable(false);
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, listener);
        }
        if (!TextUtils.isEmpty(cancel)) {
            builder.setNeutralButton(cancel, listener);
        }
        if (!TextUtils.isEmpty(negative)) {
            builder.setNegativeButton(negative, listener);
        }
        Msgbox.showAndWait(builder.create());
        return result[0];
    }

    /**
     * Starts an Intent, a module's Class or a module by name, from the running activity when there
     * is one. ActivityNotFoundException goes through to the caller.
     */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Context context = ba.context;
        BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        if (activityBA != null && activityBA.activity != null) {
            context = activityBA.activity;
        }
        Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, getModule(ba, activity));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void StartService(BA ba, Object service) throws ClassNotFoundException {
        ba.context.startService(new Intent(ba.context, getModule(ba, service)));
    }

    public static void StopService(BA ba, Object service) throws ClassNotFoundException {
        ba.context.stopService(new Intent(ba.context, getModule(ba, service)));
    }

    /**
     * A module's Class, or the class that a module name such as "Srv" names: package.srv.
     */
    private static Class<?> getModule(BA ba, Object module) throws ClassNotFoundException {
        return module instanceof Class ? (Class<?>) module
                : Class.forName(ba.packageName + "." + String.valueOf(module).toLowerCase(BA.cul));
    }

    /**
     * Raises the sub on the main looper. The call is held while the module's activity is paused
     * and made when it runs again.
     */
    public static void CallSubDelayed(BA ba, Object module, String sub) throws Exception {
        final BA target = (BA) getModule(ba, module).getField("processBA").get(null);
        Runnable call = new Runnable() {
            @Override
            public void run() {
                if (target.sharedProcessBA.isActivityPaused) {
                    target.sharedProcessBA.delayedSubs.add(this);
                } else {
                    target.raiseEvent(null, sub);
                }
            }
        };
        BA.handler.post(call);
    }

    /**
     * The resumable sub is resumed, with the event's params as its result, the next time the event
     * is raised with that sender (null: any).
     */
    public static void WaitFor(String event, BA ba, BA.ResumableSub resumableSub, Object senderFilter) {
        ba.sharedProcessBA.waitingSubs.computeIfAbsent(event.toLowerCase(BA.cul), key -> new ArrayList<>())
                .add(new Object[]{resumableSub, senderFilter});
    }

    public static BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
        BitmapWrapper bitmap = new BitmapWrapper();
        try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName))) {
            bitmap.setObject(BitmapFactory.decodeStream(in));
        }
        return bitmap;
    }
}
