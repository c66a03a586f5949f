/*
 * Collects three flows from the activity's callService and mirrors them into the activity's views.
 * observeCallState turns each call status into button-group visibility, asks the service to
 * connect when idle, and ends the task on hangup or error, after a dialog or toast for known
 * errors. observeCallPayload passes each payload to updateCallPayload, and observeCallDuration
 * writes the elapsed time into durationTv. Each function suspends until its flow completes, so
 * each must run in its own coroutine for all three to update the screen together.
 */
package com.jaldelin.activity

import android.content.Intent
import androidx.core.view.isVisible
import com.jaldelin.base.SimpleModalDialog
import com.jaldelin.model.CallActivityStatus
import com.jaldelin.model.CallError
import com.jaldelin.toast.CustomToastDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlin.time.Duration.Companion.seconds
import se.talvitec.mumla.R
import timber.log.Timber

internal suspend fun observeCallState(activity: CallActivity) = with(activity) {
    // Null states are dropped, so the screen keeps whatever the last non-null state set up.
    callService.callStateFlow.filterNotNull().collect { cs ->
        Timber.d("callState $cs")
        val isOutgoingWaiting = cs is CallActivityStatus.OUTGOING_WAITING
        // This is recomputed on every state, so the status text is hidden again as soon as the
        // call leaves OUTGOING_WAITING.
        binding.statusTv.isVisible = isOutgoingWaiting

        when (cs) {
            is CallActivityStatus.COMMUNICATING -> {
                binding.groupCallingBtn.isVisible = true
                binding.groupPendingAnswerBtn.isVisible = false
            }

            is CallActivityStatus.HANGUP -> {
                // Hangup removes the whole task, not only this activity, so the call screen does
                // not stay in recents.
                this@with.finishAndRemoveTask()
            }

            is CallActivityStatus.INCOMING_END -> {}
            is CallActivityStatus.INCOMING_WATING -> {
                binding.groupCallingBtn.isVisible = false
                binding.groupPendingAnswerBtn.isVisible = true
            }

            is CallActivityStatus.OUTGOING_END -> {}
            is CallActivityStatus.OUTGOING_WAITING -> {
                binding.groupCallingBtn.isVisible = true
                binding.groupPendingAnswerBtn.isVisible = false
            }

            CallActivityStatus.IDLE -> {
                binding.groupCallingBtn.isVisible = false
                binding.groupPendingAnswerBtn.isVisible = false
                // A connection is requested only when callParam is set, and every IDLE emission
                // calls connectServer with sqid again.
                if (callParam != null) {
                    callService.connectServer(sqid)
                }
            }

            is CallActivityStatus.ERROR -> {
                when (cs.error) {
                    CallError.UnknownError -> {
                        // The dialog is not cancelable, so closing it through onDismiss is the
                        // path that ends the task.
                        SimpleModalDialog.newInstance(
                            message = getString(R.string.error_internet_connection_failed),
                            title = getString(R.string.g_error_0),
                            confirmText = getString(R.string.confirm),
                            isCancelable = false
                        ).setCallback(object : SimpleModalDialog.Callback {
                            override fun onDismiss() {
                                super.onDismiss()
                                this@with.finishAndRemoveTask()
                            }
                        }).show(supportFragmentManager)
                    }

                    CallError.CallerBlockVoIP -> {
                        SimpleModalDialog
                            .newInstance(
                                title = getString(R.string.error_voip_not_enabled_title),
                                message = getString(R.string.error_voip_not_enabled_message),
                                confirmText = getString(R.string.go_voip_setting),
                                cancelText = getString(R.string.later),
                                isCancelable = false
                            )
                            .setCallback(object : SimpleModalDialog.Callback {
                                override fun onCancel() {
                                    super.onCancel()
                                    this@with.finishAndRemoveTask()
                                }

                                override fun onConfirm() {
                                    super.onConfirm()
                                    // The settings screen is started before this task finishes,
                                    // and the Later choice ends the task without opening it.
                                    startActivity(Intent("com.1111.voip_setting"))
                                    this@with.finishAndRemoveTask()
                                }
                            })
                            .show(supportFragmentManager)
                    }

                    is CallError.ErrorToast -> {
                        CustomToastDialog.show(supportFragmentManager, cs.error.message)
                        // The delay suspends this collector, so no later state is handled during
                        // these 3 seconds, and then the task ends.
                        delay(3.seconds)
                        this@with.finishAndRemoveTask()
                    }

                    is CallError.ErrorTitleMessage -> {
                        SimpleModalDialog.newInstance(
                            title = cs.error.title,
                            message = cs.error.message,
                            confirmText = getString(R.string.confirm),
                            isCancelable = false
                        ).setCallback(object : SimpleModalDialog.Callback {
                            override fun onDismiss() {
                                super.onDismiss()
                                this@with.finishAndRemoveTask()
                            }
                        }).show(supportFragmentManager)
                    }

                    else -> {
                        // Any other error ends the task at once with no message.
                        this@with.finishAndRemoveTask()
                    }
                }
            }
        }
    }
}

internal suspend fun observeCallPayload(activity: CallActivity) = with(activity) {
    callService.callPayloadFlow.filterNotNull().collect {
        activity.updateCallPayload(it)
    }
}

internal suspend fun observeCallDuration(activity: CallActivity) = with(activity) {
    // Each part is zero-padded to two digits, so a duration of 3725 seconds shows as 01:02:05.
    // Because toHoursPart drops whole days, the hours field goes no higher than 23.
    callService.callDurationFlow.collect { dur ->
        binding.durationTv.text =
            String.format("%02d:%02d:%02d", dur.toHoursPart(), dur.toMinutesPart(), dur.toSecondsPart())
    }
}
