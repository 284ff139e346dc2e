// Stand-in for com.common.control.base.manager.AdmobManager (the app maker's AdMob wrapper, not served): a load answers at once with a stand-in ad, a full-screen show reports shown, (rewarded) reward earned, closed and next screen at once, and native and banner slots stay empty.
package com.common.control.base.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.common.control.R;
import com.common.control.interfaces.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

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

    /** A paid app shows no ads: loads fail and shows go straight on. */
    private boolean adsRemoved() {
        return PurchaseManager.getInstance().isPurchased();
    }

    private LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    public void loadInterAds(Context context, String adUnitId, AdCallback callback) {
        if (callback == null) return;
        if (adsRemoved()) {
            callback.onAdFailedToLoad(noFill());
            return;
        }
        Log.d(TAG, "loadInterAds " + adUnitId);
        callback.onResultInterstitialAd(new InterstitialAd(adUnitId));
    }

    public void showInterstitial(Activity activity, InterstitialAd interstitialAd, AdCallback callback) {
        if (callback == null) return;
        if (interstitialAd == null || adsRemoved()) {
            callback.onNextScreen();
            return;
        }
        Log.d(TAG, "showInterstitial " + interstitialAd.getAdUnitId());
        callback.onAdShowedFullScreenContent();
        callback.onAdClosed();
        callback.onNextScreen();
    }

    public void loadRewardAdInterstitial(Context context, String adUnitId, RewardedInterstitialAdLoadCallback callback) {
        if (callback == null) return;
        if (adsRemoved()) {
            callback.onAdFailedToLoad(noFill());
            return;
        }
        Log.d(TAG, "loadRewardAdInterstitial " + adUnitId);
        callback.onAdLoaded(new RewardedInterstitialAd(adUnitId));
    }

    public void showRewardAdInterstitial(Activity activity, RewardedInterstitialAd rewardedAd, AdCallback callback) {
        if (callback == null) return;
        if (rewardedAd == null || adsRemoved()) {
            callback.onNextScreen();
            return;
        }
        Log.d(TAG, "showRewardAdInterstitial " + rewardedAd.getAdUnitId());
        callback.onAdShowedFullScreenContent();
        callback.onUserEarnedReward(new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        });
        callback.onAdClosed();
        callback.onNextScreen();
    }

    /** The native slot stays empty: its placeholder goes and the frame is hidden. */
    public void loadNative(Context context, String adUnitId, ViewGroup frame, int layoutNativeId) {
        Log.d(TAG, "loadNative " + adUnitId + ": no native ad here");
        leaveEmpty(frame);
    }

    /** As above; the colour (of the ad's call-to-action) has nothing to colour here. */
    public void loadNative(Context context, String adUnitId, ViewGroup frame, int layoutNativeId, int color) {
        loadNative(context, adUnitId, frame, layoutNativeId);
    }

    /** The banner slot of the activity's included layout_banner_control stays empty. */
    public void loadBanner(Activity activity, String adUnitId) {
        Log.d(TAG, "loadBanner " + adUnitId + ": no banner here");
        View container = activity.findViewById(R.id.banner_container);
        if (container instanceof ViewGroup) {
            leaveEmpty((ViewGroup) container);
        }
    }

    /** The given banner frame stays empty. */
    public void loadBanner(Activity activity, String adUnitId, ViewGroup frame) {
        Log.d(TAG, "loadBanner " + adUnitId + ": no banner here");
        leaveEmpty(frame);
    }

    private void leaveEmpty(ViewGroup frame) {
        if (frame == null) return;
        frame.removeAllViews();
        frame.setVisibility(View.GONE);
    }
}
