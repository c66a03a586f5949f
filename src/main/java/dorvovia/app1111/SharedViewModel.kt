/*
 * Holds app-wide UI state, such as the progress bar, the bottom tab bar, badge counts and the
 * resume import indicator, as StateFlows that screens observe and change through the update
 * methods. Negative counts are stored as zero. It also registers the signed-in user with the VoIP
 * repository and pushes their FCM token. The result goes out on a SharedFlow: the response on
 * success, or null on any failure. resumeCheckBundle is a plain mutable field that callers pass
 * state through outside any flow.
 */
package dorvovia.app1111

import androidx.lifecycle.viewModelScope
import com.android.presentation.base.BaseViewModel
import com.lorderel.api.data.JobData.UserData
import com.lorderel.newapi.core.getGsonInstance
import com.jaldelin.model.CallResult
import com.jaldelin.model.GenericError
import com.jaldelin.model.TalentNo
import com.jaldelin.newapi.VoipRepository
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckBundle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

/** 一些公用改變狀態邏輯, 讓它們在其他需要時可直接呼叫使用 */
class SharedViewModel(private val voipRepository: VoipRepository
) : BaseViewModel() {

    /**
     * Each private mutable flow is exposed only in read-only form, so only this class's update
     * methods can change the value.
     */
    private val _progressBarVisible = MutableStateFlow(false)
    val progressBarVisible = _progressBarVisible.asStateFlow()

    private val _bottomTabBarVisible = MutableStateFlow(false)
    val bottomTabBarVisible = _bottomTabBarVisible.asStateFlow()

    private val _messageNotifyCount = MutableStateFlow(0)
    val messageNotifyCount = _messageNotifyCount.asStateFlow()

    private val _chatNotifyCount = MutableStateFlow(0)
    val chatNotifyCount = _chatNotifyCount.asStateFlow()

    private val _resumeImportingVisible = MutableStateFlow(false)
    val resumeImportingVisible = _resumeImportingVisible.asStateFlow()

    private val _applicationBoxNotifyCount = MutableStateFlow(0)
    val applicationBoxNotifyCount = _applicationBoxNotifyCount.asStateFlow()

    private val _currentCall = MutableStateFlow<CallResult?>(null) // voip 事件
    private val _memberNotifyVisible = MutableStateFlow(false)
    val memberNotifyVisible = _memberNotifyVisible.asStateFlow()

    /**
     * Has no replay, so a collector sees only results emitted while it is collecting.
     */
    private val _updateFcmTokenForMasaState = MutableSharedFlow<GenericError?>() // voip 事件
    val updateFcmTokenForMasaState = _updateFcmTokenForMasaState.asSharedFlow()

    var resumeCheckBundle: ResumeCheckBundle? = null

    fun updateApplicationBoxNotifyCount(count: Int) {
        // Clamps to zero, so -3 is stored as 0 and 5 stays 5.
        _applicationBoxNotifyCount.value = if (count < 0) 0 else count
    }

    fun updateBottomTabBarVisible(isVisible: Boolean) {
        // On a MutableStateFlow, tryEmit always succeeds and has the same effect as assigning the
        // value.
        _bottomTabBarVisible.tryEmit(isVisible)
    }

    fun updateFcmTokenToMasaServer(userData: UserData, fcmToken: String, deviceId: String) {
        Timber.d("updateFcmTokenToMasaServer ${userData.talentNo}, ${userData.name}, ${userData.photoUrl}, $fcmToken, $deviceId")

        // Runs on the IO dispatcher in viewModelScope, so the work is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch(Dispatchers.IO) {

            // 先在 voip 初始化 talent, 再更新 FCM token
            voipRepository.initTalent(userData.talentNo, userData.name, deviceId, userData.photoUrl)
            val result = voipRepository.updateFcmTokenTalent(
                TalentNo.parse(userData.talentNo),
                userData.name,
                userData.photoUrl,
                fcmToken)
            result
                .onSuccess { response ->
                    _updateFcmTokenForMasaState.emit(response)
                    Timber.d("updateFcmTokenToMasaServer onSuccess $response")
                }
                .onFailure { exception ->
                    if (exception is HttpException) {
                        // Reads the error body and parses it as the newapi GenericError. If
                        // reading or parsing throws, null is emitted and the coroutine returns,
                        // which skips the logging below.
                        val errorBody = try {
                            val errorBodyString = exception.response()?.errorBody()?.string()
                            Timber.d("ErrorBody ${exception.code()}: $errorBodyString")
                            // Gson returns null for a null input string, so a missing body gives a
                            // null errorBody rather than an exception.
                            getGsonInstance().fromJson(
                                errorBodyString,
                                com.lorderel.newapi.model.GenericError::class.java
                            )
                        } catch (e: Exception) {
                            _updateFcmTokenForMasaState.emit(null)
                            Timber.e("updateFcmTokenToMasaServer onError null, $e")
                            return@launch
                        }
                        // The parsed error is only logged; observers receive null whether or not
                        // parsing succeeded.
                        _updateFcmTokenForMasaState.emit(null)
                        Timber.e("updateFcmTokenToMasaServer onError $errorBody, $exception")
                    } else {
                        // Failures that are not HTTP errors, such as network exceptions, are also
                        // reported as null.
                        _updateFcmTokenForMasaState.emit(null)
                        Timber.e("updateFcmTokenToMasaServer onError null, $exception")
                    }
                }
        }
    }

    fun updateMemberNotifyVisible(isVisible: Boolean) {
        _memberNotifyVisible.value = isVisible
    }

    fun updateMessageNotifyCount(chatCount: Int, totalCount: Int) {
        // The two counts are clamped and set separately, so (chatCount 4, totalCount -1) stores
        // total 0 and chat 4. A collector may see one count change before the other.
        _messageNotifyCount.value = if (totalCount < 0) 0 else totalCount
        _chatNotifyCount.value = if (chatCount < 0) 0 else chatCount
    }

    fun updateProgressBarVisible(isVisible: Boolean) {
        _progressBarVisible.value = isVisible
    }

    fun updateResumeImportingVisible(isVisible: Boolean) {
        _resumeImportingVisible.value = isVisible
    }
}
