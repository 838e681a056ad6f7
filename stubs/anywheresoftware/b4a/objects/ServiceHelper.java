// Stand-in for the B4A runtime's ServiceHelper (not served by the registries here): the starter
// service runs before the first activity lays out.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    public static class StarterHelper {
        public static boolean starterCreated;
        private static final ArrayList<Runnable> waitForLayouts = new ArrayList<>();

        /**
         * True when the starter service has already been created. Else starts it, keeps the
         * runnable until the starter has run its service_create, and returns false.
         */
        public static boolean startFromActivity(BA ba, Runnable waitForLayout, boolean dontWaitForStarter) {
            if (starterCreated) {
                return true;
            }
            waitForLayouts.add(waitForLayout);
            ba.context.startService(new Intent().setClassName(ba.context, ba.packageName + ".starter"));
            return false;
        }

        /**
         * Called by the starter once its service_create has finished.
         */
        public static void runWaitForLayouts() {
            starterCreated = true;
            for (Runnable waitForLayout : waitForLayouts) {
                BA.handler.post(waitForLayout);
            }
            waitForLayouts.clear();
        }
    }
}
