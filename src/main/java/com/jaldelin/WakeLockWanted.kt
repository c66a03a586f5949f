/*
 * Decides from the call status and the active audio device whether the service should hold its
 * wake lock, logging the inputs on each check.
 */
package com.jaldelin

import android.media.AudioDeviceInfo
import com.jaldelin.model.CallActivityStatus
import timber.log.Timber

/**
 * Determines if a WakeLock is needed based on the current call status and audio device.
 *
 * @param callStatus The current activity status of the call.
 * @param audioDevice Information about the currently used audio device. Can be null if no audio device is active.
 * @return Boolean indicating whether a WakeLock is needed (true) or not (false).
 * The WakeLock is required if the call is in a communicating state and the built-in earpiece is in use.
 */
internal suspend fun IncomingCallService.isWakeLockWanted(
    callStatus: CallActivityStatus, audioDevice: AudioDeviceInfo?
): Boolean {
    val statusCommunicating = callStatus is CallActivityStatus.COMMUNICATING
    // A null audioDevice makes the safe call yield null, which never equals the earpiece type, so
    // isEarpiece is false.
    val isEarpiece: Boolean = audioDevice?.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
    // The logged isHeld value only reports the current lock state and has no effect on the result.
    Timber.d(
        "WakeLock ${statusCommunicating}, $isEarpiece, isHeld ${wakeLock.isHeld}"
    )
    return statusCommunicating && isEarpiece
}
