// Stand-in for the B4A PreferenceActivity library's preferenceactivity (not served by the
// registries here): main reaches its PreferenceManager as a nested class.
package anywheresoftware.b4a.objects;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class preferenceactivity {
    /**
     * Reads and writes the app's default shared preferences.
     */
    public static class PreferenceManager {
        @SuppressWarnings("deprecation")
        private final SharedPreferences prefs =
                android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);

        /**
         * False when the key is unset.
         */
        public boolean GetBoolean(String key) {
            return prefs.getBoolean(key, false);
        }

        public void SetBoolean(String key, boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
