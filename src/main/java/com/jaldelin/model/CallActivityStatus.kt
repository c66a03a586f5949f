/*
 * A sealed set of call screen states: waiting and talking states carry the Instant they began,
 * ended states a total Duration, and ERROR a CallError.
 */
package com.jaldelin.model

import java.time.Duration
import java.time.Instant

sealed class CallActivityStatus {
    /**
     * IDLE is a singleton object, so it carries no data and every use is the same instance.
     */
    object IDLE : CallActivityStatus()
    data class INCOMING_WATING(val waitStartTime: Instant) : CallActivityStatus()
    data class OUTGOING_WAITING(val waitStartTime: Instant) : CallActivityStatus()
    data class COMMUNICATING(val startTime: Instant) : CallActivityStatus()
    data class HANGUP(val totalTime: Duration) : CallActivityStatus()
    @Deprecated("UI 有稍微不一樣")
    data class INCOMING_END(val totalTime: Duration) : CallActivityStatus()
    @Deprecated("UI 有稍微不一樣")
    data class OUTGOING_END(val totalTime: Duration) : CallActivityStatus()
    data class ERROR(val error: CallError) : CallActivityStatus()
}
