/*
 * Sealed Parcelable base for notification payloads, built with a bigContent flag.
 */
package com.renvivel.alldocumentreaders.notification.noti_type

import android.os.Parcelable

sealed class NotificationType protected constructor(private val bigContent:Boolean) : Parcelable
