// Stand-in for the B4A Reflection library's Reflection (not served by the registries here).
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
    /**
     * The running activity of the given process BA.
     */
    public Object GetActivity(BA ba) {
        return ba.sharedProcessBA.activityBA.get().activity;
    }
}
