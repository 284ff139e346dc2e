package com.renvivel.alldocumentreaders.utils;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.renvivel.alldocumentreaders.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's one Drive client, built for the signed-in Google account. Screens take it from
 * {@link #getDrive(Context)}; {@link #signOut()} drops it.
 *
 * <p>The Drive endpoint is Google's unless the {@value #ROOT_URL_SETTING} setting (a system property,
 * or the DRIVE_ROOT_URL environment variable) names another root URL, such as a local Drive
 * replacement; such an endpoint is called without OAuth.
 */
public class DriveUtil {
    public static final String ROOT_URL_SETTING = "drive.root.url";
    private static final String TAG = "DriveUtil";
    /**
     * The fields the screens read: openFile uses id, name, mimeType, originalFilename and exportLinks.
     */
    private static final String LIST_FIELDS =
            "nextPageToken, files(id, name, mimeType, originalFilename, exportLinks, size, modifiedTime, parents)";

    private static volatile Drive drive;

    /**
     * Builds the client for the last signed-in account. Without one the client is still built, and
     * Google answers its calls with 401.
     */
    public static synchronized void initGoogleDrive(Context context) {
        Context app = context.getApplicationContext();
        String rootUrl = rootUrl();
        HttpRequestInitializer initializer;
        if (rootUrl != null) {
            initializer = request -> {
                request.setConnectTimeout(20_000);
                request.setReadTimeout(60_000);
            };
        } else {
            GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(app, Collections.singleton(DriveScopes.DRIVE));
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(app);
            if (account != null) credential.setSelectedAccount(account.getAccount());
            initializer = credential;
        }
        Drive.Builder builder = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), initializer)
                .setApplicationName(app.getString(R.string.app_name));
        if (rootUrl != null) builder.setRootUrl(rootUrl);
        drive = builder.build();
    }

    /**
     * True when a Google account is signed in; the client is then ready.
     */
    public static boolean haveLoggedIn(Context context) {
        if (GoogleSignIn.getLastSignedInAccount(context) == null) return false;
        if (drive == null) initGoogleDrive(context);
        return true;
    }

    public static synchronized void signOut() {
        drive = null;
    }

    /**
     * The folder's files and sub-folders (not trashed), folders first, then by name; every page is
     * read. Null when there is no client or the call fails (the screens show the empty view then).
     */
    public static List<File> getListDriveFileByFolderId(String folderId) {
        Drive client = drive;
        if (client == null || folderId == null) return null;
        List<File> files = new ArrayList<>();
        String pageToken = null;
        try {
            do {
                FileList page = client.files().list()
                        .setQ("'" + folderId.replace("\\", "\\\\").replace("'", "\\'") + "' in parents and trashed = false")
                        .setSpaces("drive")
                        .setOrderBy("folder,name")
                        .setFields(LIST_FIELDS)
                        .setPageToken(pageToken)
                        .execute();
                if (page.getFiles() != null) files.addAll(page.getFiles());
                pageToken = page.getNextPageToken();
            } while (pageToken != null);
        } catch (IOException e) {
            Log.e(TAG, "getListDriveFileByFolderId: " + folderId, e);
            return null;
        }
        return files;
    }

    public static Drive getDrive(Context context) {
        if (drive == null) initGoogleDrive(context);
        return drive;
    }

    private static String rootUrl() {
        String url = System.getProperty(ROOT_URL_SETTING);
        if (url == null || url.isEmpty()) url = System.getenv("DRIVE_ROOT_URL");
        if (url == null || url.isEmpty()) return null;
        return url.endsWith("/") ? url : url + "/";
    }
}
