// Stand-in for the B4A runtime's BA (not served by the registries here): written from this app's
// callers. Events are raised by name on the static "_xxx" subs of a module's class.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    /**
     * The application context of the last process BA, for the wrappers that are created without a BA.
     */
    public static Context applicationContext;
    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final String packageName;
    public final SharedProcessBA sharedProcessBA;
    private final HashMap<String, Method> htSubs;

    /**
     * A BA made with processBA null is the process BA of its module and owns the shared part and
     * the sub table. An activity's BA shares both with its process BA.
     */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.packageName = packageName;
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
            htSubs = new HashMap<>();
            applicationContext = context.getApplicationContext();
        } else {
            sharedProcessBA = processBA.sharedProcessBA;
            htSubs = processBA.htSubs;
        }
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        public boolean isActivityPaused;
        public Exception lastException;
        /**
         * Subs held by CallSubDelayed until the activity runs again.
         */
        public final ArrayList<Runnable> delayedSubs = new ArrayList<>();
        /**
         * Resumable subs waiting for an event, with the sender each one waits for (null: any).
         */
        public final HashMap<String, ArrayList<Object[]>> waitingSubs = new HashMap<>();
    }

    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public static void LogInfo(String message) {
        Log(message);
    }

    public static void Log(String message) {
        android.util.Log.i("B4A", message);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method method : cls.getDeclaredMethods()) {
            if (method.getName().startsWith("_") && Modifier.isStatic(method.getModifiers())) {
                htSubs.put(method.getName().substring(1).toLowerCase(cul), method);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Invokes the sub and returns its value; a missing sub gives null. A resumable sub that waits
     * for this event and sender is resumed instead, with the params as its result.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing,
            Object... params) {
        event = event.toLowerCase(cul);
        if (sharedProcessBA.isActivityPaused && !allowDuringPause) {
            Log("ignoring event: " + event);
            return null;
        }
        try {
            ArrayList<Object[]> waiting = sharedProcessBA.waitingSubs.get(event);
            if (waiting != null) {
                for (Object[] entry : waiting) {
                    if (entry[1] == null || entry[1].equals(sender)) {
                        waiting.remove(entry);
                        ((ResumableSub) entry[0]).resume(this, params);
                        return null;
                    }
                }
            }
            Method sub = htSubs.get(event);
            if (sub == null) {
                if (throwErrorIfMissing) {
                    throw new RuntimeException("Sub " + event + " was not found.");
                }
                return null;
            }
            return sub.invoke(null, params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new RuntimeException(e.getCause());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event,
            boolean throwErrorIfMissing, Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissing, params));
    }

    /**
     * Calls the module's hook method "_" + name when it has one. This app has none, so false.
     */
    public boolean runHook(String name, Object target, Object[] args) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equalsIgnoreCase("_" + name) && !Modifier.isStatic(method.getModifiers())) {
                try {
                    return Boolean.TRUE.equals(method.invoke(target, args));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return false;
    }

    /**
     * Resuming runs the subs that CallSubDelayed held while the activity was paused.
     */
    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
        if (!paused) {
            for (Runnable sub : sharedProcessBA.delayedSubs) {
                handler.post(sub);
            }
            sharedProcessBA.delayedSubs.clear();
        }
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    /**
     * No wrapper of this app starts an activity for a result, so no one waits for it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    /**
     * Integral numbers print without a decimal point: 35 and 35.0 both give "35".
     */
    public static String NumberToString(double value) {
        return value == Math.floor(value) && !Double.isInfinite(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
