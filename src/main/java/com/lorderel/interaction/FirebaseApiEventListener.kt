/*
 * Callback that reports sent events with their response time, and failed API calls by action code.
 */
package com.lorderel.interaction

interface FirebaseApiEventListener {
    fun onEventSent(event: String, respTime: Long)
    fun onAPICallFailed(actionCode: Int, throwable: Throwable)
}
