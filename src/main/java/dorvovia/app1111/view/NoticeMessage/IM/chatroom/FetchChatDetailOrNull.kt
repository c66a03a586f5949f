/*
 * Runs fetchChatDetail and, if it throws, logs the error and records it in Crashlytics, then gives
 * callers null instead.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import timber.log.Timber

/**
 * 聊天詳細資訊
 * */
internal suspend fun IMDetailViewModel.fetchChatDetailOrNull() =
    runCatching {
        fetchChatDetail()
    }.onFailure { throwable ->
        Timber.e(throwable, "fetchChatDetail throw error")
        Firebase.crashlytics.recordException(throwable)
    }.getOrNull()
