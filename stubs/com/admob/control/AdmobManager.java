// Stand-in for com.admob.control.AdmobManager (an AdMob wrapper library, not served): a load answers at once with a stand-in ad, a show reports closed at once, and native and banner slots stay empty.
package com.admob.control;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.admob.control.funtion.AdCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdmobManager {
    private static final String TAG = "AdmobManager";
    /** AdMob's "no fill" error code. */
    private static final int ERROR_CODE_NO_FILL = 3;
    private static AdmobManager instance;

    public static synchronized AdmobManager getInstance() {
        if (instance == null) {
            instance = new AdmobManager();
        }
        return instance;
    }

    /** Answers at once with a stand-in interstitial. */
    public void loadInterAds(Context context, String adUnitId, AdCallback callback) {
        Log.d(TAG, "loadInterAds " + adUnitId);
        if (callback != null) callback.interCallback(new InterstitialAd(adUnitId));
    }

    /** The ad is "shown" and closed at once, so the flow goes on as after a watched ad. */
    public void showInterstitial(Activity activity, InterstitialAd interstitialAd, AdCallback callback) {
        Log.d(TAG, "showInterstitial " + (interstitialAd == null ? "(none)" : interstitialAd.getAdUnitId()));
        if (callback != null) callback.onAdClosed();
    }

    /** The native slot stays empty: the load reports no fill. */
    public void loadUnifiedNativeAd(Context context, String adUnitId, AdCallback callback) {
        Log.d(TAG, "loadUnifiedNativeAd " + adUnitId + ": no native ad here");
        if (callback != null) callback.onAdFailedToLoad(ERROR_CODE_NO_FILL);
    }

    /** Never reached here (no native ad loads); there is nothing to put in the view. */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }

    /** The banner slot stays empty. */
    public void loadBanner(Activity activity, String adUnitId) {
        Log.d(TAG, "loadBanner " + adUnitId + ": no banner here");
    }
}
