/*
 * Backs the VoIP call-time settings screen. On creation it loads the saved setting for the current
 * talent number, turns its weekday and weekend blocks into editable SettingItem values, and
 * publishes them through the state flow. UI actions edit that UiState immutably with update and
 * mark it changed. A save turns the current state back into a VoipSetting through
 * UiState.voipSetting and sends it through the repository, with the outcome going out once on the
 * event flow. The full-screen notification status is computed only when
 * updateFullScreenNotificationStatus is called.
 */
package dorvovia.app1111.view.home.setting.voipSetting

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.os.Build
import androidx.core.content.PermissionChecker
import androidx.lifecycle.viewModelScope
import com.android.presentation.base.BaseViewModel
import com.lorderel.newapi.core.getGsonInstance
import com.lorderel.newapi.model.GenericError
import com.jaldelin.model.TalentNo
import com.jaldelin.model.VoipSetting
import com.jaldelin.model.VoipSettingItem
import com.jaldelin.newapi.VoipRepository
import dorvovia.app1111.prefs.UserPreference
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class VoipSettingViewModel(
    private val voipRepository: VoipRepository,
    private val userPreference: UserPreference,
    private val notificationManager: NotificationManager?,
    private val application: Application,
) : BaseViewModel() {
    /**
     * Read lazily on first use, which is inside the init coroutine, so the user data must already
     * be available by then.
     */
    private val tNo: String by lazy { userPreference.userData?.talentNo ?: "" }

    private val defaultWeekdaysStartTime: LocalTime = LocalTime.parse(DEFAULT_WEEKDAYS_START_TIME)
    private val defaultWeekdaysEndTime: LocalTime = LocalTime.parse(DEFAULT_WEEKDAYS_END_TIME)
    private val defaultWeekendsStartTime: LocalTime = LocalTime.parse(DEFAULT_WEEKENDS_START_TIME)
    private val defaultWeekendsEndTime: LocalTime = LocalTime.parse(DEFAULT_WEEKENDS_END_TIME)
    private val minStartTime: LocalTime = LocalTime.parse(MIN_START_TIME)
    private val maxEndTime: LocalTime = LocalTime.parse(MAX_END_TIME)

    /**
     * Editable form of one schedule block. week holds the selected days, and startTime and endTime
     * bound the allowed call window.
     */
    data class SettingItem(
        val week: List<DayOfWeek> = emptyList(),
        val isAllDay: Boolean = false,
        val startTime: LocalTime = LocalTime.MIN,
        val endTime: LocalTime = LocalTime.MAX,
    )

    /**
     * ENABLED_BY_DEFAULT is reported only below API 29, where the code performs no permission
     * check.
     */
    enum class CanUseFullScreenIntent {
        ENABLED, ENABLED_BY_DEFAULT, DISABLED
    }

    /**
     * isLoading starts true and is cleared by init on every path, whether the load succeeds or
     * fails. isChanged is set by the edit methods and cleared by both save paths.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val isChanged: Boolean = false,
        val voipEnabled: Boolean = false,
        val weekdays: SettingItem = SettingItem(),
        val weekends: SettingItem = SettingItem(),
        val fullScreenNotification: CanUseFullScreenIntent = CanUseFullScreenIntent.DISABLED
    ) {
        /**
         * Converts the state into the request model. The first argument is the negation of
         * voipEnabled, which mirrors how init derives voipEnabled from voipBlock.
         */
        val voipSetting: VoipSetting
            get() {
                return VoipSetting(
                    !voipEnabled,
                    VoipSettingItem.from(weekdays.week, weekdays.startTime, weekdays.endTime),
                    VoipSettingItem.from(weekends.week, weekends.startTime, weekends.endTime)
                )
            }
    }

    private val _state = MutableStateFlow(UiState())
    val state = _state.asStateFlow()

    sealed interface Event {
        data class SaveSuccess(
            val showHint: Boolean,
            val payload: VoipSetting?
        ) : Event

        data object SaveError : Event
    }

    /**
     * There is no replay or buffer, so an event emitted while nothing collects is dropped rather
     * than delivered later.
     */
    private val _event = MutableSharedFlow<Event>()
    val event = _event.asSharedFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // On success, both weekday and weekend blocks are read from the same
            // response.voipSetting. A missing block or one that fails to parse falls back to
            // Monday–Friday or Saturday–Sunday with the default 08:00–20:00 window.
            voipRepository.getVoipSetting(TalentNo.parse(tNo)).let {
                if (it.isSuccess) {
                    val response = it.getOrThrow()
                    Timber.d("getVoipSetting onSuccess $response")
                    _state.update { state ->
                        val weekdaysSetting = response.voipSetting
                        val weekendsSetting = response.voipSetting
                        // A missing setting or missing voipBlock counts as not blocked, so VoIP
                        // shows as enabled.
                        val voipEnabled = !(response.voipSetting?.voipBlock ?: false)
                        state.copy(
                            isLoading = false,
                            voipEnabled = voipEnabled,
                            weekdays = weekdaysSetting?.weekdays?.toSettingItem(true)
                                ?: SettingItem(
                                    (1..5).map { DayOfWeek.of(it) },
                                    false,
                                    defaultWeekdaysStartTime,
                                    defaultWeekdaysEndTime
                                ),
                            weekends = weekendsSetting?.weekend?.toSettingItem(false)
                                ?: SettingItem(
                                    (6..7).map { DayOfWeek.of(it) },
                                    false,
                                    defaultWeekendsStartTime,
                                    defaultWeekendsEndTime
                                )
                        )
                    }
                } else {
                    // Every failure branch only logs and clears isLoading, leaving the default
                    // SettingItem values in place.
                    val throwable = it.exceptionOrNull()
                    if (throwable is HttpException) {
                        try {
                            val response =
                                (throwable.response()?.errorBody()?.string())
                            Timber.d("ErrorBody ${throwable.code()}: $response")
                            getGsonInstance().fromJson(response, GenericError::class.java)
                            Timber.d(throwable, "getVoipSetting onError")
                            _state.update { state -> state.copy(isLoading = false) }
                        } catch (ex: Exception) {
                            Timber.d(ex, "getVoipSetting onError")
                            _state.update { state -> state.copy(isLoading = false) }
                        }
                    } else {
                        Timber.d(throwable, "getVoipSetting onError")
                        _state.update { state -> state.copy(isLoading = false) }
                    }
                }
            }
        }
    }

    /**
     * Compares hour and minute only, so 00:00–23:59 gives true while 00:00–23:58 gives false.
     * Seconds are ignored.
     */
    private fun checkIsAllDay(startTime: LocalTime, endTime: LocalTime): Boolean {
        return (startTime.hour == 0 && startTime.minute == 0 && endTime.hour == 23 && endTime.minute == 59)
    }

    /**
     * emitSuccessEvent is passed through as SaveSuccess.showHint. Failures always emit SaveError,
     * whatever the flag.
     */
    private fun setVoipSetting(emitSuccessEvent: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // The state is read when the coroutine runs, so the request carries the latest edits
            // at that moment, including any unsaved day or time changes.
            val voipSetting = _state.value.voipSetting
            val result = voipRepository.setVoipSetting(TalentNo.parse(tNo), voipSetting)
            if (result.isSuccess) {
                _event.emit(Event.SaveSuccess(emitSuccessEvent, voipSetting))
            } else {
                val throwable = result.exceptionOrNull()
                if (throwable is HttpException) {
                    try {
                        val response =
                            (throwable.response()?.errorBody()?.string())
                        Timber.d("ErrorBody ${throwable.code()}: $response")
                        getGsonInstance().fromJson(response, GenericError::class.java)
                        Timber.e(throwable, "儲存 Voip 設定錯誤")
                        _event.emit(Event.SaveError)
                    } catch (ex: Exception) {
                        Timber.e(ex, "儲存 Voip 設定錯誤")
                        _event.emit(Event.SaveError)
                    }
                } else {
                    Timber.e(throwable, "儲存 Voip 設定錯誤")
                    _event.emit(Event.SaveError)
                }
            }
        }
    }

    /**
     * Returns null on any exception, which lets the caller substitute the defaults. Examples of
     * failure are an unparseable time or a day number outside 1..7, which DayOfWeek.of rejects.
     */
    private fun VoipSettingItem.toSettingItem(isWeekdays: Boolean): SettingItem? =
        runCatching {
            // time is split on "-". For example, "09:00-18:00" gives 09:00 and 18:00. If there is
            // no second part, only the end falls back to the weekday or weekend default.
            val (start, end) =
                time.split("-").let {
                    (
                        (it.getOrNull(0)?.let { value -> LocalTime.parse(value) }
                            ?: if (isWeekdays) defaultWeekdaysStartTime else defaultWeekendsStartTime) to
                            (it.getOrNull(1)?.let { value -> LocalTime.parse(value) }
                                ?: if (isWeekdays) defaultWeekdaysEndTime else defaultWeekendsEndTime)
                        )
                }
            // toSet drops duplicate day entries before each one is converted with toInt and
            // DayOfWeek.of.
            SettingItem(
                week.toSet().map { DayOfWeek.of(it.toInt()) },
                checkIsAllDay(start, end),
                start,
                end
            )
        }.getOrElse {
            null
        }

    /**
     * Clears isChanged before the request starts, so a failed save does not set it back. The
     * caller learns of the failure only through SaveError.
     */
    fun saveAllSetting() {
        _state.update {
            it.copy(
                isChanged = false
            )
        }
        setVoipSetting(true)
    }

    /**
     * Selecting sets the window to 00:00–23:59. Deselecting resets it to the default window rather
     * than to the times held before.
     */
    fun selectedAllDay(isWeekdays: Boolean, selected: Boolean) {
        _state.update {
            if (isWeekdays) {
                it.copy(
                    isChanged = true,
                    weekdays = it.weekdays.copy(
                        isAllDay = selected,
                        startTime = if (selected) minStartTime else defaultWeekdaysStartTime,
                        endTime = if (selected) maxEndTime else defaultWeekdaysEndTime
                    )
                )
            } else {
                it.copy(
                    isChanged = true,
                    weekends = it.weekends.copy(
                        isAllDay = selected,
                        startTime = if (selected) minStartTime else defaultWeekendsStartTime,
                        endTime = if (selected) maxEndTime else defaultWeekendsEndTime
                    )
                )
            }
        }
    }

    /**
     * Each call flips membership of the given day in the chosen block.
     */
    fun selectedDay(isWeekdays: Boolean, dayOfWeek: DayOfWeek) {
        _state.update {
            if (isWeekdays) {
                it.copy(
                    isChanged = true,
                    weekdays = it.weekdays.toggleWeekDay(dayOfWeek)
                )
            } else {
                it.copy(
                    isChanged = true,
                    weekends = it.weekends.toggleWeekDay(dayOfWeek)
                )
            }
        }
    }

    /**
     * Saves at once with showHint false and clears isChanged. The request also carries any pending
     * schedule edits.
     */
    fun toggleVoipEnabled(voipEnabled: Boolean) {
        _state.update {
            it.copy(
                isChanged = false,
                voipEnabled = voipEnabled
            )
        }
        setVoipSetting(false)
    }

    /**
     * Must be called by the screen, because until then the state keeps its DISABLED default.
     */
    fun updateFullScreenNotificationStatus() {
        val status = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                // A null notificationManager yields DISABLED on API 34 and above.
                when (notificationManager?.canUseFullScreenIntent()) {
                    true -> CanUseFullScreenIntent.ENABLED
                    else -> CanUseFullScreenIntent.DISABLED
                }
            }

            // This branch covers API 29 through 33, where granting the manifest permission is
            // enough.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                if (PermissionChecker.checkSelfPermission(
                        application,
                        Manifest.permission.USE_FULL_SCREEN_INTENT
                    ) == PermissionChecker.PERMISSION_GRANTED
                ) {
                    CanUseFullScreenIntent.ENABLED
                } else {
                    CanUseFullScreenIntent.DISABLED
                }
            }

            else -> {
                CanUseFullScreenIntent.ENABLED_BY_DEFAULT
            }
        }
        _state.update { state -> state.copy(fullScreenNotification = status) }
    }

    /**
     * Only the chosen bound changes. isAllDay and the other bound stay as they are, and the code
     * does not check that start comes before end.
     */
    fun updatedSelectedTime(isWeekdays: Boolean, isStart: Boolean, time: LocalTime) {
        _state.update {
            if (isWeekdays) {
                it.copy(
                    isChanged = true,
                    weekdays = it.weekdays.copy(
                        startTime = if (isStart) time else it.weekdays.startTime,
                        endTime = if (!isStart) time else it.weekdays.endTime
                    )
                )
            } else {
                it.copy(
                    isChanged = true,
                    weekends = it.weekends.copy(
                        startTime = if (isStart) time else it.weekends.startTime,
                        endTime = if (!isStart) time else it.weekends.endTime
                    )
                )
            }
        }
    }

    companion object {
        /**
         * toMutableSet keeps insertion order and merges duplicates. For example, [MON, TUE]
         * toggled with TUE gives [MON], and then FRI gives [MON, FRI].
         */
        private fun SettingItem.toggleWeekDay(week: DayOfWeek): SettingItem {
            val days = this.week.toMutableSet()
            if (this.week.contains(week)) {
                days.remove(week)
            } else {
                days.add(week)
            }
            return copy(week = days.toList())
        }

        /**
         * These values are parsed into LocalTime fields when the ViewModel is constructed.
         * MIN_START_TIME and MAX_END_TIME together form the all-day window that checkIsAllDay
         * recognises.
         */
        private const val MIN_START_TIME = "00:00"
        private const val MAX_END_TIME = "23:59"
        private const val DEFAULT_WEEKDAYS_START_TIME = "08:00"
        private const val DEFAULT_WEEKDAYS_END_TIME = "20:00"
        private const val DEFAULT_WEEKENDS_START_TIME = "08:00"
        private const val DEFAULT_WEEKENDS_END_TIME = "20:00"
    }
}
