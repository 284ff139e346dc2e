package com.renvivel.alldocumentreaders.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.renvivel.alldocumentreaders.eventlogger.EventLogger;

/**
 * Analytics shortcuts used by the reader, convert and cloud screens.
 */
public class CommonUtil {
    private static final String PREFS_FIRST_TIME = "FIRST_TIME_EVENTS";

    public static void logEvent(Context context, String event) {
        EventLogger.firebaseLog(context, event);
    }

    /**
     * Logs the event only the first time it happens on this install (e.g. the first PDF opened);
     * later calls with the same name do nothing.
     */
    public static void logEventFirstTime(Context context, String event) {
        if (context == null || event == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFS_FIRST_TIME, Context.MODE_PRIVATE);
        if (!preferences.getBoolean(event, false)) {
            preferences.edit().putBoolean(event, true).apply();
            EventLogger.firebaseLog(context, event);
        }
    }
}
