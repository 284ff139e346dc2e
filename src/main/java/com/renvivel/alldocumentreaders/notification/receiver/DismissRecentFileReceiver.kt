/*
 * Ignores the intent's contents. Each broadcast initialises the shared notification controller
 * with the receiving context and cancels the same fixed id.
 */
package com.renvivel.alldocumentreaders.notification.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.renvivel.alldocumentreaders.notification.NotificationFactory

/**
 * The recent-files notification's Dismiss button: removes that notification (id 2999).
 */
class DismissRecentFileReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        NotificationFactory.controller.init(context).cancelNotification(2999)
    }
}
