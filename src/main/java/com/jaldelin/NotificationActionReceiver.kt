/*
 * Handles taps on incoming-call notification actions. Every received intent first clears the
 * notification and stops vibration. An answer action then relaunches the call payload as a
 * new-task activity intent. A decline action reports the rejection to the VoIP repository on a
 * background scope and tells IncomingCallService to stop. The rejection runs asynchronously and
 * its outcome is only logged, so the stop request is sent without waiting for the network result.
 */
package com.jaldelin

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.content.IntentCompat

import com.jaldelin.model.GenericError
import com.jaldelin.model.IncomingCallPayload
import com.jaldelin.newapi.VoipRepository
import com.jaldelin.newapi.core.getGsonInstance
import com.jaldelin.utils.cancelVibrate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.HttpException

import timber.log.Timber

class NotificationActionReceiver : BroadcastReceiver(), KoinComponent {
    private val voipRepository by inject<VoipRepository>()
    /**
     * SupervisorJob keeps one failed rejection from cancelling later launches on this scope;
     * nothing here cancels the scope, so a launched rejection keeps running after onReceive
     * returns.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {
        const val ACTION_DECLINE_CALL = "ACTION_DECLINE_CALL"
        const val EXTRA_NOTIFICATION_ID = "NOTIFICATION_ID"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // With either argument null there is nothing to act on, so the intent is ignored,
        // including the notification cleanup.
        if (context == null || intent == null) return

        Timber.d("Received intent with action: ${intent.action}")
        // Runs before the action switch, so the notification and vibration are cleared for every
        // action, including unrecognised ones.
        cancelNotification(context, intent)

        when (intent.action) {
            "ACTION_ANSWER_CALL" -> {
                // The payload may be null here; it is forwarded unchecked to the activity intent.
                val payload =
                    IntentCompat.getParcelableExtra(intent, "CALL_PAYLOAD", IncomingCallPayload::class.java)

                // Start activity to handle answering the call
                Intent("ACTION_ANSWER_CALL").apply {
                    // Required because startActivity is called from a receiver context rather than
                    // from an activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("CALL_PAYLOAD", payload)
                }.also(context::startActivity)
            }

            ACTION_DECLINE_CALL -> {
                val payload =
                    IntentCompat.getParcelableExtra(intent, "CALL_PAYLOAD", IncomingCallPayload::class.java)
                // Without a payload nothing is rejected and the incoming call service is not
                // stopped.
                payload?.let { incomingCallPayload ->
                    val mumbleInfo = incomingCallPayload.mumbleInfo
                    // Mark the call as declined
                    serviceScope.launch {
                        voipRepository.rejectCall(
                            mumbleInfo.callerAccountNo,
                            incomingCallPayload.callLogId
                        )
                            .onSuccess {
                                Timber.d("reject onSuccess $it")
                            }
                            .onFailure { t ->
                                when (t) {
                                    is HttpException -> {
                                        // The error body is read and parsed into GenericError only
                                        // for logging; a read or parse failure logs the exception
                                        // and leaves the failure handler early.
                                        var resultError: GenericError? = null
                                        var errorBody: String? = null
                                        try {
                                            errorBody = t.response()?.errorBody()?.string()
                                            Timber.d("ErrorBody ${t.code()}: $errorBody")
                                            resultError = getGsonInstance().fromJson(errorBody, GenericError::class.java)
                                        } catch (ex: Exception) {
                                            Timber.e("reject onError null, $ex")
                                            return@onFailure
                                        }
                                        Timber.e("reject onError $resultError, $t")
                                    }

                                    else -> {
                                        Timber.e("reject onError null, $t")
                                    }
                                }
                            }
                    }
                    // Stop the incoming call service
                    Intent(context, IncomingCallService::class.java).apply {
                        // Sent right after the launch, without waiting for rejectCall to finish.
                        action = "ACTION_STOP"
                    }.also(context::startService)
                }
            }
        }
    }

    private fun cancelNotification(context: Context, intent: Intent) {
        val notificationManager = context.getSystemService(NotificationManager::class.java) ?: return
        // Defaults to 0 when the extra is absent, and 0 is treated as no notification to cancel.
        val notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0)

        if (notificationId != 0) {
            notificationManager.cancel(notificationId)
        }
        // Called even when no id was given, so vibration stops on every handled intent.
        cancelVibrate(context)
    }
}
