/*
 * Turns each emitted Boolean into acquiring or releasing the service's wake lock, so the lock
 * follows the latest wanted state.
 */
package com.jaldelin

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class WakeLockCollector(private val service: IncomingCallService) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Checking isHeld means a repeated true does not acquire again and a false never releases
        // a lock that is not held.
        if (value && !service.wakeLock.isHeld) {
            service.wakeLock.acquire()
            Timber.d("WakeLock acquire")
        } else if (!value && service.wakeLock.isHeld) {
            service.wakeLock.release()
            Timber.d("WakeLock release")
        }
    }
}
