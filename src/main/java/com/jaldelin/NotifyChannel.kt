/*
 * Holds a notification channel's settings, defaulting to high importance and maximum priority;
 * vibration and sound must be given.
 */
package com.jaldelin

import android.app.NotificationManager
import androidx.core.app.NotificationCompat

data class NotifyChannel(
    val channelName: String,
    val channelId: String,
    val importance: Int = NotificationManager.IMPORTANCE_HIGH,
    val priority: Int = NotificationCompat.PRIORITY_MAX,
    val vibration: Boolean,
    val sound: Boolean,
)
