// Stand-in for Samsung's screen-cast framework's ServiceProvider (not served by the registries
// here). A device framework is not rebuilt: it only hands out its manager.
package com.sec.android.allshare;

import com.sec.android.allshare.screen.ScreenCastManager;

public class ServiceProvider {
    private final ScreenCastManager screenCastManager = new ScreenCastManager();

    /**
     * One manager per provider.
     */
    public ScreenCastManager getScreenCastManager() {
        return screenCastManager;
    }
}
