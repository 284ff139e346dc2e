package com.renvivel.alldocumentreaders.ads_executor.inter

import android.app.Activity
import com.common.control.base.manager.AdmobManager
import com.common.control.interfaces.AdCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The interstitial of the image-to-PDF tool (More tools): loadInterAds keeps one ad ready,
 * showInterAds shows it once and then goes on with [onNext]; with no ad ready it goes on at once.
 */
object InterImage2PdfExecutor {
    private const val ID_INTER_IMAGE2PDF = "YOUR_INTERSTITIAL_IMAGE2PDF_AD_UNIT_ID"
    private var interstitialAd: InterstitialAd? = null

    fun loadInterAds(activity: Activity) {
        if (interstitialAd != null) return
        AdmobManager.getInstance().loadInterAds(activity, ID_INTER_IMAGE2PDF, object : AdCallback() {
            override fun onResultInterstitialAd(interstitialAd: InterstitialAd?) {
                super.onResultInterstitialAd(interstitialAd)
                this@InterImage2PdfExecutor.interstitialAd = interstitialAd
            }
        })
    }

    fun showInterAds(activity: Activity, onNext: () -> Unit) {
        val ad = interstitialAd
        // A shown ad is not shown again: the next loadInterAds fetches a fresh one.
        interstitialAd = null
        AdmobManager.getInstance().showInterstitial(activity, ad, object : AdCallback() {
            override fun onNextScreen() {
                super.onNextScreen()
                onNext()
            }
        })
    }
}
