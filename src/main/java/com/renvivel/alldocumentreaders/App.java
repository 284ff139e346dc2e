/*
 * Sets up process-wide state when the application is created and supplies account, billing and ad
 * settings to the base application class by overriding its hooks. Creation stores the Room
 * database, a shared Gson and itself for static lookup, initialises PreferencesHelper, and then
 * starts a remote-config fetch whose result is copied into preferences. It also starts
 * FileCreatedService as a foreground service on API 26 and above. Other code reaches the database,
 * Gson and the shared conversion list through getInstance(), which returns null until
 * onApplicationCreate has run.
 */
package com.renvivel.alldocumentreaders;

import android.content.Intent;
import android.os.Build;

import com.common.control.MyApplication;
import com.common.control.base.manager.AppOpenManager;
import com.common.control.model.PurchaseModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.renvivel.alldocumentreaders.consent_dialog.remote_config.RemoteConfigManager;
import com.renvivel.alldocumentreaders.db.RoomDatabase;
import com.renvivel.alldocumentreaders.model.Media;
import com.renvivel.alldocumentreaders.services.FileCreatedService;
import com.renvivel.alldocumentreaders.utils.PreferencesHelper;
import com.renvivel.alldocumentreaders.view.activity.SplashActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class App extends MyApplication {
    /**
     * Set inside onApplicationCreate after the database is opened, so a non-null instance always
     * has a database.
     */
    private static App instance;
    public static boolean isSwitchToMain = false;
    public static final String PRODUCT_LIFETIME = "com.alldoc.buyforever";
    private RoomDatabase database;
    private Gson gson;
    /**
     * Shared mutable list of Media for conversion; the setter swaps the reference and does not
     * copy, so callers holding the old list stop seeing updates.
     */
    private List<Media> listConvert = new ArrayList<>();

    public List<Media> getListConvert() {
        return listConvert;
    }

    public void setListConvert(List<Media> listConvert) {
        this.listConvert = listConvert;
    }

    public static App getInstance() {
        return instance;
    }

    public RoomDatabase getDatabase() {
        return database;
    }

    /**
     * The order matters: PreferencesHelper must be initialised before initRemote, whose completion
     * callback writes preferences.
     */
    @Override
    protected void onApplicationCreate() {

        RemoteConfigManager.getInstance().loadRemote();
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity.class);

        database = RoomDatabase.getDatabase(this);
        instance = this;

        gson = new Gson();
        PreferencesHelper.init(this);

        initRemote();


        // A failure to start the service is only printed, so application creation still finishes.
        // On API 26 and above startForegroundService is required to start a service from the
        // background.
        try {
            Intent service = new Intent(this, FileCreatedService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(service);
            } else {
                startService(service);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    private void initRemote() {
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 0 lets every fetchAndActivate go to the server instead of
        // reusing recently fetched values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);;

        // Defaults from the XML resource are used by the getters until a fetch has been activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.default_config);
        Task<Boolean> future = mFirebaseRemoteConfig.fetchAndActivate();
        future.addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {

                // On failure nothing is written, so the preferences keep the values from an
                // earlier successful run, or none at all.
                if (task.isSuccessful()) {

                    // Starts another fetch whose result is not awaited; the reads below use the
                    // values activated by the fetch that has just completed.
                    mFirebaseRemoteConfig.fetchAndActivate();

                    boolean themeChristmas = FirebaseRemoteConfig.getInstance().getBoolean("theme_christmas");
                    boolean themeNewYear = FirebaseRemoteConfig.getInstance().getBoolean("theme_new_year");
                    PreferencesHelper.putString(Const.KEY_COLOR, FirebaseRemoteConfig.getInstance().getString("color_top_bar_all_file"));
                    PreferencesHelper.putBoolean(Const.KEY_REMOTE_CHRISTMAS, themeChristmas);
                    PreferencesHelper.putBoolean(Const.KEY_REMOTE_NEW_YEAR, themeNewYear);

                }
            }
        });


    }



    public Gson getGson() {
        return gson;
    }

    @Override
    protected List<PurchaseModel> getPurchaseList() {
        // Offers a single one-time ("inapp") product, as opposed to a subscription.
        return Collections.singletonList(new PurchaseModel(PRODUCT_LIFETIME, "inapp"));
    }

    @Override
    public boolean enableAdsResume() {
        return true;
    }

    @Override
    protected String getAdjustAppToken() {
        return "YOUR_ADJUST_APP_TOKEN";
    }

    @Override
    protected String getEmailSupport() {
        return null;
    }



    @Override
    public String getOpenAppAdId() {
        return BuildConfig.open_app;
    }

    @Override
    protected String getPolicyUrl() {
        return null;
    }

    @Override
    protected String getSubjectSupport() {
        return null;
    }

    @Override
    protected boolean hasAdjust() {
        return false;
    }

    @Override
    protected boolean hasAds() {
        return true;
    }

    @Override
    protected boolean isInitBilling() {
        return true;
    }

    @Override
    protected boolean isShowAdsTest() {
        // The build variant decides whether test ads are shown.
        return BuildConfig.TEST_AD;
    }

    @Override
    protected boolean isShowDialogLoadingAd() {
        return true;
    }

}
