/*
 * Sends three kinds of VoIP requests through the repository: cancelling a call, fetching the
 * settings and saving new settings. Each method starts its own coroutine in viewModelScope on the
 * IO dispatcher, so the request runs off the main thread and stops when the ViewModel is cleared.
 * Each request's result is folded into two branches: success is only logged, and failure is logged
 * in detail. For an HTTP error, the error body is read and parsed into GenericError with the
 * shared Gson instance. The methods return nothing and share no state beyond the repository.
 */
package com.jaldelin.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaldelin.model.AccountNo
import com.jaldelin.model.CallResult
import com.jaldelin.model.GenericError
import com.jaldelin.model.TalentNo
import com.jaldelin.model.VoipSetting
import com.jaldelin.model.VoipSettingItem
import com.jaldelin.newapi.VoipRepository
import com.jaldelin.newapi.core.gsonInstance
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel
import retrofit2.HttpException
import timber.log.Timber

@KoinViewModel
class CallViewModel(
    private val voipRepository: VoipRepository
) : ViewModel() {
    /**
     * Holds the current call result for observers. It starts as null.
     */
    val _currentCall = MutableStateFlow<CallResult?>(null)

    /**
     * Returns at once. The cancel request and its logging finish later on the launched coroutine.
     */
    fun cancelCall(accountNo: Int, otherAccountNo: TalentNo, logId: Int, timeout: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {

            voipRepository.cancelCall(otherAccountNo, logId, timeout).fold(
                onSuccess = { resultString ->
                    Timber.d("cancel onSuccess $resultString")
                },
                onFailure = { throwable ->
                    if (throwable is HttpException) {
                        // Reading and parsing the error body can throw, so this catch keeps a
                        // malformed body from escaping the failure branch. In that case the branch
                        // logs "null" together with the exception.
                        try {
                            // The body is read into one string so it can be both logged and
                            // parsed. The body is null when the response or its error body is
                            // absent.
                            val errorBody = throwable.response()?.errorBody()?.string()
                            Timber.d("ErrorBody ${throwable.code()}: $errorBody")
                            // A null body makes Gson return null here instead of throwing. Body
                            // text that is not valid JSON throws and goes to the catch below.
                            val errorResponse =
                                gsonInstance.fromJson(errorBody, GenericError::class.java)
                            Timber.e("cancel onError $errorResponse, $throwable")
                            throwable.printStackTrace()
                        } catch (e: Exception) {
                            Timber.e("cancel onError null, $e")
                            e.printStackTrace()
                        }
                    } else {
                        Timber.e("cancel onError null, $throwable")
                        throwable?.printStackTrace()
                    }
                }
            )
        }

    }

    /**
     * Only logs the fetched settings. Nothing in this class keeps them.
     */
    fun getVoipSetting(accountNo: AccountNo) {
        viewModelScope.launch(Dispatchers.IO) {
            voipRepository.getVoipSetting(accountNo).fold(
                onSuccess = { response ->
                    Timber.d("getVoipSetting onSuccess $response")
                },
                onFailure = { throwable ->
                    if (throwable is HttpException) {
                        try {
                            val errorBody = throwable.response()?.errorBody()?.string()
                            Timber.d("ErrorBody ${throwable.code()}: $errorBody")
                            val errorResponse =
                                gsonInstance.fromJson(errorBody, GenericError::class.java)
                            // The safe call allows errorResponse to be null when the body was
                            // null.
                            Timber.e("getVoipSetting onError ${errorResponse?.message}, $throwable")
                        } catch (e: Exception) {
                            Timber.e("getVoipSetting onError null, $e")
                        }
                    } else {
                        Timber.e("getVoipSetting onError null, $throwable")
                    }
                }
            )
        }
    }


    /**
     * Each time pair holds a start as first and an end as second. A null pair passes null for both
     * times to VoipSettingItem.from.
     */
    fun setVoipSetting(
        accountNo: AccountNo,
        voipBlock: Boolean,
        weekDays: List<DayOfWeek>?,
        weekDayTimes: Pair<LocalTime, LocalTime>?,
        weekEnds: List<DayOfWeek>?,
        weekEndTimes: Pair<LocalTime, LocalTime>?,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The setting is built inside the coroutine, so the caller's thread does no work
            // beyond launching it.
            val setting = VoipSetting(
                voipBlock = voipBlock,
                weekdays = VoipSettingItem.from(
                    weekDays,
                    weekDayTimes?.first,
                    weekDayTimes?.second
                ),
                weekend = VoipSettingItem.from(
                    weekEnds,
                    weekEndTimes?.first,
                    weekEndTimes?.second
                )
            )
            // Failures take the same path as getVoipSetting: parse the HTTP error body, or log the
            // throwable directly.
            voipRepository.setVoipSetting(accountNo, setting).fold(
                onSuccess = { response ->
                    Timber.d("setVoipSetting onSuccess $response")
                },
                onFailure = { throwable ->
                    if (throwable is HttpException) {
                        try {
                            val errorBody = throwable.response()?.errorBody()?.string()
                            Timber.d("ErrorBody ${throwable.code()}: $errorBody")
                            val errorResponse =
                                gsonInstance.fromJson(errorBody, GenericError::class.java)
                            Timber.e("setVoipSetting onError ${errorResponse?.message}, $throwable")
                        } catch (e: Exception) {
                            Timber.e("setVoipSetting onError null, $e")
                        }
                    } else {
                        Timber.e("setVoipSetting onError null, $throwable")
                    }
                }
            )
        }
    }
}
