/*
 * Each helper opens the file through prefs(context) and then reads a value, falling back to the
 * caller's default, or stores one.
 */
package app.ads.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small SharedPreferences helper: every value lives in the private file "prefs".
 */
public class Prefs {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // following getString already sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }
}
