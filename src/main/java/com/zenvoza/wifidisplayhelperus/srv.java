package com.zenvoza.wifidisplayhelperus;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The background service that main's checkbox1 starts and stops.
 */
public class srv extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
