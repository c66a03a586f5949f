/*
 * Shows one month as a grid in which the user picks a start and an end date, optionally limited by
 * minDate and maxDate. currentDate decides which month is shown. generateCalendarDays builds a
 * fixed 42-cell grid from it, and calculateSelectionState marks each cell from startDate and
 * endDate. Taps come from the adapter's item click into handleDateClick, which updates the pair,
 * moves the editing mode forward and reports through onDateRangeSelected; updateSelectionState
 * then re-marks the current grid. Month changes run updateCalendar, which rebuilds the title, the
 * grid and the arrow states, and each month change is reported through onMonthChanged.
 */
package dorvovia.app1111.core_lib.widget.timePicker.calendarPicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import core_lib.R
import core_lib.databinding.WidgetCalendarPickerViewBinding
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.helper.LanguageHelper
import java.time.LocalDate

class CalendarRangePickerView @JvmOverloads constructor(
    baseContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(baseContext.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr) {

    /**
     * Decides which end of the range the next tap writes. A tap in START moves the mode to END by
     * itself, and END stays until setEditingMode or clearSelection changes it.
     */
    enum class EditingMode {
        START,
        END
    }

    /**
     * Inflated and attached to this layout on first access, which is the inflateView call from
     * init; the view getters below read through it on every access.
     */
    private val binding by lazy { WidgetCalendarPickerViewBinding.inflate(LayoutInflater.from(context), this, true) }

    private val tvSunday: TextView get() = binding.tvSunday
    private val tvMonday: TextView get() = binding.tvMonday
    private val tvTuesday: TextView get() = binding.tvTuesday
    private val tvWednesday: TextView get() = binding.tvWednesday
    private val tvThursday: TextView get() = binding.tvThursday
    private val tvFriday: TextView get() = binding.tvFriday
    private val tvSaturday: TextView get() = binding.tvSaturday
    private val tvCurrentMonth: TextView get() = binding.tvCurrentMonth
    private val imgPrevMonth: AppCompatImageView get() = binding.imgPrevMonth
    private val imgNextMonth: AppCompatImageView get() = binding.imgNextMonth
    private val rvCalendar: RecyclerView get() = binding.rvCalendar
    /**
     * Every label, including the weekday headers and the month title, is looked up through
     * LanguageHelper by string resource id.
     */
    private val translatedText: (Int) -> String = { key -> LanguageHelper.INSTANCE.getTranslatedText(key) }
    private val calendarAdapter by lazy { CalendarRangePickerAdapter() }
    /**
     * Only its year and month matter for drawing; the day part is kept across month changes where
     * the target month allows it.
     */
    private var currentDate: LocalDate = LocalDate.now()
    /**
     * minDate and maxDate are inclusive bounds, and null leaves that side open. They set each
     * cell's isInRange and decide whether the month arrows are enabled.
     */
    private var minDate: LocalDate? = null
    private var maxDate: LocalDate? = null
    /**
     * A start with no end is a half-chosen range; selectedRange, selectedDates and isRangeSelected
     * all treat that as no selection.
     */
    private var startDate: LocalDate? = null
    private var endDate: LocalDate? = null
    private var currentEditingMode = EditingMode.START

    private var onMonthChanged: ((year: Int, month: Int) -> Unit)? = null

    private var onDateRangeSelected: ((start: LocalDate?, end: LocalDate?) -> Unit)? = null

    private var onEditingModeChanged: ((mode: EditingMode) -> Unit)? = null

    val currentYear get() = currentDate.year
    val currentMonth get() = currentDate.monthValue

    val selectedRange: Pair<LocalDate, LocalDate>?
        get() = if (startDate != null && endDate != null) startDate!! to endDate!! else null

    val selectedDates: List<LocalDate>
        get() = if (startDate != null && endDate != null) {
            // Walks one day at a time from startDate and stops when the next day would pass
            // endDate, so both ends are included: a range from the 5th to the 7th yields three
            // dates.
            generateSequence(startDate) { date -> date.plusDays(1).takeIf { !it.isAfter(endDate) } }
                .toList()
        } else {
            emptyList()
        }

    val isRangeSelected: Boolean
        get() = startDate != null && endDate != null

    val editingMode: EditingMode
        get() = currentEditingMode

    /**
     * Kotlin runs property initializers in textual order, so this block sits after them;
     * inflateView already reads calendarAdapter, currentDate and the bounds.
     */
    init {
        inflateView(attrs, defStyleAttr)
    }

    fun setOnMonthChangedListener(listener: (year: Int, month: Int) -> Unit) {
        onMonthChanged = listener
    }

    fun setOnDateRangeSelectedListener(listener: (start: LocalDate?, end: LocalDate?) -> Unit) {
        onDateRangeSelected = listener
    }

    fun setOnEditingModeChangedListener(listener: (mode: EditingMode) -> Unit) {
        onEditingModeChanged = listener
    }

    /**
     * 設定日期範圍
     */
    fun setDateRange(minDate: LocalDate? = null, maxDate: LocalDate? = null) {
        // Equal bounds are allowed and leave a single in-range day; only a reversed pair throws.
        if (minDate != null && maxDate != null && minDate.isAfter(maxDate)) {
            throw IllegalArgumentException("minDate must not be after maxDate")
        }

        this.minDate = minDate
        this.maxDate = maxDate

        // 如果現有的選擇超出新的範圍，清除選擇
        if (startDate != null && !isDateInRange(startDate!!)) {
            startDate = null
        }
        if (endDate != null && !isDateInRange(endDate!!)) {
            endDate = null
        }

        // 如果清除了開始日期，也要清除結束日期
        if (startDate == null) {
            endDate = null
        }

        // Rebuilds the whole grid rather than only the selection marks, because every cell's
        // isInRange depends on the new bounds.
        updateCalendar()
    }

    /**
     * 設定當前選中的日期範圍
     */
    fun setSelectedRange(start: LocalDate?, end: LocalDate? = null) {
        // The dates are swapped only when both are given and reversed; a lone start leaves endDate
        // null and does not change the editing mode.
        if (start != null && end != null && start.isAfter(end)) {
            // 自動交換開始和結束日期
            startDate = end
            endDate = start
        } else {
            startDate = start
            endDate = end
        }

        // 如果設定的日期不在當前月份，跳轉到該月份
        start?.let { date ->
            if (date.year != currentDate.year || date.monthValue != currentDate.monthValue) {
                // The month is taken from the start argument. Returning early is enough because
                // updateCalendar already recomputes every cell's selection state.
                currentDate = date
                onMonthChanged?.invoke(date.year, date.monthValue)
                updateCalendar()
                return
            }
        }

        // The month is the same, so only the selection marks change and the existing grid is
        // re-marked without a rebuild.
        updateSelectionState()
    }

    /**
     * 清除所有選中的日期
     */
    fun clearSelection() {
        startDate = null
        endDate = null
        currentEditingMode = EditingMode.START
        // Listeners hear START even when the mode already was START, unlike setEditingMode, which
        // reports only real changes.
        onEditingModeChanged?.invoke(EditingMode.START)
        onDateRangeSelected?.invoke(null, null)
        updateSelectionState()
    }

    /**
     * 設定當前編輯模式
     */
    fun setEditingMode(mode: EditingMode) {
        // Notifies only on an actual change, so repeated calls with the same mode stay silent.
        if (currentEditingMode != mode) {
            currentEditingMode = mode
            onEditingModeChanged?.invoke(mode)
        }
    }

    /**
     * 定位到指定年份和月份
     */
    fun setYearMonth(year: Int, month: Int) {
        if (month !in 1..12) {
            throw IllegalArgumentException("Month must be between 1 and 12")
        }

        // The day is clamped to the target month's length so LocalDate.of cannot throw: day 31
        // moving to a 30-day month becomes day 30.
        val newDate = LocalDate.of(year, month, currentDate.dayOfMonth.coerceAtMost(LocalDate.of(year, month, 1).lengthOfMonth()))
        // The same year and month is a no-op, with no callback and no redraw.
        if (newDate.year != currentDate.year || newDate.monthValue != currentDate.monthValue) {
            currentDate = newDate
            onMonthChanged?.invoke(year, month)
            updateCalendar()
        }
    }

    /**
     * 定位到今天
     */
    fun jumpToToday() {
        val today = LocalDate.now()
        if (today.year != currentDate.year || today.monthValue != currentDate.monthValue) {
            currentDate = today
            onMonthChanged?.invoke(today.year, today.monthValue)
            updateCalendar()
        }
    }

    private fun inflateView(attrs: AttributeSet?, defStyleAttr: Int) {
        // The TypedArray is recycled in finally, so it is released even if the setup steps throw.
        context.theme.obtainStyledAttributes(attrs, R.styleable.CalendarRangePickerView, defStyleAttr, 0).apply {
            try {
                // 設定星期標題
                tvSunday.text = translatedText(R.string.g_sunday)
                tvMonday.text = translatedText(R.string.g_monday)
                tvTuesday.text = translatedText(R.string.g_tuesday)
                tvWednesday.text = translatedText(R.string.g_wednesday)
                tvThursday.text = translatedText(R.string.g_thursday)
                tvFriday.text = translatedText(R.string.g_friday)
                tvSaturday.text = translatedText(R.string.g_saturday)

                // 設定 RecyclerView 和月份切換
                setupCalendarRecyclerView()
                setupMonthNavigation()

                // 初始化日曆顯示
                updateCalendar()
            } finally {
                recycle()
            }
        }
    }

    private fun setupCalendarRecyclerView() {
        rvCalendar.adapter = calendarAdapter
        // With no item animator, lists resubmitted for selection changes are applied without
        // change animations.
        rvCalendar.itemAnimator = null
        rvCalendar.setHasFixedSize(true) // 優化效能
        calendarAdapter.onItemClick = { day ->
            // 非當月的日期會先跳轉到該月份
            if (day.isCurrentMonth) {
                handleDateClick(day.date)
            } else {
                navigateToDate(day.date)
            }
        }
    }

    private fun setupMonthNavigation() {
        imgPrevMonth.setOnClickListener { navigateMonth(-1) }
        imgNextMonth.setOnClickListener { navigateMonth(1) }
    }

    /**
     * direction is -1 or +1 from the arrows, and plusMonths clamps the day to the new month's
     * length. This method does not check minDate or maxDate; the arrows' enabled state does that,
     * and a disabled view does not deliver clicks.
     */
    private fun navigateMonth(direction: Int) {
        currentDate = currentDate.plusMonths(direction.toLong())
        onMonthChanged?.invoke(currentDate.year, currentDate.monthValue)
        updateCalendar()
    }

    /**
     * Used for a tapped cell from the previous or next month. currentDate moves to that month
     * first, then the tap is applied as a normal selection. updateCalendar runs last so the new
     * month's grid is built with the updated startDate and endDate; the updateSelectionState
     * inside handleDateClick only re-marks the old grid before that.
     */
    private fun navigateToDate(date: LocalDate) {
        currentDate = date
        onMonthChanged?.invoke(currentDate.year, currentDate.monthValue)
        handleDateClick(date)
        updateCalendar()
    }

    private fun handleDateClick(date: LocalDate) {
        // Example with a range from the 5th to the 10th: in START, tapping the 12th swaps the ends
        // into 10th–12th and switches to END. In END, tapping the 3rd gives 3rd–5th, and the mode
        // stays END.
        when (currentEditingMode) {
            EditingMode.START -> {
                // 設定開始日期
                startDate = date
                // 檢查結束日期是否需要調整
                if (endDate != null && date.isAfter(endDate)) {
                    startDate = endDate
                    endDate = date
                }
                // 切換到選擇結束日期模式
                setEditingMode(EditingMode.END)
            }
            EditingMode.END -> {
                // 設定結束日期
                endDate = date
                // 檢查開始日期是否需要調整
                if (startDate != null && date.isBefore(startDate)) {
                    endDate = startDate
                    startDate = date
                }
            }
        }

        // Fires on every tap, including a half range where endDate is still null.
        onDateRangeSelected?.invoke(startDate, endDate)
        updateSelectionState()
    }

    /**
     * Full rebuild for the month in currentDate. It is used for month or bound changes, while
     * selection-only changes go through updateSelectionState.
     */
    private fun updateCalendar() {
        updateMonthTitle(currentDate.year, currentDate.monthValue)

        val calendarData = generateCalendarDays(currentDate.year, currentDate.monthValue)
        calendarAdapter.submitList(calendarData)

        updateMonthNavigationState()
    }

    private fun updateMonthNavigationState() {
        // Compares whole months: the previous arrow is enabled only while the shown month is
        // strictly after minDate's month, and the next arrow only while it is strictly before
        // maxDate's month. A null bound leaves that arrow enabled.
        val firstDayOfMonth = currentDate.withDayOfMonth(1)

        // 檢查上一個月按鈕是否可用
        imgPrevMonth.isEnabled = minDate == null ||
                !firstDayOfMonth.isBefore(minDate!!.withDayOfMonth(1)) &&
                !firstDayOfMonth.isEqual(minDate!!.withDayOfMonth(1))

        // 檢查下一個月按鈕是否可用
        imgNextMonth.isEnabled = maxDate == null ||
                !firstDayOfMonth.isAfter(maxDate!!.withDayOfMonth(1)) &&
                !firstDayOfMonth.isEqual(maxDate!!.withDayOfMonth(1))
    }

    /**
     * Keeps each cell's date and isInRange and recomputes only selectionState, so it relies on the
     * adapter already holding the grid that updateCalendar built.
     */
    private fun updateSelectionState() {
        val currentList = calendarAdapter.currentList.map { day ->
            day.copy(selectionState = calculateSelectionState(day.date))
        }
        calendarAdapter.submitList(currentList)
    }

    private fun generateCalendarDays(year: Int, month: Int): List<CalendarModel.RangeDay> {
        val firstDayOfMonth = LocalDate.of(year, month, 1)
        val lastDayOfMonth = firstDayOfMonth.withDayOfMonth(firstDayOfMonth.lengthOfMonth())
        // dayOfWeek.value runs from Monday 1 to Sunday 7, so % 7 gives the column in a week that
        // starts on Sunday (Sunday 0, Wednesday 3). The same number is the count of leading cells
        // taken from the previous month.
        val firstDayOfWeek = firstDayOfMonth.dayOfWeek.value % 7

        val today = LocalDate.now()
        val calendarDays = mutableListOf<CalendarModel.RangeDay>()

        // 添加上一個月的日期
        addPreviousMonthDays(calendarDays, firstDayOfMonth, firstDayOfWeek)

        // 添加當前月的日期
        addCurrentMonthDays(calendarDays, year, month, lastDayOfMonth, today)

        // 添加下一個月的日期
        addNextMonthDays(calendarDays, firstDayOfMonth, calendarDays.size)

        return calendarDays
    }

    private fun addPreviousMonthDays(
        calendarDays: MutableList<CalendarModel.RangeDay>,
        firstDayOfMonth: LocalDate,
        firstDayOfWeek: Int
    ) {
        // A month that starts on Sunday needs no leading cells.
        if (firstDayOfWeek != 0) {
            val previousMonth = firstDayOfMonth.minusMonths(1)
            val previousMonthLastDay = previousMonth.lengthOfMonth()

            // Counts down so the dates come out in ascending order: with three leading cells and a
            // 30-day previous month, i = 2, 1, 0 gives days 28, 29 and 30.
            for (i in firstDayOfWeek - 1 downTo 0) {
                val day = previousMonthLastDay - i
                val date = previousMonth.withDayOfMonth(day)
                calendarDays.add(
                    CalendarModel.RangeDay(
                        date = date,
                        isCurrentMonth = false,
                        selectionState = calculateSelectionState(date),
                        enabled = isDateInRange(date)
                    )
                )
            }
        }
    }

    private fun addCurrentMonthDays(
        calendarDays: MutableList<CalendarModel.RangeDay>,
        year: Int,
        month: Int,
        lastDayOfMonth: LocalDate,
        today: LocalDate
    ) {
        (1..lastDayOfMonth.dayOfMonth).forEach { day ->
            val date = LocalDate.of(year, month, day)
            // Only cells of the current month set isToday; leading and trailing cells leave it
            // unset.
            calendarDays.add(
                CalendarModel.RangeDay(
                    date = date,
                    isCurrentMonth = true,
                    isToday = date == today,
                    selectionState = calculateSelectionState(date),
                    enabled = isDateInRange(date)
                )
            )
        }
    }

    private fun addNextMonthDays(
        calendarDays: MutableList<CalendarModel.RangeDay>,
        firstDayOfMonth: LocalDate,
        currentSize: Int
    ) {
        // The grid holds 42 cells, six weeks of seven days. Leading plus current-month cells
        // number from 28 up to 6 + 31 = 37, so 5 to 14 trailing days remain, and each is a valid
        // day of the next month.
        val remainingDays = CALENDAR_GRID_SIZE - currentSize
        val nextMonth = firstDayOfMonth.plusMonths(1)

        for (day in 1..remainingDays) {
            val date = nextMonth.withDayOfMonth(day)
            calendarDays.add(
                CalendarModel.RangeDay(
                    date = date,
                    isCurrentMonth = false,
                    selectionState = calculateSelectionState(date),
                    enabled = isDateInRange(date)
                )
            )
        }
    }

    private fun calculateSelectionState(date: LocalDate): SelectionState {
        // The checks run in order. With no start, nothing is marked. A start without an end marks
        // only that day as Start, and equal ends mark one StartAndEnd cell. Otherwise the ends get
        // Start and End, and days strictly between are InRange: for the 5th to the 8th, the 6th
        // and 7th are InRange.
        return when {
            startDate == null -> SelectionState.None

            endDate == null -> when {
                date == startDate -> SelectionState.Start
                else -> SelectionState.None
            }

            startDate == endDate -> when {
                date == startDate -> SelectionState.StartAndEnd
                else -> SelectionState.None
            }

            date == startDate -> SelectionState.Start
            date == endDate -> SelectionState.End
            date.isAfter(startDate) && date.isBefore(endDate) -> SelectionState.InRange
            else -> SelectionState.None
        }
    }

    private fun isDateInRange(date: LocalDate): Boolean {
        // Both bounds are inclusive: a date equal to minDate or maxDate counts as in range.
        return (minDate == null || !date.isBefore(minDate)) &&
                (maxDate == null || !date.isAfter(maxDate))
    }

    private fun updateMonthTitle(year: Int, month: Int) {
        // Builds the year, a translated year label, the month number without padding and a
        // translated month label, so March shows as 3.
        tvCurrentMonth.text = "$year ${translatedText(R.string.picker_year)} $month ${translatedText(R.string.picker_month)}"
    }

    companion object {
        private const val CALENDAR_GRID_SIZE = 42
    }
}
