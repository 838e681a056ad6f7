// Stand-in for Umeng's MobclickAgent (not served by the registries here). An analytics service is
// not rebuilt: each call only logs what it was told.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", "onEvent: " + eventId);
    }

    public static void onResume(Context context) {
        Log.i("MobclickAgent", "onResume: " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i("MobclickAgent", "onPause: " + context.getClass().getName());
    }
}
