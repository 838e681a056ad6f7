// Stand-in for Samsung's screen-cast framework's ScreenCastManager (not served by the registries
// here). A device framework is not rebuilt, and the device screen it opens isn't here.
package com.sec.android.allshare.screen;

import android.util.Log;

public class ScreenCastManager {
    /**
     * Nothing here raises its events, so the listener is not kept.
     */
    public void setScreenCastEventListener(IScreenCastEventListener listener) {
    }

    /**
     * The device screen isn't here: it only logs that it was opened.
     */
    public void activateManagerUI() {
        Log.i("ScreenCastManager", "screen-cast manager's screen opened");
    }

    /**
     * Nothing here raises its events.
     */
    public interface IScreenCastEventListener {
    }
}
