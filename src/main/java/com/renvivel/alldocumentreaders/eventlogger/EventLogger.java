package com.renvivel.alldocumentreaders.eventlogger;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends named events to Firebase Analytics. A failure to log never reaches the caller.
 */
public class EventLogger {
    private static final String TAG = "EventLogger";
    /**
     * Firebase accepts event names of at most 40 letters, digits and underscores.
     */
    private static final int MAX_EVENT_LENGTH = 40;

    public static void firebaseLog(Context context, String event) {
        if (context == null || event == null) {
            return;
        }
        try {
            String name = toEventName(event);
            Log.d(TAG, "firebaseLog: " + name);
            Bundle bundle = new Bundle();
            bundle.putString("EVENT", event);
            FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Some callers log free text (e.g. "alarm_error: " + a message); every other character becomes
     * '_' and the name is cut to the allowed length. The full text stays in the "EVENT" parameter.
     */
    private static String toEventName(String event) {
        String name = event.trim().replaceAll("[^A-Za-z0-9_]", "_");
        if (name.isEmpty() || !Character.isLetter(name.charAt(0))) {
            name = "e_" + name;
        }
        return name.length() > MAX_EVENT_LENGTH ? name.substring(0, MAX_EVENT_LENGTH) : name;
    }
}
