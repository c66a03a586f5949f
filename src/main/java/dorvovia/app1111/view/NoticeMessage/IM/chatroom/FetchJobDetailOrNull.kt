/*
 * Calls fetchJobDetail and returns its value, or null after logging whatever it threw and
 * reporting it to Crashlytics.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import timber.log.Timber

internal suspend fun IMDetailViewModel.fetchJobDetailOrNull() =
    runCatching {
        fetchJobDetail()
    }.onFailure { throwable ->
        Timber.e(throwable, "fetchJobDetail throw error")
        Firebase.crashlytics.recordException(throwable)
    }.getOrNull()
