package com.renvivel.alldocumentreaders.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.renvivel.alldocumentreaders.BuildConfig;
import com.renvivel.alldocumentreaders.Const;
import com.renvivel.alldocumentreaders.R;
import com.wxiwei.office.pg.control.Presentation;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Sharing, rating, support mail, the policy address and date formatting, plus the slide view that
 * the reader hands to the slideshow screen.
 */
public class CommonUtils {
    private static final String TAG = "CommonUtils";
    /**
     * Placeholders like the ad ids in BuildConfig: the publisher's support address and policy page
     * are not part of the sources. With an empty address the mail app opens with no recipient.
     */
    private static final String EMAIL_SUPPORT = "";
    private static final String POLICY_URL = "https://www.example.com/privacy-policy";
    private static final String MARKET_DETAILS = "market://details?id=";
    private static final String PLAY_STORE_DETAILS = "https://play.google.com/store/apps/details?id=";

    private static CommonUtils instance;
    /**
     * The PowerPoint view of the open document, kept while the slideshow screen runs.
     */
    private Presentation slideView;

    private CommonUtils() {
    }

    public static synchronized CommonUtils getInstance() {
        if (instance == null) {
            instance = new CommonUtils();
        }
        return instance;
    }

    /**
     * Shares one file through the app's FileProvider ("<package>.provider") with a chooser.
     */
    public void shareFile(Context context, File file) {
        try {
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(FileUtils.getMimeType(file.getName()));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.putExtra(Intent.EXTRA_SUBJECT, file.getName());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startChooser(context, intent);
        } catch (IllegalArgumentException e) {
            // The file lies outside the paths the FileProvider shares.
            Log.w(TAG, "shareFile: cannot share " + file.getPath(), e);
        }
    }

    /**
     * Shares file, or, when a document opened from another app by a content Uri has no file on
     * disk, that Uri itself.
     */
    public void shareFile(Context context, File file, Uri uri) {
        if (file.exists() || uri == null || !"content".equals(uri.getScheme())) {
            shareFile(context, file);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(context.getContentResolver().getType(uri));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(context, intent);
    }

    /**
     * Shares the app's store link as text.
     */
    public void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + "\n"
                + PLAY_STORE_DETAILS + context.getPackageName());
        startChooser(context, intent);
    }

    /**
     * Opens the app's page in the store app, or in the browser when no store app is installed.
     */
    public void rateApp(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_DETAILS + packageName)));
        } catch (ActivityNotFoundException e) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_DETAILS + packageName)));
            } catch (ActivityNotFoundException e2) {
                Log.w(TAG, "rateApp: no store or browser", e2);
            }
        }
    }

    /**
     * Opens a mail to support, with the app version and device in the subject and body.
     */
    public void support(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Uri.encode(EMAIL_SUPPORT)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name)
                + " " + BuildConfig.VERSION_NAME + " - Feedback");
        intent.putExtra(Intent.EXTRA_TEXT, "\n\n" + Build.MANUFACTURER + " " + Build.MODEL
                + ", Android " + Build.VERSION.RELEASE);
        if (!EMAIL_SUPPORT.isEmpty()) {
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{EMAIL_SUPPORT});
        }
        start(context, intent);
    }

    public String getPolicyURL() {
        return POLICY_URL;
    }

    /**
     * Date and time of a file, as in the lists: Const.PATTERN_FORMAT_TIME in the device locale.
     */
    public String formatDate(long time) {
        return new SimpleDateFormat(Const.PATTERN_FORMAT_TIME, Locale.getDefault()).format(new Date(time));
    }

    public Presentation getSlideView() {
        return slideView;
    }

    public void setSlideView(Presentation slideView) {
        this.slideView = slideView;
    }

    private void startChooser(Context context, Intent intent) {
        start(context, Intent.createChooser(intent, context.getString(R.string.share)));
    }

    private void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app handles " + intent.getAction(), e);
        }
    }
}
