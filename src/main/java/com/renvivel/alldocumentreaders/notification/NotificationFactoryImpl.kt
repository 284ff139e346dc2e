/*
 * Builds and posts the recent-files notification from a RecentFileBigContent. notifyOneTime and
 * notifySchedule check the content type and pass it to buildNotification. That method assembles a
 * compact and an expanded RemoteViews layout, makes sure the channel exists and marks the result
 * ongoing and non-clearable; bindView then posts it under id 2999. The expanded view shows up to
 * three files, each opening SplashActivity with the file's path and a content URI, plus a title
 * tap and a dismiss button that broadcasts to DismissRecentFileReceiver. Each PendingIntent has
 * its own request code, so their extras do not overwrite one another.
 */
package com.renvivel.alldocumentreaders.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.google.gson.Gson
import com.renvivel.alldocumentreaders.R
import com.renvivel.alldocumentreaders.notification.noti_type.NotificationType
import com.renvivel.alldocumentreaders.notification.noti_type.RecentFileBigContent
import com.renvivel.alldocumentreaders.notification.receiver.DismissRecentFileReceiver
import com.renvivel.alldocumentreaders.utils.FileUtils
import com.renvivel.alldocumentreaders.view.activity.SplashActivity

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NotificationFactoryImpl(private val mContext: Context) :
    NotificationFactory {

    /**
     * Posts under the fixed id 2999, so each call replaces the earlier recent-files notification
     * instead of adding another.
     */
    private fun bindView(
        recentFileBigContent: RecentFileBigContent,
    ) {
        val notificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(
            2999,
            buildNotification(
                recentFileBigContent
            )
        )
    }

    private fun buildNotification(
        recentFileBigContent: RecentFileBigContent,
    ): Notification {
        val notificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The compact view serves both as the collapsed view and as the heads-up view. With
        // setContentIntent(null), taps are handled only by the click intents inside the layouts,
        // and autoCancel false keeps the notification after a tap.
        val builder = NotificationCompat.Builder(mContext, "PDF Reader Notification")
            .setSmallIcon(R.drawable.ic_icon_noti)
            .setSubText(mContext.getString(R.string.recent_files))
            .setCustomContentView(createSmallContentView(recentFileBigContent))
            .setCustomBigContentView(createBigContentView(recentFileBigContent))
            .setCustomHeadsUpContentView(createSmallContentView(recentFileBigContent))
            .setAutoCancel(false)
            .setShowWhen(false)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(null)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())

        // Pixel devices, matched by a case-insensitive substring of Build.MODEL, get a separate
        // small icon.
        if (Build.MODEL.lowercase().contains("pixel")) {
            builder.setSmallIcon(R.drawable.ic_icon_noti_pixel)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id must equal the one given to the builder above. Creating a channel that
            // already exists is allowed and does not change its importance.
            builder.setChannelId("PDF Reader Notification")
            MyNotificationManager.createChannel(
                notificationManager,
                NotificationChannel(
                    "PDF Reader Notification",
                    "Recent files",
                    NotificationManager.IMPORTANCE_HIGH,
                )
            )
        }

        val notification = builder.build()
        // These flags are added after build so the notification cannot be swiped away or cleared
        // with Clear all; it stays until cancelled, for example with cancelNotification(2999).
        notification.flags = notification.flags or Notification.FLAG_NO_CLEAR or Notification.FLAG_ONGOING_EVENT
        return notification
    }

    /**
     * Expanded layout: a title tap opens the app with the whole content as JSON and a tracking
     * tag, followed by three file rows and a dismiss button that sends a broadcast.
     */
    private fun createBigContentView(recentFileBigContent: RecentFileBigContent): RemoteViews {
        val remoteViews = RemoteViews(mContext.packageName, R.layout.layout_big_notification_recent_file)
        remoteViews.setTextViewText(R.id.tvRecentFiles, mContext.getString(R.string.your_recent_files))
        remoteViews.setTextViewText(R.id.btnDismiss, mContext.getString(R.string.dismiss))
        // This view uses request code 4324243 and the small view's add button uses 4324244.
        // Extras do not make intents distinct, so separate request codes keep each PendingIntent
        // and its extras apart.
        remoteViews.setOnClickPendingIntent(R.id.layoutRecentTitle, createActivityPendingIntent(4324243) {
            putExtra(
                "ARG_TRACKING_NOTI",
                "noti_notclear_plus"
            )
            putExtra(
                "NotificationNextAction",
                Gson().toJson(recentFileBigContent)
            )
        })
        // FLAG_IMMUTABLE is added only on API 31+, and these flags are used only by the dismiss
        // broadcast.
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }

        // The rows take list indexes 0 to 2 with request codes 20011 to 20013. getOrNull returns
        // null past the end, which hides that row: with two recent files, layoutFile3 is hidden.
        // Entries after index 2 are not shown.
        bindViewRecentBigContent(recentFileBigContent, remoteViews, R.id.layoutFile1, R.id.tvFile1, R.id.ivFileType1, R.id.tvTime1, 20011, recentFileBigContent.listData.getOrNull(0))
        bindViewRecentBigContent(recentFileBigContent, remoteViews, R.id.layoutFile2, R.id.tvFile2, R.id.ivFileType2, R.id.tvTime2, 20012, recentFileBigContent.listData.getOrNull(1))
        bindViewRecentBigContent(recentFileBigContent, remoteViews, R.id.layoutFile3, R.id.tvFile3, R.id.ivFileType3, R.id.tvTime3, 20013, recentFileBigContent.listData.getOrNull(2))

        // Request code 123232131 keeps this broadcast apart from the activity intents; it carries
        // no extras.
        remoteViews.setOnClickPendingIntent(R.id.btnDismiss, PendingIntent.getBroadcast(mContext, 123232131, Intent(mContext, DismissRecentFileReceiver::class.java), flags))
        return remoteViews
    }

    /**
     * Fills one file row with a click intent, the name, a type icon and a time-and-size line; a
     * null entry hides the row and returns early.
     */
    private fun bindViewRecentBigContent(
        recentFileBigContent: RecentFileBigContent,
        remoteViews: RemoteViews,
        idsContainer: Int,
        idsName: Int,
        idsImage: Int,
        timeId: Int,
        requestCode: Int,
        data: RecentFileBigContent.Data?
    ) {
        if (data == null) {
            remoteViews.setViewVisibility(idsContainer, View.GONE)
            return
        }
        val file = File(data.path)
        if (!file.exists()) {
            remoteViews.setViewVisibility(idsContainer, View.GONE)
        }
        remoteViews.setOnClickPendingIntent(idsContainer, createFileClickPendingIntent(recentFileBigContent, data.path, requestCode))
        remoteViews.setTextViewText(idsName, data.name)
        // The type comes from the name's extension and selects one of the icons in
        // getFileTypeIcon.
        val type = MyNotificationManager.getTypeFileByPath(data.name)
        remoteViews.setImageViewResource(idsImage, getFileTypeIcon(type))
        // Formats the time as dd/MM/yyyy HH:mm in Locale.US, followed by the formatted file size
        // (file.length() is 0 for a missing file). When lastModifile is null, the time view is
        // hidden and its text is left unset.
        val timeText = data.lastModifile?.let {
            SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).format(Date(it)) + " " + FileUtils.formatFileSize(file.length())
        }
        remoteViews.setViewVisibility(timeId,  if (timeText == null) View.GONE else View.VISIBLE)

        timeText?.let { remoteViews.setTextViewText(timeId, timeText) }
    }

    /**
     * Collapsed layout: the title text plus an add button that opens the app with the content as
     * JSON, without the tracking tag that the expanded title adds.
     */
    private fun createSmallContentView(recentFileBigContent: RecentFileBigContent): RemoteViews {
        val contentView = RemoteViews(mContext.packageName, R.layout.layout_small_notification_recent_file)
        contentView.setTextViewText(R.id.tvRecentFiles, mContext.getString(R.string.your_recent_files))
        contentView.setOnClickPendingIntent(R.id.ivAdd, createActivityPendingIntent(4324244) {
            putExtra(
                "NotificationNextAction",
                Gson().toJson(recentFileBigContent)
            )
        })
        return contentView
    }

    /**
     * Every activity tap goes through SplashActivity in a new task, and CLEAR_TASK drops any
     * existing one. The lambda adds extras before the flags are set. With FLAG_UPDATE_CURRENT, a
     * PendingIntent that has the same request code gets its extras replaced.
     */
    private fun createActivityPendingIntent(
        requestCode: Int,
        intent: Intent.() -> Unit
    ): PendingIntent {
        val intentNext = Intent(mContext, SplashActivity::class.java).apply {
            intent(this)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        return PendingIntent.getActivity(mContext, requestCode, intentNext, flags)
    }

    /**
     * Builds the tap intent for one file, carrying its type, path and a FileProvider content URI.
     * ARG_TRACKING_NOTI is added only when a trackingTag is passed, and the call in this class
     * passes none.
     */
    private fun createFileClickPendingIntent(
        notificationType: NotificationType,
        path: String,
        requestCode: Int,
        trackingTag: String? = null,
        intent: Intent.() -> Unit = {}
    ): PendingIntent {
        return createActivityPendingIntent(requestCode) {
            var uri: Uri? = null
            // getUriForFile throws when the path is outside the paths set up for the
            // "<package>.provider" authority. The error is swallowed, so a null URI extra is sent
            // while the path extra is still set.
            kotlin.runCatching {
                uri = FileProvider.getUriForFile(
                    mContext,
                    "${mContext.packageName}.provider",
                    File(path)
                )
            }
            putExtra(
                "NotificationNextAction_type",
                notificationType,
            )
            putExtra(
                "NotificationNextAction_path",
                path,
            )
            putExtra(
                "NotificationNextAction_uri",
                uri,
            )
            if (trackingTag != null) {
                putExtra(
                    "ARG_TRACKING_NOTI",
                    trackingTag
                )
            }
        }
    }

    /**
     * A null argument is ignored; only RecentFileBigContent is posted, and any other type does
     * nothing.
     */
    override fun notifyOneTime(notificationType: NotificationType?) {
        notificationType ?: return
        when (notificationType) {
            is RecentFileBigContent -> {
                bindView(notificationType)
            }
        }
    }

    override fun cancelNotification(id: Int) {
        (mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .cancel(id)
    }

    /**
     * Returns the built notification without posting it, or null for any type other than
     * RecentFileBigContent.
     */
    override fun notifySchedule(notificationType: NotificationType): Notification? {
        when (notificationType) {
            is RecentFileBigContent -> {
                return buildNotification(notificationType)
            }
        }
        return null
    }

    /**
     * Maps the labels from MyNotificationManager.getTypeFileByPath to drawables; OTHER and any
     * unknown label fall back to the generic icon.
     */
    fun getFileTypeIcon(typeFile: String): Int {
        return if (typeFile == "DOC") {
            R.drawable.icn_thumb_doc_new1
        } else if (typeFile == "EXCEL") {
            R.drawable.icn_thumb_xls_new1
        } else if (typeFile == "PDF") {
            R.drawable.icn_thumb_pdf_new1
        } else if (typeFile == "PPT") {
            R.drawable.icn_thumb_ppt_new1
        } else if (typeFile == "TXT") {
            R.drawable.icn_thumb_txt_new1
        } else {
            R.drawable.icn_thumb_all_new1
        }
    }
}
