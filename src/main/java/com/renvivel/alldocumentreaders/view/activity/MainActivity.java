/*
 * Home screen that lists the device's documents in a grid or list fragment with Recent and
 * Favourite tabs, gated on storage permission. initView loads a native ad, registers two broadcast
 * receivers, copies first-open flags into StorageCommon and shows the grid fragment before any
 * data exists. It then either opens the storage permission dialog or loads files. Every file load
 * goes through updateData, whose FileManager callback refreshes the grid fragment and rebuilds the
 * tabs; permission and list-update broadcasts re-run that load. Back presses go through a rate
 * dialog until the user has rated, then through a press-twice-to-exit check.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.common.control.base.manager.AdmobManager;
import com.common.control.base.manager.AppOpenManager;
import com.common.control.interfaces.AdCallback;
import com.common.control.interfaces.PermissionCallback;
import com.common.control.interfaces.RateCallback;
import com.common.control.utils.PermissionUtils;
import com.common.control.utils.Utils;
import com.common.control.widget.CustomEdittext;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.skydoves.powermenu.PowerMenu;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.StorageCommon;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.databinding.ActivityMainBinding;
import com.renvivel.alldocumentreaders.eventlogger.EventLogger;
import com.renvivel.alldocumentreaders.manager.FileManager;
import com.renvivel.alldocumentreaders.model.Category;
import com.renvivel.alldocumentreaders.model.UserFeedback;
import com.renvivel.alldocumentreaders.notification.MyNotificationManager;
import com.renvivel.alldocumentreaders.utils.CommonUtils;
import com.renvivel.alldocumentreaders.utils.PreferencesHelper;
import com.renvivel.alldocumentreaders.utils.SharePreferenceUtils;
import com.renvivel.alldocumentreaders.view.adapter.RecentFavouritePagerAdapter;
import com.renvivel.alldocumentreaders.view.dialog.GuideImage2PdfDialog;
import com.renvivel.alldocumentreaders.view.dialog.IntroPermissionDialog;
import com.renvivel.alldocumentreaders.view.dialog.PermissionStorageDialog;
import com.renvivel.alldocumentreaders.view.dialog.RateInAppDialog;
import com.renvivel.alldocumentreaders.view.fragment.file_manage.GridFileFragment;
import com.renvivel.alldocumentreaders.view.fragment.file_manage.LinearFileFragment;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    public static Boolean hasNewFile = false;
    public static final int NORMAL = 4309123;
    private PermissionStorageDialog permissionStorageDialog;
    private PowerMenu powerMenu;
    public Boolean canSignature = false;
    private Category category;
    private String currentStatusBarColor;
    private int drawableSortZA, drawableAZ, drawableSortDate, drawableSortSize;
    boolean doubleBackToExitPressedOnce = false;

    /**
     * Launches the home screen with a plain intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * The grid fragment is attached before the permission check, so the screen has content even
     * while the permission dialog is showing or files are still loading.
     */
    @Override
    protected void initView() {
        AdmobManager.getInstance().loadNative(this, "YOUR_NATIVE_HOME_AD_UNIT_ID", binding.main.frAd, R.layout.custom_banner_native_home);
        initReceiver();
        setFirstDefault();
        setViewWithoutData();
        // Without storage permission, nothing is loaded here; onPermissionGranted in
        // requestPermission does the loading instead.
        if (!PermissionUtils.isStoragePermissionGranted(this)) {
            requestPermission();
        } else {
            updateView();
        }

        // Registered separately from the receiver in initReceiver; both are unregistered in
        // onDestroy, so every registration here needs a matching unregister there.
        registerReceiver(broadcastNoti, new IntentFilter("ACTION_REQUEST_NOTI"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 100225) {
            boolean notiGranted = PermissionUtils.permissionGranted(this, Manifest.permission.POST_NOTIFICATIONS);
            if (notiGranted) {
                logEvent("pms_noti_allow");
            } else {
                logEvent("pms_noti_deny");
                SharePreferenceUtils.increaseCountDenyPms(this);
                Log.i("TAG", "onRequestPermissionsResult: ...");
            }
        }
    }

    /**
     * Handles ACTION_REQUEST_NOTI. It asks for notification permission only when storage is
     * already granted and fewer than two denials are stored. It then posts the recent-file
     * notification if the platform allows it.
     */
    private BroadcastReceiver broadcastNoti = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_REQUEST_NOTI".equals(intent.getAction())) {
                if (PermissionUtils.isStoragePermissionGranted(MainActivity.this)) {
                    if (SharePreferenceUtils.getCountDenyPms(null) < 2) {
                        // The request is asynchronous, so the permission check below still sees
                        // the state from before the user answers this prompt.
                        PermissionUtils.requestPermission(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS);
                    }
                }
                // Below Android 13 (TIRAMISU), posting notifications needs no runtime permission,
                // so the notification is pushed without a check.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    MyNotificationManager.pushNotificationRecentIfCan(MainActivity.this);
                } else {
                    if (PermissionUtils.permissionGranted(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS)) {
                        MyNotificationManager.pushNotificationRecentIfCan(MainActivity.this);
                    }
                }
            }
        }
    };

    /**
     * Listens for two actions. ACTION_CHECK_PERMISSION closes the storage dialog and loads files
     * once permission has been given. k_update_list reloads the file list.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("ACTION_CHECK_PERMISSION")) {
                if (PermissionUtils.isStoragePermissionGranted(MainActivity.this)) {
                    if (permissionStorageDialog != null) {
                        // The reload runs only when the dialog is actually visible. A broadcast
                        // that arrives after the dialog is gone does nothing, which avoids a
                        // second load on top of the one from onPermissionGranted.
                        if (permissionStorageDialog.isVisible()) {
                            permissionStorageDialog.dismiss();
                            updateView();
                        }
                    }
                }
            } else if (intent.getAction().equals("k_update_list")) {
                updateData();
            }
        }
    };

    private int currentPage = 0;

    private void initReceiver() {
        IntentFilter intentAction = new IntentFilter();
        intentAction.addAction("ACTION_CHECK_PERMISSION");
        intentAction.addAction("k_update_list");
        registerReceiver(receiver, intentAction);
    }

    /**
     * Copies five per-format flags from preferences into the shared StorageCommon singleton. Each
     * missing key reads as false.
     */
    private void setFirstDefault() {
        StorageCommon.getInstance().setShowDialogDefaultDoc(PreferencesHelper.getBoolean("KEY_WORD_FIRST", false));
        StorageCommon.getInstance().setShowDialogDefaultExcel(PreferencesHelper.getBoolean("KEY_EXCEL_FIRST", false));
        StorageCommon.getInstance().setShowDialogDefaultText(PreferencesHelper.getBoolean("KEY_TXT_FIRST", false));
        StorageCommon.getInstance().setShowDialogDefaultPDF(PreferencesHelper.getBoolean("KEY_PDF_FIRST", false));
        StorageCommon.getInstance().setShowDialogDefaultPPT(PreferencesHelper.getBoolean("KEY_PPT_FIRST", false));
    }

    /**
     * Loads files, then requests the file interstitial only if none is cached in StorageCommon
     * yet.
     */
    private void updateView() {
        updateData();
        if (StorageCommon.getInstance().getInterFile() == null) {
            initAdFile();
        }
    }

    private void setViewWithoutData() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.ll_content, gridFragment);
        transaction.commit();
    }

    /**
     * Both fragments are created once and swapped into ll_content, so each keeps its own instance
     * across toggles. updateData refreshes only gridFragment.
     */
    private GridFileFragment gridFragment = new GridFileFragment();
    private LinearFileFragment linearFragment = new LinearFileFragment();

    @Override
    public void callback(String key, Object data) {
       viewFile(data);
    }

    private int currentPos = 0;

    private TabLayoutMediator tabLayoutMediator;


    /**
     * Hides the soft keyboard for whichever view has focus; it does nothing when no view has focus
     * and swallows any exception.
     */
    private void closeKeyboard() {
        try {
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the layout toggle, settings, search and more-tools buttons. The grid and linear
     * buttons swap icons so that exactly one shows the active state, then replace the fragment in
     * ll_content.
     */
    @Override
    protected void addEvent() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        binding.main.btnLinear.setOnClickListener(view -> {
            EventLogger.firebaseLog(this, "click_linear_view");
            binding.main.btnGrid.setImageResource(R.drawable.ic_grid);
            binding.main.btnLinear.setImageResource(R.drawable.ic_active_linear);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.ll_content, linearFragment);
            transaction.commit();
        });

        binding.main.btnGrid.setOnClickListener(view -> {
            EventLogger.firebaseLog(this, "click_grid_view");
            binding.main.btnGrid.setImageResource(R.drawable.ic_active_grid);
            binding.main.btnLinear.setImageResource(R.drawable.ic_linear);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.ll_content, gridFragment);
            transaction.commit();
        });

        binding.main.ivDrawer.setOnClickListener(view -> SettingsActivity.start(this));

        binding.main.llSearch.getRoot().setOnClickListener(view -> {
            EventLogger.firebaseLog(MainActivity.this, "click_home_search");
            SearchFileActivity.start(MainActivity.this, 0);
        });

        binding.main.ivMoreTools.setOnClickListener(view -> {
            MoreToolsActivity.start(this);
            logEvent("click_more_tools");
        });
    }

    /**
     * Rebuilds the Recent/Favourite pager on every data load. The old mediator is detached first
     * so its listeners stop syncing the tab layout to the replaced adapter. Position 0 is labelled
     * Recent and every other position Favourite.
     */
    private void tabLayoutReFa() {
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        RecentFavouritePagerAdapter viewPagerAdapter = new RecentFavouritePagerAdapter(this);
        binding.main.viewPager.setAdapter(viewPagerAdapter);
        tabLayoutMediator = new TabLayoutMediator(binding.main.tabLayout, binding.main.viewPager, (tab, position) -> {
            if (position == 0) {
                tab.setText(R.string.recent);
            } else {
                tab.setText(R.string.favourite);
            }
        });
        tabLayoutMediator.attach();

        int color = ContextCompat.getColor(this, R.color.default_tab_text_color);
        int colorSelect = ContextCompat.getColor(this, R.color.tab_text_selected_color);
        binding.main.tabLayout.setTabTextColors(color, colorSelect);
    }

    /**
     * Shows the in-app rate dialog only when storage permission is granted; otherwise it returns
     * without showing anything. This applies to the back-press path too. isFinish is true when
     * called from onBackPressed, in which case "maybe later" and "submit" close the whole task
     * with finishAffinity.
     */
    private void showRateDialog(boolean isFinish) {
        if (!PermissionUtils.isStoragePermissionGranted(MainActivity.this)) return;
        RateInAppDialog rateInAppDialog = new RateInAppDialog(this);
        rateInAppDialog.setCallback(new RateCallback() {
            @Override
            public void onMaybeLater() {
                // Only the exiting path counts as a dismissal; the rate count is not increased
                // when the dialog came from onResume.
                if (isFinish) {
                    SharePreferenceUtils.increaseCountRate(MainActivity.this);
                    finishAffinity();
                }
                Utils.logEvent(MainActivity.this, "click_rate_maybelater");
            }

            @Override
            public void onSubmit(String content) {
                try {
                    // Blank or whitespace-only text is not uploaded. The toast and the rated flag
                    // below are still applied, because they sit outside this check.
                    if (!content.trim().isEmpty()) {
                        UserFeedback feedback = new UserFeedback("", content, Build.MODEL);
                        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
                        // push() creates a unique child key locally, so each submission gets its
                        // own node under feedback_191 holding the text and the device model.
                        String key = databaseReference.push().getKey();
                        databaseReference.child("feedback_191").child(key + "").setValue(feedback);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Toast.makeText(MainActivity.this, R.string.thankyou, Toast.LENGTH_SHORT).show();
                SharePreferenceUtils.setRated(MainActivity.this);
                if (isFinish) {
                    finishAffinity();
                }
                Utils.logEvent(MainActivity.this, "click_rate_1_2_3_star");
            }

            @Override
            public void onRate() {
                CommonUtils.getInstance().rateApp(MainActivity.this);
                SharePreferenceUtils.setRated(MainActivity.this);
                Utils.logEvent(MainActivity.this, "click_rate_rate_4_5_star");
            }

            @Override
            public void starRate(float rating) {

            }
        });
        rateInAppDialog.show();
    }

    /**
     * Requests a Play in-app review flow and launches it only if the request task succeeded;
     * failures are dropped silently.
     */
    private void rateInApp() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                flow.addOnCompleteListener(voidTask -> {
                    if (task.isSuccessful()) {
                        Log.i("TAG", "rateInApp: ...");
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        boolean isRated = SharePreferenceUtils.isRated(this);

        if (!isRated) {
            showRateDialog(true);
        } else {
            executeBack();
        }
    }

    /**
     * First press sets the flag and shows a toast; a second press within 2000 ms increments the
     * rate count and finishes the activity. The recent-file notification is pushed first when
     * notification permission is held.
     */
    private void executeBack() {
        if (doubleBackToExitPressedOnce) {
            SharePreferenceUtils.increaseCountRate(this);
            if (MyNotificationManager.checkNotificationPermission(this)) {
                MyNotificationManager.pushNotificationRecentIfCan(this);
                finish();
            } else {
                finish();
            }
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, getString(R.string.click_back_to_exit), Toast.LENGTH_SHORT).show();


        // Posted on the main looper so the reset runs on the same thread that reads the flag.
        // After 2 seconds a single press only re-arms the toast.
        new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }

    @Override
    public void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    private void enableFocus(CustomEdittext edtSearch) {
        edtSearch.setFocusableInTouchMode(true);
        edtSearch.setFocusable(true);
    }

    private void disableFocus(CustomEdittext edtSearch) {
        edtSearch.setFocusableInTouchMode(false);
        edtSearch.setFocusable(false);
    }

    public static boolean isShowRate;

    /**
     * Suspends the app-open resume ad while the storage dialog is up, because granting permission
     * leaves and returns to the app. Only the granted path turns it back on.
     */
    private void requestPermission() {
        AppOpenManager.getInstance().disableAppResume();
        permissionStorageDialog = PermissionStorageDialog.newInstance();
        permissionStorageDialog.setCallback(new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                AppOpenManager.getInstance().enableAppResume();
                updateData();
                if (StorageCommon.getInstance().getInterFile() == null) {
                    initAdFile();
                }
                // The image-to-PDF guide is shown once; the preference is set right after, so it
                // never reappears.
                if (!PreferencesHelper.getBoolean("GUIDE_IMAGE2PDF", false)) {
                    GuideImage2PdfDialog.newInstance().showDialog(MainActivity.this);
                    PreferencesHelper.putBoolean("GUIDE_IMAGE2PDF", true);
                }
            }

            @Override
            public void onPermissionDenied() {

            }

            @Override
            public void onPressGrant() {
                logEvent("accept_files_permission", "1g8qfh");
                // On Samsung devices running Android 12 (S) or later, an extra permission intro
                // screen is opened 200 ms after the grant button is pressed.
                if (Build.MANUFACTURER.equals("samsung") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    new Handler(getMainLooper()).postDelayed(() -> {
                        IntroPermissionDialog.start(MainActivity.this);
                    }, 200);
                }
            }

            @Override
            public void onPressDenied() {
                finishAffinity();
                logEvent("cancel_files_permission", "efuu7e");
            }


        });
        permissionStorageDialog.showDialog(this);
    }

    /**
     * Loads files through the FileManager singleton. When loading completes, the grid fragment is
     * refreshed, the drawer and search buttons become clickable again, and the tabs are rebuilt.
     */
    private void updateData() {
        FileManager.getInstance(this).loadFile(this, (key, data) -> {
            gridFragment.updateData();
            binding.main.ivDrawer.setClickable(true);
            binding.main.llSearch.getRoot().setClickable(true);
            tabLayoutReFa();
        });
    }

    private void updateFile() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadInterTryImage();
        if (PermissionUtils.isStoragePermissionGranted(MainActivity.this)) {
            initAdFile();
        }
        if (isShowRate && PermissionUtils.isStoragePermissionGranted(MainActivity.this)) {
            showRateDialog(false);
        }
        // Cleared unconditionally, so a set isShowRate triggers at most one rate dialog, and it is
        // dropped if permission is missing at that resume.
        isShowRate = false;
    }

    /**
     * Each call requests a fresh interstitial and stores it in StorageCommon for the image-to-PDF
     * flow once it arrives.
     */
    private void loadInterTryImage() {
        String ID_INTERS_TRY = "YOUR_INTERSTITIAL_TRY_AD_UNIT_ID";
        AdmobManager.getInstance().loadInterAds(this, ID_INTERS_TRY, new AdCallback() {
            @Override
            public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                super.onResultInterstitialAd(interstitialAd);
                StorageCommon.getInstance().setInterTryImage2pdf(interstitialAd);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        unregisterReceiver(broadcastNoti);
    }
}
