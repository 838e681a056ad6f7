// Stand-in for Samsung's screen-cast framework's ScreenCastManager (not served by the registries
// here). A device framework is not rebuilt, and the device screen it opens isn't here.
package com.sec.android.allshare.screen;

import android.util.Log;

public class ScreenCastManager {
    private IScreenCastEventListener listener;

    public void setScreenCastEventListener(IScreenCastEventListener listener) {
        this.listener = listener;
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
