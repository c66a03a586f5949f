/*
 * Suspends the caller until the service's coroutineJob completes, using join.
 */
package com.jaldelin

internal suspend fun IncomingCallService.awaitCoroutineJob() {
    coroutineJob.join()
}
