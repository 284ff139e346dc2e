package com.renvivel.alldocumentreaders.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.renvivel.alldocumentreaders.Const;
import com.renvivel.alldocumentreaders.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Foreground service started by App. It watches the shared storage root and its Download and
 * Documents folders for documents that are written or moved there, has the media store index
 * them (the home lists are read from the media store), then broadcasts Const.UPDATE_LIST
 * ("k_update_list") so that MainActivity reloads its lists.
 */
public class FileCreatedService extends Service {
    private static final String TAG = "FileCreatedService";
    private static final String CHANNEL_ID = "file_created_service";
    private static final int NOTIFICATION_ID = 3001;
    /**
     * Events are gathered for this long, so that a burst of new files gives one reload.
     */
    private static final long UPDATE_DELAY_MS = 1000;
    /**
     * The extensions that the document scan (DocumentUtil) lists.
     */
    private static final String[] DOCUMENT_EXTENSIONS = {
            ".pdf", ".doc", ".docx", ".ppt", ".pptx", ".xls", ".xlsx", ".csv", ".txt"
    };

    private final List<FileObserver> observers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable sendUpdate = this::sendUpdateBroadcast;

    /**
     * Watching starts again on every start, so folders that appeared (or became readable after the
     * storage permission was granted) since the last start are watched too.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildNotification());
        startWatching();
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopWatching();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private Notification buildNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
                channel.setShowBadge(false);
                manager.createNotificationChannel(channel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_icon_noti)
                .setContentTitle(getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .setShowWhen(false);
        // A tap opens the app through its launcher entry.
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
            builder.setContentIntent(PendingIntent.getActivity(this, NOTIFICATION_ID, launch, flags));
        }
        return builder.build();
    }

    private void startWatching() {
        stopWatching();
        File root = Environment.getExternalStorageDirectory();
        File[] folders = {
                root,
                new File(root, Environment.DIRECTORY_DOWNLOADS),
                new File(root, Environment.DIRECTORY_DOCUMENTS)
        };
        for (File folder : folders) {
            if (folder.isDirectory()) {
                FileObserver observer = new DocumentObserver(folder);
                observer.startWatching();
                observers.add(observer);
            }
        }
    }

    private void stopWatching() {
        for (FileObserver observer : observers) {
            observer.stopWatching();
        }
        observers.clear();
    }

    private static boolean isDocument(String name) {
        // Names starting with '.' are temporary files (e.g. ".pending-…") that are renamed when
        // complete; the rename is seen as MOVED_TO.
        if (name == null || name.startsWith(".")) {
            return false;
        }
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : DOCUMENT_EXTENSIONS) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    private void onDocumentCreated(File file) {
        Log.d(TAG, "new document: " + file.getPath());
        // The lists come from the media store, so the file is indexed before the lists reload. The
        // reload is scheduled now as well, in case the scan never reports back.
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{file.getPath()}, null,
                (path, uri) -> scheduleUpdate());
        scheduleUpdate();
    }

    private void scheduleUpdate() {
        handler.removeCallbacks(sendUpdate);
        handler.postDelayed(sendUpdate, UPDATE_DELAY_MS);
    }

    private void sendUpdateBroadcast() {
        Intent intent = new Intent(Const.UPDATE_LIST);
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    /**
     * Watches one folder (not its sub-folders) for files created, finished writing or moved in.
     * A file being written is seen at CREATE and again at CLOSE_WRITE; the delayed reload gathers
     * both, and the scan at CLOSE_WRITE indexes the complete file.
     */
    private class DocumentObserver extends FileObserver {
        private static final int MASK = FileObserver.CREATE | FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO;
        private final File folder;

        @SuppressWarnings("deprecation")
        DocumentObserver(File folder) {
            // The File constructor needs API 29; the app starts at API 21.
            super(folder.getPath(), MASK);
            this.folder = folder;
        }

        @Override
        public void onEvent(int event, @Nullable String path) {
            if ((event & MASK) != 0 && isDocument(path)) {
                onDocumentCreated(new File(folder, path));
            }
        }
    }
}
