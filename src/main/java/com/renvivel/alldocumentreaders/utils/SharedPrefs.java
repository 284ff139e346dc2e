package com.renvivel.alldocumentreaders.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvivel.alldocumentreaders.App;

/**
 * Small typed store used by the reader's bookmarks (the last chosen bookmark position).
 * Values are kept in their own preference file, apart from PreferencesHelper's.
 */
public class SharedPrefs {
    private static final String PREFS_NAME = "SHARED_PREFS";
    private static SharedPrefs instance;
    private final SharedPreferences preferences;

    private SharedPrefs(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefs getInstance() {
        if (instance == null) {
            instance = new SharedPrefs(App.getInstance());
        }
        return instance;
    }

    /**
     * Stores a String, Integer, Long, Float or Boolean under key; any other value is stored as its
     * toString().
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    /**
     * For a key with nothing stored, numbers give 0, Boolean false and String null (BookmarkBottomDialog
     * unboxes the Integer it asks for).
     */
    @SuppressWarnings("unchecked")
    public <T> T get(String key, Class<T> clazz) {
        if (clazz == Integer.class) {
            return (T) Integer.valueOf(preferences.getInt(key, 0));
        } else if (clazz == Long.class) {
            return (T) Long.valueOf(preferences.getLong(key, 0L));
        } else if (clazz == Float.class) {
            return (T) Float.valueOf(preferences.getFloat(key, 0f));
        } else if (clazz == Boolean.class) {
            return (T) Boolean.valueOf(preferences.getBoolean(key, false));
        }
        return (T) preferences.getString(key, null);
    }
}
