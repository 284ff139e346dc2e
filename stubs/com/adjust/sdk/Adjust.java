// Stand-in for com.adjust.sdk.Adjust (Adjust SDK, not served): tracked events go to the log only.
package com.adjust.sdk;

import android.util.Log;

public class Adjust {
    private static final String TAG = "Adjust";

    public static void trackEvent(AdjustEvent event) {
        if (event == null) return;
        Log.d(TAG, "trackEvent " + event.getEventToken());
    }
}
