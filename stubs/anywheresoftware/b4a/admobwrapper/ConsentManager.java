// Stand-in for B4A's ConsentManager, its wrapper of Google's consent SDK (not served by the
// registries here). There is no consent server: the state stays unknown and the form cannot load.
package anywheresoftware.b4a.admobwrapper;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class ConsentManager {
    public static final String STATE_UNKNOWN = "UNKNOWN", STATE_NON_PERSONALIZED = "NON_PERSONALIZED",
            STATE_PERSONALIZED = "PERSONALIZED";
    /**
     * Only a test sets it; nothing here answers with a consent.
     */
    public String state = STATE_UNKNOWN;
    /**
     * Only a test sets it; without a consent server the location counts as unknown.
     */
    public boolean locationInEeaOrUnknown = true;
    private BA ba;
    private String eventName;

    /**
     * Events are raised in this BA as "<eventName>_infoupdated" and "<eventName>_formresult".
     */
    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public String getConsentState() {
        return state;
    }

    public boolean getIsRequestLocationInEeaOrUnknown() {
        return locationInEeaOrUnknown;
    }

    /**
     * No consent server answers: on the main looper, infoupdated is raised with false and the
     * reason is the last exception. The state stays unknown.
     */
    public void RequestInfoUpdate(String publisherId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ba.setLastException(new Exception("no consent server answered for " + publisherId));
            ba.raiseEvent(this, eventName + "_infoupdated", false);
        });
    }

    /**
     * The form cannot load: on the main looper after this returns, formresult is raised in the
     * given BA with success false and userPrefersAdFree false, and the reason is its last
     * exception.
     */
    public void ShowConsentForm(BA ba, String privacyUrl, boolean personalized, boolean nonPersonalized,
            boolean adFree) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ba.setLastException(new Exception("consent form could not load: " + privacyUrl));
            ba.raiseEvent(this, eventName + "_formresult", false, false);
        });
    }
}
