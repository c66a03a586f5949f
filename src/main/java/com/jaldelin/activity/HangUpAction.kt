/*
 * Hangs up or cancels the call through the call service, then removes the activity's task.
 */
package com.jaldelin.activity

class HangUpAction(private val activity: CallActivity) {
    suspend operator fun invoke() {
        activity.callService.hangupOrCancel()
        activity.finishAndRemoveTask()
    }
}
