/*
 * Loads the recent files and posts the recent-files notification, then schedules a repeating alarm
 * that fires RemindNotificationReceiver with the same list serialized as JSON.
 * pushNotificationRecentIfCan reads the recent list from the database on a worker thread and turns
 * each entry into a name, path and last-modified record. It then sends a message to a main-looper
 * Handler, which resets a preference counter and calls executePushNotification. The shared list is
 * filled only on the worker and read only after that message arrives, so the message orders the
 * two steps. getTypeFileByPath maps a file name's extension to the label that
 * NotificationFactoryImpl turns into an icon.
 */
package com.renvivel.alldocumentreaders.notification

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock

import com.google.gson.Gson
import com.renvivel.alldocumentreaders.App
import com.renvivel.alldocumentreaders.eventlogger.EventLogger
import com.renvivel.alldocumentreaders.model.RecentFile
import com.renvivel.alldocumentreaders.notification.noti_type.RecentFileBigContent
import com.renvivel.alldocumentreaders.notification.receiver.RemindNotificationReceiver

import java.io.File

object MyNotificationManager {

    /**
     * Notification channels exist only from Android 8.0 (API 26), so the call is skipped on older
     * versions.
     */
    @JvmStatic
    fun createChannel(
        notificationManager: NotificationManager,
        notificationChannel: NotificationChannel,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                notificationChannel
            )
        }
    }

    @JvmStatic
    fun pushNotificationRecentIfCan(context: Context) {
        // The worker thread below fills this list, and the handler reads it only after the worker
        // has sent its message.
        val list = ArrayList<RecentFileBigContent.Data>()
        // Without POST_NOTIFICATIONS on API 33+, nothing is loaded, posted or scheduled.
        if (checkNotificationPermission(context)) {
            // Posts the notification on the main thread once the recent list has been loaded
            val handler = Handler(Looper.getMainLooper()) { message: Message ->
                if (message.what == 0) {
                    // Resets count_noti to 0 in the "<package>_noti" preferences before posting;
                    // apply writes asynchronously.
                    context.getSharedPreferences(context.packageName + "_noti", Context.MODE_PRIVATE).edit()
                        .putInt("count_noti", 0)
                        .apply()
                    // By this point the worker has finished filling the list, because it sends the
                    // message only after the loop ends.
                    executePushNotification(context, list)
                    true
                } else {
                    false
                }
            }
            Thread {
                // The database is queried on this worker thread so the read does not block the
                // main thread.
                val recentList: List<RecentFile> = App.getInstance().getDatabase().recentDao().getRecentList()
                list.clear()
                for (i in recentList.indices) {
                    // File.lastModified returns 0 for a missing file, so entries are kept even
                    // when the file no longer exists.
                    val file = File(recentList[i].path)
                    list.add(RecentFileBigContent.Data(file.name, file.path, file.lastModified()))
                }
                // The handler consumes only what == 0; it returns false for any other code.
                handler.sendEmptyMessage(0)
            }.start()
        }
    }

    /**
     * Posts the notification at once, then re-arms the reminder alarm with the same data
     * serialized by Gson under the "data" extra.
     */
    @JvmStatic
    fun executePushNotification(context: Context, data: List<RecentFileBigContent.Data>) {
        val content = RecentFileBigContent(data)
        NotificationFactory.controller.init(context).notifyOneTime(content)
        val intent = Intent(context.applicationContext, RemindNotificationReceiver::class.java)
        intent.putExtra("data", Gson().toJson(data))
        // Fixed request code 12341 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces
        // its data extra, so the cancel below targets the earlier alarm.
        val broadcast = PendingIntent.getBroadcast(
            context,
            12341,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        try {
            // Clears any alarm already set for this PendingIntent; a failure is logged and
            // scheduling continues.
            alarmManager.cancel(broadcast)
        } catch (e: Exception) {
            EventLogger.firebaseLog(context, "alarm_error: " + e.message)
        }
        // Repeats the reminder roughly every two hours
        alarmManager.setInexactRepeating(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime(),
            7200000L,
            broadcast
        )
    }

    /**
     * Returns true below API 33, where posting notifications is not a runtime permission;
     * otherwise returns whether POST_NOTIFICATIONS has been granted.
     */
    @JvmStatic
    fun checkNotificationPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return if (context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                true
            } else {
                false
            }
        } else {
            return true
        }
    }

    /**
     * Case-insensitive suffix match on the name: "Report.XLSM" gives EXCEL and "notes.md" gives
     * OTHER. The returned strings are the keys that getFileTypeIcon compares against.
     */
    @JvmStatic
    fun getTypeFileByPath(fileName: String): String {
        return if (fileName.lowercase().endsWith(".pdf")) {
            "PDF"
        } else if (fileName.lowercase().endsWith(".xls")
            || fileName.lowercase().endsWith(".xlsm")
            || fileName.lowercase().endsWith(".xlsx")
        ) {
            "EXCEL"
        } else if (fileName.lowercase().endsWith(".txt")) {
            "TXT"
        } else if (fileName.lowercase().endsWith(".ppt")
            || fileName.lowercase().endsWith(".pptx")
        ) {
            "PPT"
        } else if (fileName.lowercase().endsWith(".docx")
            || fileName.lowercase().endsWith(".doc")
        ) {
            "DOC"
        } else {
            "OTHER"
        }
    }

}
