/*
 * Holds the calendar's display date, selection and view mode as one Compose state value, which
 * every callback replaces with a modified copy. It also exposes a StateFlow carrying an IP address
 * string.
 */
package com.melnero.shared.calendar

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.melnero.shared.api.SampleApiService
import com.melnero.shared.api.createSampleApiService
import com.melnero.shared.ext.SUNDAY
import com.raedghazal.kotlinx_datetime_ext.now
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.LocalDate

class CalendarViewModel : ViewModel() {

    /**
     * Compose snapshot state, so composables reading calendarVo recompose whenever a new copy is
     * assigned.
     */
    private val _calendarVo = mutableStateOf(NoteCalendarVO())
    val calendarVo: NoteCalendarVO
        get() = _calendarVo.value

    // Holds the IP address string; an empty string means no IP.
    private val _ipAddressFlow = MutableStateFlow("")

    // Exposes the state as an immutable StateFlow for observation in the UI.
    val ipAddressFlow: StateFlow<String> = _ipAddressFlow.asStateFlow()

    val ipApiService: SampleApiService = createSampleApiService()

    /**
     * Replaces any earlier selection, leaving exactly one selected date.
     */
    fun onDateClick(date: LocalDate) {
        _calendarVo.value = _calendarVo.value.copy(
            selectedDates = persistentSetOf(date)
        )
    }

    fun onModeChanged(displayMode: CalendarViewMode) {

        when (displayMode) {
            CalendarViewMode.WEEK -> {
                // Requires at least one selected date, because first() throws on an empty set; the
                // week view is anchored at SUNDAY() of that date.
                val firstSun = _calendarVo.value.selectedDates.first().SUNDAY()
                _calendarVo.value = calendarVo.copy(
                    displayDate = firstSun,
                    selectedDates = _calendarVo.value.selectedDates,
                    calendarMode = displayMode
                )
            }

            // Only the mode changes here, and the display date and selection are kept.
            CalendarViewMode.MONTH ->
                _calendarVo.value = calendarVo.copy(
                    displayDate = _calendarVo.value.displayDate,
                    selectedDates = _calendarVo.value.selectedDates,
                    calendarMode = displayMode
                )
        }
    }

    /**
     * Displays the given date but selects it only if it is not before today. For example, passing
     * yesterday displays yesterday and selects today.
     */
    fun scrollToDate(date: LocalDate) {
        _calendarVo.value = _calendarVo.value.copy(
            displayDate = date,
            selectedDates = if (date < LocalDate.now()) {
                persistentSetOf(LocalDate.now())
            } else {
                persistentSetOf(date)
            }
        )
    }
}
