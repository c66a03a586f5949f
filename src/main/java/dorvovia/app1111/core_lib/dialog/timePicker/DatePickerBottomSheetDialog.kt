/*
 * A bottom sheet with calendar pickers: a date range (start and end fields over a range calendar)
 * or a date and time (a date field over a single-day calendar, with a time wheel below). The mode
 * and its defaults travel in the arguments as a DatePickerParams. Confirm reports the range, with
 * every day in it, or the combined date and time through the Callback, then closes the sheet.
 */
package dorvovia.app1111.core_lib.dialog.timePicker

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.android.presentation.base.BaseBottomSheetDialogFragment
import core_lib.R
import core_lib.databinding.DialogBottomSheetDatePickerViewBinding
import dorvovia.app1111.core_lib.extension.getTranslatedText
import dorvovia.app1111.core_lib.widget.timePicker.calendarPicker.CalendarRangePickerView
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class DatePickerBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogBottomSheetDatePickerViewBinding>(DatePickerViewBindingInflater) {

    /**
     * Both members have empty defaults, so a caller overrides only the one its mode reports.
     */
    interface Callback {
        fun onDateRangePicked(startDate: LocalDate, endDate: LocalDate, rangeDates: List<LocalDate>) {}
        fun onDateTimePicked(time: LocalDateTime) {}
    }

    companion object {
        private const val ARG_PARAMS = "arg_params"
        private val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

        private fun newInstance(params: DatePickerParams) = DatePickerBottomSheetDialog().apply {
            arguments = bundleOf(ARG_PARAMS to params)
        }

        /**
         * The dates are epoch millis; null leaves that end unselected.
         */
        @JvmStatic
        fun newDateRangePicker(
            title: String = "",
            startDate: Long? = null,
            endDate: Long? = null,
        ) = newInstance(
            DatePickerParams.DateRangePicker(title = title, startDefaultDateMillis = startDate, endDefaultDateMillis = endDate)
        )

        @JvmStatic
        fun newDateTimePicker(
            title: String = "",
            currentDate: Long? = null,
            hour: Int = 0,
            minute: Int = 0,
        ) = newInstance(
            DatePickerParams.DateTimePicker(title = title, defaultDateMillis = currentDate, defaultHour = hour, defaultMinute = minute)
        )
    }

    private var callback: Callback? = null

    private val params: DatePickerParams by lazy {
        arguments?.let { BundleCompat.getParcelable(it, ARG_PARAMS, DatePickerParams::class.java) }
            ?: DatePickerParams.DateTimePicker()
    }

    fun setCallback(callback: Callback) = apply { this.callback = callback }

    override fun initialize(binding: DialogBottomSheetDatePickerViewBinding, view: View, savedInstanceState: Bundle?) {
        binding.sheetHeader.title = params.title
        binding.sheetHeader.titleVisible = params.title.isNotBlank()
        binding.sheetHeader.setTrailingIconClick { dismiss() }
        binding.btnConfirm.setText(getTranslatedText(R.string.g_sure))

        when (val p = params) {
            is DatePickerParams.DateRangePicker -> setupDateRangePicker(p)
            is DatePickerParams.DateTimePicker -> setupDateTimePicker(p)
        }
        binding.btnConfirm.setButtonClick { confirm() }
    }

    private fun setupDateRangePicker(p: DatePickerParams.DateRangePicker) = with(binding) {
        clDateRangePicker.isVisible = true
        clDateTimePicker.isVisible = false
        tfStartInput.setTitle(getTranslatedText(R.string.resume_startDate))
        tfEndInput.setTitle(getTranslatedText(R.string.resume_endDate))

        calendarRangePicker.setOnDateRangeSelectedListener { start, end -> showRange(start, end) }
        calendarRangePicker.setDateRange(p.minSelectDate, p.maxSelectDate)
        calendarRangePicker.setSelectedRange(p.startDate, p.endDate)
        showRange(p.startDate, p.endDate)

        // Tapping a field chooses which end the next tap on the calendar writes.
        tfStartInput.setTextFieldContainerClick { calendarRangePicker.setEditingMode(CalendarRangePickerView.EditingMode.START) }
        tfEndInput.setTextFieldContainerClick { calendarRangePicker.setEditingMode(CalendarRangePickerView.EditingMode.END) }
    }

    private fun showRange(start: LocalDate?, end: LocalDate?) {
        binding.tfStartInput.setText(start?.format(DATE_FORMATTER).orEmpty())
        binding.tfEndInput.setText(end?.format(DATE_FORMATTER).orEmpty())
        // A range needs both ends before it can be confirmed.
        binding.btnConfirm.isEnabled = start != null && end != null
    }

    private fun setupDateTimePicker(p: DatePickerParams.DateTimePicker) = with(binding) {
        clDateRangePicker.isVisible = false
        clDateTimePicker.isVisible = true
        groupTimePicker.isVisible = true

        calendarSinglePicker.setDateRange(p.minSelectDate, p.maxSelectDate)
        calendarSinglePicker.setSelectedDate(p.defaultDate ?: LocalDate.now())
        calendarSinglePicker.setOnDateSelectedListener { date ->
            tfDateInput.setText(date?.format(DATE_FORMATTER).orEmpty())
            btnConfirm.isEnabled = date != null
        }
        tfDateInput.setText(calendarSinglePicker.selectedDate?.format(DATE_FORMATTER).orEmpty())

        // The date field folds the calendar away and back, turning its arrow with it.
        tfDateInput.setTextFieldContainerClick {
            calendarSinglePicker.isVisible = !calendarSinglePicker.isVisible
            imgDateArrow.rotation = if (calendarSinglePicker.isVisible) 180f else 0f
        }
        imgDateArrow.rotation = 180f

        timePicker.doInitialized(
            is24Hour = p.is24Hour,
            minuteStep = p.minuteStep,
            defaultHour = p.validHour,
            defaultMinute = p.validMinute,
        )
    }

    private fun confirm() {
        when (params) {
            is DatePickerParams.DateRangePicker -> {
                val (start, end) = binding.calendarRangePicker.selectedRange ?: return
                callback?.onDateRangePicked(start, end, binding.calendarRangePicker.selectedDates)
            }
            is DatePickerParams.DateTimePicker -> {
                val date = binding.calendarSinglePicker.selectedDate ?: return
                callback?.onDateTimePicked(LocalDateTime.of(date, binding.timePicker.getSelectedTime()))
            }
        }
        dismiss()
    }

    override fun destroy(binding: DialogBottomSheetDatePickerViewBinding) {
        binding.timePicker.setOnTimeChangeListener(null)
    }
}
