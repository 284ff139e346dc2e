// Stand-in for com.common.control.MyApplication (the app maker's base Application, not served): starts the Firebase stand-ins, then hands over to the app's onApplicationCreate; the app answers the library's settings through the abstract methods.
package com.common.control;

import android.app.Application;

import com.common.control.model.PurchaseModel;
import com.google.firebase.FirebaseApp;

import java.util.List;

public abstract class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        onApplicationCreate();
    }

    protected abstract void onApplicationCreate();

    /** The in-app products the app sells. */
    protected abstract List<PurchaseModel> getPurchaseList();

    public abstract boolean enableAdsResume();

    protected abstract String getAdjustAppToken();

    protected abstract String getEmailSupport();

    public abstract String getOpenAppAdId();

    protected abstract String getPolicyUrl();

    protected abstract String getSubjectSupport();

    protected abstract boolean hasAdjust();

    protected abstract boolean hasAds();

    protected abstract boolean isInitBilling();

    protected abstract boolean isShowAdsTest();

    protected abstract boolean isShowDialogLoadingAd();
}
