/*
 * A bottom sheet with wheel pickers for a date, a time, or both (a schedule). The mode and its
 * defaults travel in the arguments as a TimePickerParams, so a recreated sheet shows the same
 * wheels. Confirm reads the wheels and reports through the Callback member that matches the mode,
 * then closes the sheet.
 */
package dorvovia.app1111.core_lib.dialog.timePicker

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.android.presentation.base.BaseBottomSheetDialogFragment
import core_lib.R
import core_lib.databinding.DialogBottomSheetTimePickerViewBinding
import dorvovia.app1111.core_lib.extension.getTranslatedText
import dorvovia.app1111.core_lib.widget.timePicker.timePicker.TimePickerView
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * Callers get a sheet only through the three factories, because newInstance is private. A sheet
 * built any other way has no params entry and falls back to a default DatePicker.
 */
class TimePickerBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogBottomSheetTimePickerViewBinding>(TimePickerViewBindingInflater) {

    /**
     * Every member has an empty default, so a caller overrides only the one its mode reports.
     */
    interface Callback {
        fun onDatePicked(date: LocalDate) {}
        fun onTimePicked(time: LocalTime) {}
        /**
         * The date and time wheels are joined with LocalDateTime.of, so the reported value carries
         * no zone or offset.
         */
        fun onSchedulePicked(time: LocalDateTime) {}
    }

    companion object {
        /**
         * This is the single key for the params Parcelable. newInstance writes it and the params
         * property reads it back.
         */
        private const val ARG_PARAMS = "arg_params"

        /**
         * The params are put in the arguments bundle rather than a field, so they come back when
         * the system rebuilds the fragment. The params property reads them with
         * BundleCompat.getParcelable under the same key.
         */
        private fun newInstance(params: TimePickerParams) = TimePickerBottomSheetDialog().apply {
            arguments = bundleOf(ARG_PARAMS to params)
        }

        /**
         * currentDate is epoch millis; null opens the wheels at the picker's own default date.
         */
        @JvmStatic
        fun newDatePicker(
            title: String = "",
            currentDate: Long? = null,
        ) = newInstance(TimePickerParams.DatePicker(title = title, defaultDateMillis = currentDate))

        /**
         * hour and minute are stored as given. setupTimePicker passes validHour and validMinute
         * from the params to the wheel, not these raw values.
         */
        @JvmStatic
        fun newTimePicker(
            title: String = "",
            mode: TimePickerView.MinuteStep = TimePickerView.MinuteStep.ONE,
            hour: Int = 0,
            minute: Int = 0,
        ) = newInstance(
            TimePickerParams.TimePicker(title = title, minuteStep = mode, defaultHour = hour, defaultMinute = minute)
        )

        /**
         * The title goes only on the outer SchedulePicker. The nested DatePicker and TimePicker
         * keep every other field at its default, so the schedule's time wheel gets
         * TimePickerParams.TimePicker's default minuteStep, because this factory takes none.
         */
        @JvmStatic
        fun newSchedulePicker(
            title: String = "",
            currentDate: Long? = null,
            hour: Int = 0,
            minute: Int = 0,
        ) = newInstance(
            TimePickerParams.SchedulePicker(
                title = title,
                datePicker = TimePickerParams.DatePicker(defaultDateMillis = currentDate),
                timePicker = TimePickerParams.TimePicker(defaultHour = hour, defaultMinute = minute),
            )
        )
    }

    /**
     * The callback is kept only in memory, not in the arguments. A sheet rebuilt by the system
     * reports nothing until setCallback is called again, and confirm then just closes it.
     */
    private var callback: Callback? = null

    /**
     * The params are read on first use and then reused. Both initialize and confirm switch on this
     * same value, so the wheels shown and the callback member used come from one mode. A missing
     * bundle or entry makes the sheet act as a default date picker.
     */
    private val params: TimePickerParams by lazy {
        arguments?.let { BundleCompat.getParcelable(it, ARG_PARAMS, TimePickerParams::class.java) }
            ?: TimePickerParams.DatePicker()
    }

    /**
     * It returns the sheet itself, so it can be chained after a factory call, e.g.
     * newDatePicker().setCallback(cb).
     */
    fun setCallback(callback: Callback) = apply { this.callback = callback }

    /**
     * A blank title, which is the factories' default, hides the header title. The trailing icon
     * closes the sheet without calling any callback member.
     */
    override fun initialize(binding: DialogBottomSheetTimePickerViewBinding, view: View, savedInstanceState: Bundle?) {
        binding.sheetHeader.title = params.title
        binding.sheetHeader.titleVisible = params.title.isNotBlank()
        binding.sheetHeader.setTrailingIconClick { dismiss() }
        binding.btnConfirm.setText(getTranslatedText(R.string.g_sure))

        // The mode hides the wheel it never reads: time for a date, date for a time. A schedule
        // shows both, each built from its own nested params.
        when (val p = params) {
            is TimePickerParams.DatePicker -> {
                setupDatePicker(p)
                binding.timePicker.isVisible = false
            }
            is TimePickerParams.TimePicker -> {
                binding.datePicker.isVisible = false
                setupTimePicker(p)
            }
            is TimePickerParams.SchedulePicker -> {
                setupDatePicker(p.datePicker)
                setupTimePicker(p.timePicker)
            }
        }

        // The confirm listener is attached after the wheels are set up.
        binding.btnConfirm.setButtonClick { confirm() }
    }

    private fun setupDatePicker(p: TimePickerParams.DatePicker) {
        binding.datePicker.isVisible = true
        binding.datePicker.doInitialized(
            includeYear = p.includeYear,
            minDate = p.minDate,
            maxDate = p.maxDate,
            defaultDate = p.defaultDate,
        )
    }

    private fun setupTimePicker(p: TimePickerParams.TimePicker) {
        binding.timePicker.isVisible = true
        binding.timePicker.doInitialized(
            is24Hour = p.is24Hour,
            minuteStep = p.minuteStep,
            defaultHour = p.validHour,
            defaultMinute = p.validMinute,
        )
    }

    /**
     * When no callback is set, the wheels are not reported, but the sheet still closes.
     */
    private fun confirm() {
        when (params) {
            is TimePickerParams.DatePicker -> callback?.onDatePicked(binding.datePicker.getSelectedDate())
            is TimePickerParams.TimePicker -> callback?.onTimePicked(binding.timePicker.getSelectedTime())
            is TimePickerParams.SchedulePicker -> callback?.onSchedulePicked(
                LocalDateTime.of(binding.datePicker.getSelectedDate(), binding.timePicker.getSelectedTime())
            )
        }
        // The callback runs first, then the sheet closes.
        dismiss()
    }

    /**
     * Both wheels' change listeners are cleared, whether or not the current mode showed that
     * wheel.
     */
    override fun destroy(binding: DialogBottomSheetTimePickerViewBinding) {
        binding.datePicker.setOnDateChangeListener(null)
        binding.timePicker.setOnTimeChangeListener(null)
    }
}
