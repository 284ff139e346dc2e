// Stand-in for com.common.control.utils.Utils (the app maker's base library, not served): sends an analytics event through Firebase Analytics.
package com.common.control.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Utils {

    /** Logs the event with its name as the "EVENT" parameter. */
    public static void logEvent(Context context, String event) {
        Bundle bundle = new Bundle();
        bundle.putString("EVENT", event);
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }
}
