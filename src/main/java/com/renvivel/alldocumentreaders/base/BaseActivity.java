/*
 * Gives every data-bound screen a shared base whose final onCreate fixes the setup order: apply
 * the saved language, optionally go fullscreen, inflate the layout through data binding, get
 * analytics, then call initView and after it addEvent. Subclasses only supply the layout id and
 * those two hooks, and can use binding from initView onward. It also holds helpers for analytics
 * logging, the soft keyboard, opening a file, the recent-files table, per-type colours and
 * preloading one interstitial into StorageCommon. Outside the splash screen a touch-down may be
 * swallowed by the consent dialog, and outside the main screen immersive flags are reapplied on
 * resume.
 */
package com.renvivel.alldocumentreaders.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.control.BaseLanguageActivity;
import com.common.control.base.manager.AdmobManager;
import com.common.control.interfaces.AdCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvivel.alldocumentreaders.App;
import com.renvivel.alldocumentreaders.StorageCommon;
import com.renvivel.alldocumentreaders.consent_dialog.ConsentDialogManager;
import com.renvivel.alldocumentreaders.manager.LanguageManager;
import com.renvivel.alldocumentreaders.manager.ViewFileManager;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.model.RecentFile;
import com.renvivel.alldocumentreaders.view.OnActionCallback;
import com.renvivel.alldocumentreaders.view.activity.MainActivity;
import com.renvivel.alldocumentreaders.view.activity.SplashActivity;

import java.util.List;

public abstract class BaseActivity<T extends ViewDataBinding> extends BaseLanguageActivity implements OnActionCallback {
    protected T binding;

    protected abstract int getLayoutId();

    protected abstract void addEvent();

    protected abstract void initView();

    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageManager.getInstance().setCurrentLanguage(this);
        if (isFullscreen()) {
            // Must run before setContentView on the next lines, or Android throws because content
            // already exists.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Sets the content view and returns the generated binding in one call;
        // executePendingBindings flushes initial values so initView sees them applied.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.executePendingBindings();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // initView runs first so addEvent can attach listeners to views that are already
        // configured.
        initView();
        addEvent();
    }

    /**
     * Read once during onCreate, so a subclass must decide fullscreen from its override and not
     * later.
     */
    protected boolean isFullscreen() {
        return false;
    }

    /**
     * Delegates to the one-argument form, so only the event name reaches analytics.
     */
    public void logEvent(String eventName, String params) {
        logEvent(eventName);
    }

    /**
     * Logs under the event's own name with a bundle repeating it under key EVENT; any exception is
     * printed and swallowed so callers never fail on analytics.
     */
    public void logEvent(String event) {
        try {
            Log.d("android_log", "logEvent: " + event);
            Bundle bundle = new Bundle();
            bundle.putString("EVENT", event);
            FirebaseAnalytics.getInstance(this).logEvent(event, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the given name as both the property key and its value.
     */
    public void setUserProperties(String propertiesName) {
        try {
            firebaseAnalytics.setUserProperty(propertiesName, propertiesName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUserProperties(String propertiesName, String propertiesValue) {
        try {
            firebaseAnalytics.setUserProperty(propertiesName, propertiesValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callback(String tag, Object o) {

    }

    public void showKeyboard(View view) {
        // Focus is requested first because the soft keyboard is shown for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard(View view) {
        // Only the view's window token is needed, so the view does not have to hold focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    protected void viewFile(Object model) {
        // Throws ClassCastException if model is not an ItemFile.
        ViewFileManager.viewFile(this, (ItemFile) model);
    }

    protected void initAdFile() {
        // Loads only when StorageCommon holds no interstitial; the loaded ad is stored there so
        // other screens reuse it.
        if (StorageCommon.getInstance().getInterFile() == null) {
            AdmobManager.getInstance().loadInterAds(this, "ca-app-pub-0000000000000000/0000000000", new AdCallback() {
                @Override
                public void onResultInterstitialAd(InterstitialAd mInterstitialAd) {
                    super.onResultInterstitialAd(mInterstitialAd);
                    StorageCommon.getInstance().setInterFile(mInterstitialAd);
                }
            });
        }
    }

    /**
     * Matches extensions case-insensitively, e.g. "Report.PDF" lowercases to end in ".pdf" and
     * gives "#B30B00"; unknown or missing extensions fall back to the spreadsheet green, and a
     * null path throws.
     */
    protected String getColorApp(String path) {
        String color = "";
        if (path.toLowerCase().endsWith(".ppt") || path.toLowerCase().endsWith(".pptx")) {
            color = "#D04524";
        } else if (path.toLowerCase().endsWith(".xls") || path.toLowerCase().endsWith(".xlsx")) {
            color = "#00733B";
        } else if (path.toLowerCase().endsWith(".pdf")) {
            color = "#B30B00";
        } else if (path.toLowerCase().endsWith(".txt")) {
            color = "#251D36";
        } else if (path.toLowerCase().endsWith(".doc") || path.toLowerCase().endsWith(".docx")) {
            color = "#1A60C2";
        } else {
            color = "#00733B";
        }
        return color;
    }

    /**
     * Keeps one row per path: an existing row is deleted and a fresh one inserted with the current
     * time, so reopening a file refreshes its timestamp.
     */
    public void addToRecent(ItemFile mData) {
        List<RecentFile> listData = App.getInstance().getDatabase().recentDao().getRecentList();
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).getPath().equals(mData.getPath())) {
                App.getInstance().getDatabase().recentDao().delete(mData.getPath());
                break;
            }
        }

        App.getInstance().getDatabase().recentDao().addFileToRecent(new RecentFile(mData.getPath(), System.currentTimeMillis()));
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The splash screen is exempt so the consent dialog never appears there.
        if (this instanceof SplashActivity) {
            return super.dispatchTouchEvent(event);
        }

        // Kiểm tra nếu người dùng chạm vào màn hình (giả sử qua sự kiện chạm màn hình)
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Kiểm tra xem có nên hiển thị ConsentDialog hay không
            if (ConsentDialogManager.getInstance().showConsentDialogOnButtonClick(this)) {
                // Nếu hiển thị ConsentDialog, ngăn sự kiện chạm tiếp theo
                return true;
            }
        }

        // Nếu không hiển thị ConsentDialog, gọi phương thức gốc của super
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onPostResume() {
        // The main screen keeps its system bars; every other screen repeats the immersive flags
        // from onResume 600 ms later, with any failure caught and printed.
        if (!(this instanceof MainActivity)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 600);
        }

        super.onPostResume();
    }

    @Override
    protected void onResume() {
        if (!(this instanceof MainActivity)) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only delegates to the superclass.
        super.onWindowFocusChanged(hasFocus);
    }


}
