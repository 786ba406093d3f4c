/*
 * Reads and writes string preferences in the app's default SharedPreferences, reached through the
 * activity's static context. put uses apply, so get sees the value at once while the write to disk
 * happens in the background.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import creative.pic.candycamera.DemoActivity;

public class PrefsStore {
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(DemoActivity.context);
    }

    public static Object get(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
