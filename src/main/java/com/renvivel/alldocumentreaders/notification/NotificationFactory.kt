/*
 * Declares the notification operations, plus a shared controller whose init returns a new
 * NotificationFactoryImpl bound to the given context on every call, so callers get an
 * implementation without constructing it.
 */
package com.renvivel.alldocumentreaders.notification

import android.app.Notification
import android.content.Context

import com.renvivel.alldocumentreaders.notification.noti_type.NotificationType

interface NotificationFactory {
    fun notifyOneTime(notificationType: NotificationType?)

    fun cancelNotification(id: Int)
    fun notifySchedule(notificationType: NotificationType): Notification?

    companion object {
        @JvmField
        val controller: notifyController = notifyController()
    }

    class notifyController {
        fun init(context: Context): NotificationFactory {
            return NotificationFactoryImpl(context)
        }
    }
}
