// Stand-in for com.common.control.interfaces.AdCallback (the app maker's ad library, not served): what the ad managers report; every step is a no-op that subclasses override and call super on.
package com.common.control.interfaces;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;

public class AdCallback {
    /** An interstitial finished loading. */
    public void onResultInterstitialAd(InterstitialAd interstitialAd) {
    }

    /** A load failed. */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** A full-screen ad could not be shown. */
    public void onAdFailedToShowFullScreenContent(LoadAdError loadAdError) {
    }

    /** A full-screen ad is on screen. */
    public void onAdShowedFullScreenContent() {
    }

    /** A rewarded ad was watched to the end. */
    public void onUserEarnedReward(RewardItem rewardItem) {
    }

    /** A full-screen ad was dismissed. */
    public void onAdClosed() {
    }

    /** The flow that waited for the ad goes on: after it closed, or at once when there was none to show. */
    public void onNextScreen() {
    }
}
