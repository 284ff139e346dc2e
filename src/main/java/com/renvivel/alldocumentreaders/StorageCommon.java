/*
 * Holds in-memory state shared across screens in a single lazily created instance. It has eight
 * interstitial ad slots, one rewarded interstitial slot, a bitmap, a theme flag and five
 * per-format dialog flags. None of it is persisted, so it all resets when the process restarts.
 * The ad and bitmap slots start as null and the flags start as false, so readers must handle unset
 * values.
 */
package com.renvivel.alldocumentreaders;

import android.graphics.Bitmap;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class StorageCommon {
    /**
     * Package-private, so code in this package can also read and write these flags directly
     * instead of through the accessors.
     */
    boolean isShowDialogDefaultDoc = false;
    boolean isShowDialogDefaultPPT = false;
    boolean isShowDialogDefaultText = false;
    boolean isShowDialogDefaultExcel = false;
    boolean isShowDialogDefaultPDF = false;
    /**
     * Holds a single bitmap; setting a new one replaces the reference, and the old bitmap is not
     * recycled here.
     */
    private Bitmap currentSnap;
    /**
     * Each slot holds whatever ad object was last set; getters return that same object and never
     * load or clear it.
     */
    private InterstitialAd interSaveScan;
    private InterstitialAd interTryImage2pdf;
    private InterstitialAd interResultImage2pdf;
    private InterstitialAd interPush;
    private InterstitialAd interCategory;
    private InterstitialAd interFile;
    private InterstitialAd interSaveAs;
    private InterstitialAd interPlaySignature;

    private RewardedInterstitialAd rewardedInterstitialAd;


    private static StorageCommon instance;

    private StorageCommon(){

    }

    public RewardedInterstitialAd getRewardedInterstitialAd() {
        return rewardedInterstitialAd;
    }

    public void setRewardedInterstitialAd(RewardedInterstitialAd rewardedInterstitialAd) {
        this.rewardedInterstitialAd = rewardedInterstitialAd;
    }

    /**
     * Creates the instance on the first call only; after that, the same object is returned until
     * setInstance replaces it.
     */
    public static StorageCommon getInstance(){
        if(instance == null){
            instance = new StorageCommon();
        }
        return instance;
    }

    /**
     * Kept only in memory and false at each process start; setThemeChristmas is the only shown way
     * to change it, and it is separate from the preference that App writes.
     */
    private boolean themeChristmas;

    public InterstitialAd getInterSaveScan() {
        return interSaveScan;
    }

    public InterstitialAd getInterTryImage2pdf() {
        return interTryImage2pdf;
    }

    public void setInterTryImage2pdf(InterstitialAd interTryImage2pdf) {
        this.interTryImage2pdf = interTryImage2pdf;
    }

    public InterstitialAd getInterResultImage2pdf() {
        return interResultImage2pdf;
    }

    public void setInterResultImage2pdf(InterstitialAd interResultImage2pdf) {
        this.interResultImage2pdf = interResultImage2pdf;
    }

    public void setInterSaveScan(InterstitialAd interSaveScan) {
        this.interSaveScan = interSaveScan;
    }

    public void setInterSaveAs(InterstitialAd interSaveAs) {
        this.interSaveAs = interSaveAs;
    }

    public InterstitialAd getInterSaveAs() {
        return interSaveAs;
    }
    public void setInterPlaySignature(InterstitialAd interPlaySignature) {
        this.interPlaySignature = interPlaySignature;
    }

    public InterstitialAd getInterPlaySignature() {
        return interPlaySignature;
    }

    public InterstitialAd getInterPush() {
        return interPush;
    }

    public void setInterPush(InterstitialAd interPush) {
        this.interPush = interPush;
    }

    public InterstitialAd getInterFile() {
        return interFile;
    }

    public void setInterFile(InterstitialAd interFile) {
        this.interFile = interFile;
    }

    public InterstitialAd getInterCategory() {
        return interCategory;
    }

    public void setInterCategory(InterstitialAd interCategory) {
        this.interCategory = interCategory;
    }

    public Bitmap getCurrentSnap() {
        return currentSnap;
    }

    public void setCurrentSnap(Bitmap currentSnap) {
        this.currentSnap = currentSnap;
    }

    public boolean isThemeChristmas() {
        return themeChristmas;
    }

    public void setThemeChristmas(boolean themeChristmas) {
        this.themeChristmas = themeChristmas;
    }

    /**
     * Passing null makes the next getInstance build a fresh instance with every slot reset.
     */
    public static void setInstance(StorageCommon instance) {
        StorageCommon.instance = instance;
    }

    /**
     * These five flag pairs are independent; setting one format's flag leaves the others
     * unchanged.
     */
    public boolean isShowDialogDefaultDoc() {
        return isShowDialogDefaultDoc;
    }

    public void setShowDialogDefaultDoc(boolean showDialogDefaultDoc) {
        isShowDialogDefaultDoc = showDialogDefaultDoc;
    }

    public boolean isShowDialogDefaultPPT() {
        return isShowDialogDefaultPPT;
    }

    public void setShowDialogDefaultPPT(boolean showDialogDefaultPPT) {
        isShowDialogDefaultPPT = showDialogDefaultPPT;
    }

    public boolean isShowDialogDefaultText() {
        return isShowDialogDefaultText;
    }

    public void setShowDialogDefaultText(boolean showDialogDefaultText) {
        isShowDialogDefaultText = showDialogDefaultText;
    }

    public boolean isShowDialogDefaultExcel() {
        return isShowDialogDefaultExcel;
    }

    public void setShowDialogDefaultExcel(boolean showDialogDefaultExcel) {
        isShowDialogDefaultExcel = showDialogDefaultExcel;
    }

    public boolean isShowDialogDefaultPDF() {
        return isShowDialogDefaultPDF;
    }

    public void setShowDialogDefaultPDF(boolean showDialogDefaultPDF) {
        isShowDialogDefaultPDF = showDialogDefaultPDF;
    }
}
