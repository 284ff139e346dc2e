package com.renvivel.alldocumentreaders.consent_dialog.remote_config;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Starts the remote-config fetch as early as the application starts, so that values are activated
 * as soon as possible. App then sets the defaults and copies the values it needs.
 */
public class RemoteConfigManager {
    private static final String TAG = "RemoteConfigManager";
    private static RemoteConfigManager instance;

    private RemoteConfigManager() {
    }

    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    /**
     * Fetches and activates the remote values. A failure leaves the defaults and the values of the
     * last successful fetch in place.
     */
    public void loadRemote() {
        try {
            FirebaseRemoteConfig.getInstance().fetchAndActivate()
                    .addOnCompleteListener(task -> Log.d(TAG, "loadRemote: successful=" + task.isSuccessful()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
