/*
 * Saves and reads strings by key in one private SharedPreferences file. The file is fetched from
 * the passed context on every call, so the class keeps no context of its own.
 */
package g.main;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's small persistent key/value store, kept in the context's SharedPreferences so that its
 * values outlive the process.
 */
public class aty {
    private static final String PREFS_NAME = "gsdk_config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // Saves value under key.
    public static void c(String key, String value, Context context) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the value, but a crash before the write can lose it.
        prefs(context).edit().putString(key, value).apply();
    }

    // Reads the value saved under key, or defaultValue when none was saved.
    public static String a(String key, Context context, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }
}
