package com.zenvoza.wifidisplayhelperus;

import android.app.Activity;

/**
 * The screen that main's button3 opens. mostCurrent is the instance between resume and pause, or
 * null while none is.
 */
public class patch extends Activity {
    public static patch mostCurrent;

    public static Class<?> getObject() {
        return patch.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        mostCurrent = null;
    }

    public static String _process_globals() throws Exception {
        return "";
    }
}
