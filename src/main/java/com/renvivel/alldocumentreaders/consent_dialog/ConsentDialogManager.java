package com.renvivel.alldocumentreaders.consent_dialog;

import android.app.Activity;
import android.util.Log;

/**
 * The ad-consent step. This build has no consent form to show: the splash step reports at once
 * that the app may go on, touches are never held back for a form, and the policy page's consent
 * link has nothing to open.
 */
public class ConsentDialogManager {
    private static final String TAG = "ConsentDialogManager";
    private static ConsentDialogManager instance;

    /**
     * Told when the consent step on the splash screen is over.
     */
    public interface OnConsentResultListener {
        /**
         * @param canRequestAds whether ads may be requested after the consent step
         */
        void onResult(boolean canRequestAds);
    }

    private ConsentDialogManager() {
    }

    public static synchronized ConsentDialogManager getInstance() {
        if (instance == null) {
            instance = new ConsentDialogManager();
        }
        return instance;
    }

    /**
     * Runs the splash consent step; with no form to gather, the listener is called right away on
     * the caller's thread.
     */
    public void showConsentDialogSplash(Activity activity, OnConsentResultListener listener) {
        if (listener != null) {
            listener.onResult(true);
        }
    }

    /**
     * Called on every touch-down of a screen. Returns true only when a consent form was shown and
     * the touch must be consumed; no form is ever pending here.
     */
    public boolean showConsentDialogOnButtonClick(Activity activity) {
        return false;
    }

    /**
     * Called when the policy page links to the privacy options; there is no form to reopen.
     */
    public void showConsentDialogWebView(Activity activity) {
        Log.d(TAG, "showConsentDialogWebView: no consent form in this build");
    }
}
