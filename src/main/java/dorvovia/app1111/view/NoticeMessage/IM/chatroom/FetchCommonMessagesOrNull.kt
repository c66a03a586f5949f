/*
 * Fetches the common messages through the view model; a thrown error is logged, reported to
 * Crashlytics and swallowed, so callers just see null.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import timber.log.Timber

/**
 * 常用語
 * */
internal suspend fun IMDetailViewModel.fetchCommonMessagesOrNull() =
    runCatching {
        fetchCommonMessages()
    }.onFailure { throwable ->
        Timber.e(throwable, "fetchCommonMessages throw error")
        Firebase.crashlytics.recordException(throwable)
    }.getOrNull()
