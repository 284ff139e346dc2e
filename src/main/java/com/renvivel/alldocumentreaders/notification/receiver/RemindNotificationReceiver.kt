/*
 * Rebuilds the notification rows from the intent and posts them again. It stops early when the
 * extra is absent, parses to null, holds no rows, or notification permission is missing.
 */
package com.renvivel.alldocumentreaders.notification.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renvivel.alldocumentreaders.notification.MyNotificationManager
import com.renvivel.alldocumentreaders.notification.NotificationFactory
import com.renvivel.alldocumentreaders.notification.noti_type.RecentFileBigContent

/**
 * The repeating reminder: posts the recent-files notification again from the rows that
 * MyNotificationManager put under "data" as JSON.
 */
class RemindNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val json = intent.getStringExtra("data") ?: return
        // The anonymous TypeToken keeps the element type, so Gson builds Data objects rather than
        // generic maps.
        val type = object : TypeToken<List<RecentFileBigContent.Data>>() {}.type
        // The elvis return covers Gson returning null for input that holds no JSON value.
        val data: List<RecentFileBigContent.Data> = Gson().fromJson(json, type) ?: return
        if (data.isEmpty() || !MyNotificationManager.checkNotificationPermission(context)) return
        NotificationFactory.controller.init(context).notifyOneTime(RecentFileBigContent(data))
    }
}
