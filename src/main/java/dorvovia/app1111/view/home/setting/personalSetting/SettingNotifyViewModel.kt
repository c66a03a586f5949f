/*
 * View model for the notification settings screen. It keeps a UIState that combines the locally
 * stored allow-notification flag with a list of server push settings, which is loaded once when
 * the model is created. Each server call's result is also sent on resultHttpData so the screen can
 * react to it.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import androidx.lifecycle.viewModelScope
import com.android.presentation.base.BaseViewModel
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.model.GetPushFlagResponse
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.prefs.UserPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

class SettingNotifyViewModel(
    private val userPreference: UserPreference,
    private val apiRepository: ApiRepository,
) : BaseViewModel() {
    /**
     * Read on first use and kept for the model's lifetime; becomes an empty string when no user
     * data is stored.
     */
    private val accessToken: String by lazy { UserPreference.getUserData()?.ncAccessToken ?: "" }
    private val deviceId: String by lazy { PreferenceHelper.deviceId }

    private val _state = MutableStateFlow(UIState(PreferenceHelper.allowNotification))
    val state: StateFlow<UIState> = _state.asStateFlow()

    /**
     * The extra buffer slot lets tryEmit succeed without suspending; with no collector and no
     * replay, the emitted result is dropped.
     */
    private val _resultHttpData = MutableSharedFlow<ResultHttpData>(extraBufferCapacity = 1)
    val resultHttpData: SharedFlow<ResultHttpData> = _resultHttpData.asSharedFlow()

    private suspend fun getPushFlagInfo(): ResultHttpData {
        val result = apiRepository.getPushFlag(accessToken = accessToken, deviceId = deviceId)
        _resultHttpData.tryEmit(result)
        return result
    }

    private suspend fun updatePushFlagInfo(pushSettings: List<GetPushFlagResponse.PushSetting>): ResultHttpData {
        val result = apiRepository.insertPushFlag(accessToken = accessToken, deviceId = deviceId, pushSetting = pushSettings)
        _resultHttpData.tryEmit(result)
        return result
    }

    init {
        // Load the current push settings from the server
        viewModelScope.launch(Dispatchers.IO) {
            // Only a GetPushFlagResponse replaces the list, and null data gives an empty list; any
            // other result leaves the initial empty list unchanged.
            when (val response = getPushFlagInfo().rtnData) {
                is GetPushFlagResponse -> _state.update { it.copy(pushSettings = response.data?.pushSetting ?: emptyList()) }
                else -> {}
            }
        }
    }

    fun toggleAllowNotify(isAllowNotify: Boolean) {
        // Persisted locally only; no server call is made for this flag.
        PreferenceHelper.allowNotification = isAllowNotify
        _state.update { it.copy(isAllowNotify = isAllowNotify) }
    }

    fun toggleNotice(pushSetting: GetPushFlagResponse.PushSetting) {
        viewModelScope.launch {
            val updated = _state.updateAndGet { uiState ->
                // Flip the value of the setting with the same key and send the new list to the server
                val pushSettings = uiState.pushSettings.map { if (it.key == pushSetting.key) it.copy(value = !it.value) else it }
                // The new list is stored whatever the server returns; the result reaches observers
                // only through resultHttpData.
                uiState.copy(pushSettings = pushSettings)
            }
            updatePushFlagInfo(pushSettings = updated.pushSettings)
        }
    }

    data class UIState(
        val isAllowNotify: Boolean = false,
        val pushSettings: List<GetPushFlagResponse.PushSetting> = emptyList(),
    )
}
