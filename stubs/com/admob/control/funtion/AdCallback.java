// Stand-in for com.admob.control.funtion.AdCallback (an AdMob wrapper library, not served): what AdmobManager reports; every step is a no-op that subclasses override and call super on.
package com.admob.control.funtion;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdCallback {
    /** An interstitial finished loading. */
    public void interCallback(InterstitialAd interstitialAd) {
    }

    /** A native ad finished loading. */
    public void onNativeAds(NativeAd nativeAd) {
    }

    /** A load failed, with AdMob's error code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** A full-screen ad was dismissed (or there was none to show). */
    public void onAdClosed() {
    }
}
