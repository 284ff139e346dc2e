package com.renvivel.alldocumentreaders.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide key/value settings (remote-config copies, first-open flags, one-time guides). init must
 * run first; App calls it in onApplicationCreate, before anything reads or writes.
 */
public class PreferencesHelper {
    private static final String PREFS_NAME = "PREFERENCES_HELPER";
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * False when the key was never stored.
     */
    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
