/*
 * Shows an incoming call and puts the service into the foreground. It first fetches the caller
 * image and builds a Person, then wires answer, decline and full-screen PendingIntents into a
 * CallStyle notification. The answer action opens an activity carrying the payload, and the
 * decline action is broadcast to NotificationActionReceiver. After building the notification it
 * vibrates, starts the ringtone and calls startForeground. It then restarts a timeout job that
 * calls stopIncomingCall unless it is cancelled first.
 */
package com.jaldelin

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioManager
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.ServiceCompat
import androidx.core.graphics.drawable.IconCompat
import com.jaldelin.model.IncomingCallPayload
import com.jaldelin.utils.getBitmapFromURLAsync
import com.jaldelin.utils.vibrate
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun IncomingCallService.showIncomingCallNotification(incomingCallPayload: IncomingCallPayload) {
    Timber.d("Payload $incomingCallPayload")
    // Suspends until the image download finishes, and a null result leaves the Person without an
    // icon.
    val imageBitmap = getBitmapFromURLAsync(incomingCallPayload.mumbleInfo.oLogo).await()
    // An empty caller name falls back to "Unknown" so the call style always has a name to show.
    val caller =
        Person.Builder().setName(incomingCallPayload.mumbleInfo.callerName.ifEmpty { "Unknown" })
    if (imageBitmap != null) {
        caller.setIcon(IconCompat.createWithAdaptiveBitmap(imageBitmap))
    }

    val incomingCallUser = caller.setImportant(true).build()

    // Time to answer the call
    // Create start answer the call coming from the "Answer" button from the notification call style
    // This intent is used to open the activity at the state of the call activity
    val answerCallIntent = Intent("ACTION_ANSWER_CALL").apply {
        // SINGLE_TOP with REORDER_TO_FRONT lets an existing instance of the activity be brought
        // forward and reused instead of stacking a new one.
        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        setPackage(this@showIncomingCallNotification.packageName)
        putExtra("NOTIFICATION_ID", IncomingCallService.Companion.INCALL_NOTIFICATION_ID)
        putExtra("CALL_PAYLOAD", incomingCallPayload)
    }
    // Answer and decline use different request codes, so they stay two separate PendingIntents,
    // and FLAG_UPDATE_CURRENT replaces the extras so the latest payload is delivered.
    val answerCallPendingIntent = PendingIntent.getActivity(
        this,
        IncomingCallService.Companion.REQUEST_CODE_ANSWER,
        answerCallIntent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    // Time to decline/hangup the call
    // Create a declined the call intent coming from the "Decline" button from the notification call style
    val declineCallIntent =
        Intent(this, NotificationActionReceiver::class.java).apply {
            action = "ACTION_DECLINE_CALL"
            setPackage(this@showIncomingCallNotification.packageName)
            putExtra("NOTIFICATION_ID", IncomingCallService.Companion.INCALL_NOTIFICATION_ID)
            putExtra("CALL_PAYLOAD", incomingCallPayload)
        }
    val declineCallPendingIntent = PendingIntent.getBroadcast(
        this,
        IncomingCallService.Companion.REQUEST_CODE_DECLINE,
        declineCallIntent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
    // Carries no extras, so the full-screen activity gets no payload from this intent.
    val fullScreenNotificationIntent: Intent = Intent("com.1111.call.FullScreen").apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        setPackage(this@showIncomingCallNotification.packageName)
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    val fullScreenPendingIntent = PendingIntent.getActivity(
        applicationContext,
        0,
        fullScreenNotificationIntent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )

    // One notification channel can be used for all the calls
    val notificationChannel = notificationChannels.first()

    val builder = NotificationCompat.Builder(this, notificationChannel.channelId).apply {
        setPriority(notificationChannel.priority)
        setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        setSmallIcon(android.R.drawable.ic_menu_call)
        setStyle(
            NotificationCompat.CallStyle.forIncomingCall(
                incomingCallUser, declineCallPendingIntent, answerCallPendingIntent
            )
        )
        // No notification sound is set, because ringing is started separately by startRingTone
        // below.
        setSound(null, AudioManager.STREAM_RING)
        setCategory(Notification.CATEGORY_CALL)
        setOngoing(true) // To prevent the user from swiping the notification away and continuing the process
        setColorized(true)
        // The true argument marks the full-screen intent as high priority, so the system may
        // launch it instead of only showing a heads-up.
        setFullScreenIntent(fullScreenPendingIntent, true)
        addPerson(incomingCallUser)
        setAutoCancel(false)
    }

    val notification: Notification = builder.build()

    vibrate(this)
    startRingTone(false)
    // Requires the notification built above, and runs under the phone call foreground service
    // type.
    ServiceCompat.startForeground(
        this,
        IncomingCallService.Companion.FOREGROUND_NOTIFICATION_ID,
        notification,
        ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL
    )

    // Cancels any earlier timer so a repeated incoming call cannot be stopped by an older job that
    // was started earlier.
    localTimeoutJob?.cancel()
    localTimeoutJob = serviceScope.launch {
        // delay is cancellable, so cancelling localTimeoutJob before INCOMING_TIMEOUT elapses
        // skips stopIncomingCall.
        delay(IncomingCallService.Companion.INCOMING_TIMEOUT)
        stopIncomingCall()
    }
}
