// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads, not served): a loaded native ad (the stand-in managers never fill native slots).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
