// Stand-in for com.mtg.feature.forceupdate.ForceUpdateManager (the app maker's force-update library, not served): there is no update server, so the check goes straight on to the app.
package com.mtg.feature.forceupdate;

import android.app.Activity;
import android.util.Log;

public class ForceUpdateManager {
    private static final String TAG = "ForceUpdateManager";

    public static void startCheck(Activity activity, int currentVersionCode, IForceUpdate callback) {
        Log.d(TAG, "startCheck " + currentVersionCode + ": no update required");
        if (callback != null) {
            callback.onGoApp();
        }
    }
}
