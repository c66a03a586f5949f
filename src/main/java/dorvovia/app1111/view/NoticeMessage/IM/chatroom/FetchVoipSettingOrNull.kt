/*
 * Fetches the VoIP setting through the view model, logging anything the call throws and reporting
 * it to Crashlytics.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import timber.log.Timber

// getVoipSetting() itself returns a Result, so both layers are unwrapped to null on failure
internal suspend fun IMDetailViewModel.fetchVoipSettingOrNull() =
    runCatching {
        getVoipSetting()
    }.onFailure { throwable ->
        Timber.e(throwable, "getVoipSetting throw error")
        // Only thrown errors get here; a failed Result returned normally becomes null without
        // being logged.
        Firebase.crashlytics.recordException(throwable)
    }.getOrNull()?.getOrNull()
