// Stand-in for the B4A Phone library's PackageManagerWrapper (not served by the registries here).
package anywheresoftware.b4a.phone;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PackageManagerWrapper {
    private final PackageManager pm = BA.applicationContext.getPackageManager();

    /**
     * Throws NameNotFoundException when the package is not installed.
     */
    public String GetApplicationLabel(String packageName) throws Exception {
        return String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)));
    }

    /**
     * The wrapper holds null when the package has no launch intent.
     */
    public IntentWrapper GetApplicationIntent(String packageName) {
        return AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), pm.getLaunchIntentForPackage(packageName));
    }
}
