/*
 * Posts a notification that opens a caller-supplied Intent when tapped, through a lazily created
 * singleton that keeps no other state. showNotification flags the Intent to start in a fresh task
 * and wraps it in a PendingIntent. It builds the notification on a fixed channel id, creates that
 * channel on API 26 and later, and posts under a fixed id. Exceptions are caught and printed, so
 * the caller gets no error signal.
 */
package com.renvivel.alldocumentreaders.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.renvivel.alldocumentreaders.R;

public class NotificationUtil {
    private static NotificationUtil instance;

    /**
     * synchronized keeps two threads from each creating an instance on first use.
     */
    public static synchronized NotificationUtil getInstance() {
        if (instance == null) {
            instance = new NotificationUtil();
        }
        return instance;
    }

    private NotificationUtil() {
    }

    public void showNotification(Context context, String title, String message, Intent notify, Bitmap icon) {
        try {
            // NEW_TASK lets an activity start from a non-activity context, and CLEAR_TASK then
            // removes the activities already in that task.
            notify.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notify.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            int pendingIntentFlags;
            // A mutability flag is required from API 31. FLAG_UPDATE_CURRENT refreshes the extras of
            // the existing request-code-1 PendingIntent; from API 31 FLAG_IMMUTABLE is added to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            } else {
                pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            String CHANNEL_ID = "CHANNEL_ID";
            // The builder priority only counts below API 26; from API 26 the channel's
            // IMPORTANCE_DEFAULT set below decides how the notification is shown.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.logo_app)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    .setLargeIcon(icon)
                    .setSound(null)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(icon))
                    .setContentIntent(PendingIntent.getActivity(context, 1 /* Request code */, notify,
                            pendingIntentFlags))
                    .setAutoCancel(true);

            NotificationManager notificationManager = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                notificationManager = context.getSystemService(NotificationManager.class);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = "name";
                String description = "description";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                // Creating a channel whose id already exists does not add a second one, so
                // repeating this on every call keeps a single channel.
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
                channel.setDescription(description);
                notificationManager.createNotificationChannel(channel);
            }
            try {
                // A fixed id makes each new notification replace the previous one instead of
                // stacking.
                int NOTIFICATION_ID = 1020;
                notificationManager.notify(NOTIFICATION_ID, builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
