// Stand-in for com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd (Google Mobile Ads, not served): a loaded rewarded full-screen ad.
package com.google.android.gms.ads.rewardedinterstitial;

public class RewardedInterstitialAd {
    private final String adUnitId;

    public RewardedInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
