// Stand-in for com.admob.control.AdmobManager (an older AdMob wrapper of the app maker, not served): an interstitial load answers at once with a stand-in ad, a show reports closed at once, and native and banner slots stay empty.
package com.admob.control;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.admob.control.funtion.AdCallback;
import com.common.control.R;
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

    public void loadInterAds(Context context, String adUnitId, AdCallback callback) {
        Log.d(TAG, "loadInterAds " + adUnitId);
        if (callback != null) {
            callback.interCallback(new InterstitialAd(adUnitId));
        }
    }

    public void showInterstitial(Activity activity, InterstitialAd interstitialAd, AdCallback callback) {
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    /** No native ad here: the load fails with no fill, so the slots collapse. */
    public void loadUnifiedNativeAd(Context context, String adUnitId, AdCallback callback) {
        Log.d(TAG, "loadUnifiedNativeAd " + adUnitId + ": no native ad here");
        if (callback != null) {
            callback.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }

    /** Never reached here (no native ad is loaded); the view is left as it is. */
    public void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }

    /** The banner slot of the activity's included layout_banner_control stays empty. */
    public void loadBanner(Activity activity, String adUnitId) {
        Log.d(TAG, "loadBanner " + adUnitId + ": no banner here");
        View container = activity.findViewById(R.id.banner_container);
        if (container instanceof ViewGroup) {
            ((ViewGroup) container).removeAllViews();
            container.setVisibility(View.GONE);
        }
    }
}
