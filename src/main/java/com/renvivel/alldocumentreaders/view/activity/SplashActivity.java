/*
 * Shows the launch screen. It applies the saved language, runs a force-update check, then a
 * consent dialog, and only after that loads an interstitial ad. Whether the ad loads or fails,
 * control reaches loadMainUI. That method opens either the language picker or the main screen, and
 * when the launch intent carried a file URI or a notification path it also opens a reader for that
 * file. The path field is filled by loadAd from the intent data and read later by viewFile and
 * trackingSocial, so loadAd runs before loadMainUI. The isShowMain flag makes this navigation
 * happen at most once per instance.
 */
package com.renvivel.alldocumentreaders.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.common.control.base.manager.AdmobManager;
import com.common.control.base.manager.AppOpenManager;
import com.common.control.interfaces.AdCallback;
import com.common.control.utils.PermissionUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mtg.feature.forceupdate.ForceUpdateManager;
import com.mtg.feature.forceupdate.IForceUpdate;
import com.renvivel.alldocumentreaders.BuildConfig;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseActivity;
import com.renvivel.alldocumentreaders.consent_dialog.ConsentDialogManager;
import com.renvivel.alldocumentreaders.databinding.ActivitySplashBinding;
import com.renvivel.alldocumentreaders.utils.PreferencesHelper;
import com.wxiwei.office.utils.RealPathUtil;

import java.io.File;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    public static final String ACTION_FINISH = "action_finish";
    public static final String ACTION_NOTIFY = "action_notify";
    public static final String COLOR_DEFAULT = "#EF613F";
    public static final String ACTION_UPDATE_DATA = "action_update_data";
    /**
     * Set on the first call to loadMainUI. Any later call returns at once, so the next screens are
     * launched only once per instance.
     */
    private boolean isShowMain;
    /**
     * File path derived from the intent data in loadAd. It stays null when the intent has no data
     * and is reset in onDestroy.
     */
    private String path;

    int count = 1;

    /**
     * Launches the splash with an intent that has no data, so loadAd takes the plain-launch branch
     * and logs open_splash.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SplashActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        // Reads the stored language with "default" as the fallback. When none has been chosen the
        // UI is set to English, but the stored value stays "default", so startMain later routes to
        // LanguageActivity.
        SharedPreferences prefs = getSharedPreferences("SHARE_LANGUAGE", Context.MODE_PRIVATE);
        String language = prefs.getString("SHARE_LANGUAGE", "default");
        if (!language.equals("default")) {
            setLanguageWithoutNotification(language);
        } else {
            setLanguageWithoutNotification("en");
        }

        // Both callbacks continue the same way, so the app starts whether the check reports an
        // update or lets the user through. onStartApp runs only when one of them fires.
        ForceUpdateManager.startCheck(this, BuildConfig.VERSION_CODE, new IForceUpdate() {
            @Override
            public void onUpdate() {
                onStartApp();
            }

            @Override
            public void onGoApp() {
                onStartApp();
            }
        });
    }

    /**
     * Shows the consent dialog, and only in its result callback starts the ad load and sets the
     * seasonal banners from the stored Christmas and New Year flags. The result value itself is
     * not inspected.
     */
    private void onStartApp() {

        ConsentDialogManager.getInstance().showConsentDialogSplash(this, result -> {
            loadAd();
            if (PreferencesHelper.getBoolean("KEY_REMOTE_CHRISTMAS")) {
                binding.ctChristmasSplash.setVisibility(View.VISIBLE);
            } else {
                binding.ctChristmasSplash.setVisibility(View.GONE);
            }

            if (PreferencesHelper.getBoolean("KEY_REMOTE_NEW_YEAR")) {
                binding.ctNewYearSplash.setVisibility(View.VISIBLE);
            } else {
                binding.ctNewYearSplash.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Resolves the file path first, then picks the interstitial ad unit by launch source and logs
     * a matching event. With intent data and an ad_id_reading_book extra it uses that ID, with
     * intent data alone it uses one fixed ID, and with no data it uses another.
     */
    private void loadAd() {
        String iDAdsInter = "";
        if (getIntent().getData() != null) {
            try {
                // Resolves the content URI to a file system path. An exception leaves path
                // unchanged, which is null on the first launch, so the fallback below runs.
                path = RealPathUtil.getPathFromData(this, getIntent().getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (TextUtils.isEmpty(path)) {
                    path = getIntent().getDataString();
                    int i = path.indexOf(":");
                    if (i > 0) {
                        // skip the scheme separator "://"
                        path = path.substring(i + 3);
                    }
                    path = Uri.decode(path);
                }

                // When the result contains a "/raw:" segment, everything after those five
                // characters is kept, so "/document/raw:/storage/a.pdf" becomes "/storage/a.pdf".
                if (!TextUtils.isEmpty(path) && path.contains("/raw:")) {
                    path = path.substring(path.indexOf("/raw:") + 5);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String idOpenFromNotification = getIntent().getStringExtra("ad_id_reading_book");
            if (idOpenFromNotification != null) {
                logEvent("open_from_notification_reading_book", "kmbwae");
                iDAdsInter = idOpenFromNotification;
            } else {
                logEvent("open_from_other_app", "3h0jwy");
                iDAdsInter = "ca-app-pub-0000000000000000/1111111111";
            }

        } else {
            logEvent("open_splash", "a46nqz");
            iDAdsInter = "ca-app-pub-0000000000000000/2222222222";
        }


        // Both callbacks lead to loadMainUI, on success through showInter and on failure directly,
        // so the user leaves the splash either way.
        AdmobManager.getInstance().loadInterAds(this, iDAdsInter, new AdCallback() {
            @Override
            public void onResultInterstitialAd(InterstitialAd interstitialAd) {
                super.onResultInterstitialAd(interstitialAd);
                logEvent("open_splash_with_ad", "");
                showInter(interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                loadMainUI();
            }
        });
    }


    /**
     * The next screens are launched and the splash finished before the interstitial is shown, so
     * they are already underneath when the ad closes.
     */
    private void showInter(InterstitialAd interstitialAd) {
        loadMainUI();
        AdmobManager.getInstance().showInterstitial(this, interstitialAd, new AdCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                sendBroadcast(new Intent("action_dismiss_dialog"));
            }

            @Override
            public void onNextScreen() {
                super.onNextScreen();
                // When storage permission is missing, AppOpenManager's resume handling is disabled
                // before moving on.
                if (!PermissionUtils.isStoragePermissionGranted(SplashActivity.this)) {
                    AppOpenManager.getInstance().disableAppResume();
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Sends ACTION_REQUEST_NOTI only after the ad is closed, not when it fails to
                // load.
                sendBroadcast(new Intent("ACTION_REQUEST_NOTI"));
            }
        });
    }

    /**
     * Starts the language picker or the main screen, then stacks a reader on top. The reader opens
     * when the intent carried a URI, whose source is also logged, or a notification file path. It
     * then finishes the splash.
     */
    private void loadMainUI() {
        if (isShowMain) return;
        isShowMain = true;
        Uri data2 = getIntent().getData();
        startMain();
        if (data2 != null) {
            viewFile();
            trackingSocial(data2);
        } else {
            String path = getIntent().getStringExtra("NotificationNextAction_path");
            if (path != null) {
                viewFileFromNotification();
            }
        }

        finish();
    }

    /**
     * "default" means no language has been saved yet, so the first-run language picker opens.
     * Otherwise the main screen opens directly.
     */
    private void startMain() {
        SharedPreferences prefs = getSharedPreferences("SHARE_LANGUAGE", Context.MODE_PRIVATE);
        String language = prefs.getString("SHARE_LANGUAGE", "default");
        if (language.equals("default")) {
            LanguageActivity.start(this, true);
        } else {
            MainActivity.start(this);
        }
    }

    /**
     * Builds a FileProvider URI from the notification path, with the package name plus ".provider"
     * as the authority. A .pdf that is non-empty on disk opens with both path and URI, while a
     * missing or empty one opens by URI only. Other files go to the document reader with the
     * extension taken from the last dot, for example ".docx" from "/a/report.docx".
     */
    private void viewFileFromNotification() {
        String path = getIntent().getStringExtra("NotificationNextAction_path");
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(path));
        if (path.endsWith(".pdf")) {
            if (new File(path).length() > 0) {
                PdfReaderActivity.start(this, path, uri);
            } else {
                PdfReaderActivity.start(this, uri);
            }
        } else {
            DocReaderActivity.start(this, path, uri, path.substring(path.lastIndexOf(".")));
        }
    }

    /**
     * Logs which app a file came from. It first matches the URI authority against known package
     * names and, if none matches, looks for keywords in the resolved path. The first match wins,
     * so the order of the checks decides the event. A null authority becomes the string "null" and
     * matches nothing.
     */
    private void trackingSocial(Uri datas) {
        String authority = String.valueOf(datas.getAuthority());
        if (authority.contains("com.whatsapp")) {
            logEvent("open_file_from_whatsapp", "x8a9sm");
        } else if (authority.contains("org.telegram.messenger")) {
            logEvent("open_file_from_telegram", "lxlr8v");
        } else if (authority.contains("com.google.android.gm")) {
            logEvent("open_file_from_gmail", "q8w6nw");
        } else if (authority.contains("jp.naver.line.android")) {
            logEvent("open_file_from_line", "jmdphp");
        } else if (authority.contains("com.skype.raider")) {
            logEvent("open_file_from_skype", "ayr855");
        } else if (authority.contains("com.viber.voip")) {
            logEvent("open_file_from_viber", "jur0y9");
        } else if (authority.contains("com.zing.zalo")) {
            logEvent("open_file_from_zalo", "prn1og");
        } else {
            // Keywords are compared against the lower-cased path. A path containing none of them
            // logs nothing.
            if (path != null) {
                if (path.toLowerCase().contains("whatsapp")) {
                    logEvent("open_file_from_whatsapp", "x8a9sm");
                } else if (path.toLowerCase().contains("telegram")) {
                    logEvent("open_file_from_telegram", "lxlr8v");
                } else if (path.toLowerCase().contains("gm")) {
                    logEvent("open_file_from_gmail", "q8w6nw");
                } else if (path.toLowerCase().contains("line")) {
                    logEvent("open_file_from_line", "jmdphp");
                } else if (path.toLowerCase().contains("skype")) {
                    logEvent("open_file_from_skype", "ayr855");
                } else if (path.toLowerCase().contains("viber")) {
                    logEvent("open_file_from_viber", "jur0y9");
                } else if (path.toLowerCase().contains("zalo")) {
                    logEvent("open_file_from_zalo", "prn1og");
                }
            }
        }
    }

    @Override
    protected void addEvent() {

    }

    /**
     * Chooses the PDF reader or the document reader for the incoming URI. The MIME type decides
     * when present. Otherwise the URI path ending in .pdf decides, and an exception there leaves
     * isPdf false. A missing storage permission is only logged, not enforced.
     */
    private void viewFile() {
        if (!PermissionUtils.isStoragePermissionGranted(SplashActivity.this)) {
            logEvent("open_file_without_permission", "");
        }
        String type = getIntent().getType();
        boolean isPdf = false;
        if (type != null) {
            isPdf = type.equals("application/pdf");
        } else {
            try {
                isPdf = getIntent().getData().getPath().endsWith(".pdf");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (isPdf) {
            // A non-empty file at path lets the PDF reader open it directly alongside the URI.
            // Otherwise only the URI is passed.
            if (new File(path).length() > 0) {
                PdfReaderActivity.start(this, path, getIntent().getData());
            } else {
                PdfReaderActivity.start(this, getIntent().getData());
            }
            logEvent("open_file_pdf_from_otherapp", "pt4bp3");
        } else {
            Uri uri = getIntent().getData();
            DocReaderActivity.start(this, path, uri, type);
            // Only intents with a MIME type are logged here, using the event name and token for
            // the type's family.
            if (type != null) logEvent(getFileType(type), getFileTypeToken(type));
        }
        finish();
    }

    /**
     * Maps a MIME type to a token by family: Word, Excel, PowerPoint, or one fallback token for
     * everything else, text/plain included. Its groups match those in getFileType, so the two
     * lists must change together.
     */
    private String getFileTypeToken(String type) {
        if (type.equals("application/vnd.ms-word") ||
                type.equals("application/msword") ||
                type.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document") ||
                type.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.template") ||
                type.equals("application/vnd.ms-word.document.macroenabled.12") ||
                type.equals("application/vnd.ms-word.template.macroenabled.12")) {
            return "seurai";
        } else if (type.equals("application/vnd.ms-excel") ||
                type.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") ||
                type.equals("application/vnd.ms-excel.sheet.macroenabled.12") ||
                type.equals("application/vnd.ms-excel.template.macroenabled.12") ||
                type.equals("application/vnd.ms-excel.addin.macroenabled.12") ||
                type.equals("application/vnd.ms-excel.sheet.binary.macroenabled.12")) {
            return "1zlkb8";
        } else if (type.equals("application/vnd.ms-powerpoint") ||
                type.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation") ||
                type.equals("application/vnd.openxmlformats-officedocument.presentationml.template") ||
                type.equals("application/vnd.openxmlformats-officedocument.presentationml.slideshow") ||
                type.equals("application/vnd.ms-powerpoint.template.macroenabled.12") ||
                type.equals("application/vnd.ms-powerpoint.slideshow.macroenabled.12") ||
                type.equals("application/vnd.ms-powerpoint.addin.macroenabled.12") ||
                type.equals("application/vnd.ms-powerpoint.presentation.macroenabled.12")) {
            return "jpxxgn";
        }
        return "zhb2le";
    }

    /**
     * Maps a MIME type to an event name. text/plain gets its own name, and any unlisted type is
     * reported as PDF, so application/zip gives open_file_pdf_otherapp.
     */
    private String getFileType(String type) {
        if (type.equals("application/vnd.ms-word") ||
                type.equals("application/msword") ||
                type.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document") ||
                type.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.template") ||
                type.equals("application/vnd.ms-word.document.macroenabled.12") ||
                type.equals("application/vnd.ms-word.template.macroenabled.12")) {
            return "open_file_word_otherapp";
        } else if (type.equals("application/vnd.ms-excel") ||
                type.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") ||
                type.equals("application/vnd.ms-excel.sheet.macroenabled.12") ||
                type.equals("application/vnd.ms-excel.template.macroenabled.12") ||
                type.equals("application/vnd.ms-excel.addin.macroenabled.12") ||
                type.equals("application/vnd.ms-excel.sheet.binary.macroenabled.12")) {
            return "open_file_excel_otherapp";
        } else if (type.equals("application/vnd.ms-powerpoint") ||
                type.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation") ||
                type.equals("application/vnd.openxmlformats-officedocument.presentationml.template") ||
                type.equals("application/vnd.openxmlformats-officedocument.presentationml.slideshow") ||
                type.equals("application/vnd.ms-powerpoint.template.macroenabled.12") ||
                type.equals("application/vnd.ms-powerpoint.slideshow.macroenabled.12") ||
                type.equals("application/vnd.ms-powerpoint.addin.macroenabled.12") ||
                type.equals("application/vnd.ms-powerpoint.presentation.macroenabled.12")) {
            return "open_file_ppt_otherapp";
        } else if (type.equals("text/plain")) {
            return "open_file_text_otherapp";
        } else return "open_file_pdf_otherapp";
    }

    @Override
    public void onBackPressed() {
        // Back closes every activity in this task instead of returning to a previous screen.
        finishAffinity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The resolved path is reset when the instance is destroyed.
        path = null;
    }
}
