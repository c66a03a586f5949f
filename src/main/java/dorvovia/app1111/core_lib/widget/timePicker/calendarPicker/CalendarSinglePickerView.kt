/*
 * Shows one month as a fixed 42-cell Sunday-first grid and lets the user pick a single day. The
 * displayed month lives in currentDate and the chosen day in selected. updateCalendar rebuilds the
 * whole day list from those two fields and the min/max bounds, submits it to the adapter, and
 * resets the arrow states. A selection change inside the shown month instead goes through
 * updateSelectionState, which copies the list last submitted and flips isSelected on at most
 * two cells. Adapter clicks enter through handleDayClick and arrow clicks through navigateMonth.
 */
package dorvovia.app1111.core_lib.widget.timePicker.calendarPicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import core_lib.R
import core_lib.databinding.WidgetCalendarPickerViewBinding

import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.widget.timePicker.calendarPicker.CalendarModel.SingleDay

import java.time.LocalDate

/**
 * 日曆單日選擇器 View。
 *
 * 顯示日期格網（含上下月份天數）、支援單日選取、月份導航、
 * 日期範圍限制與今日快速跳轉。
 * 使用 `ConstraintLayout` 繼承 + ViewBinding 組合結構。
 *
 * ## 使用範例
 * ```kotlin
 * binding.pickerView.setDateRange(
 *     minDate = LocalDate.now().minusMonths(6),
 *     maxDate = LocalDate.now().plusMonths(6)
 * )
 * binding.pickerView.setOnDateSelectedListener { date ->
 *     // date 為 null 表示取消選取
 * }
 * ```
 */
class CalendarSinglePickerView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr) {

	/**
	 * Only the year and month matter to the grid; the day part is carried into setYearMonth and
	 * navigateMonth, where it is clamped to the target month's length.
	 */
	private var currentDate = LocalDate.now()

	/**
	 * The selected day may lie outside the displayed month; generateCalendarDays marks it wherever
	 * it appears in the grid, including the spillover cells.
	 */
	private var selected: LocalDate? = null

	/**
	 * Inflating attaches the layout to this view; the first access happens in init through the
	 * header view getters.
	 */
	private val binding by lazy { WidgetCalendarPickerViewBinding.inflate(LayoutInflater.from(this.context), this, true) }

	/** 取得多語系文字 */
	private val translatedText: (Int) -> String = { resId -> LanguageHelper.INSTANCE.getTranslatedText(resId) }

	/** RecyclerView 格網的 Adapter，處理日期 item 的顯示與點擊 */
	private val calendarAdapter by lazy { CalendarSinglePickerAdapter() }

	/**
	 * Both bounds are inclusive, and null means unbounded; setDateRange sets them together so that
	 * minDate is never after maxDate. They feed isDateInRange and the arrow enabled states.
	 */
	private var minDate: LocalDate? = null

	private var maxDate: LocalDate? = null

	/**
	 * Invoked only from selectDate and navigateToDate, that is, from user clicks; setSelectedDate,
	 * clearSelection and the clearing inside setDateRange do not call it.
	 */
	private var onDateSelected: ((LocalDate?) -> Unit)? = null

	/**
	 * Receives the new year and month, with month in 1..12.
	 */
	private var onMonthChanged: ((Int, Int) -> Unit)? = null

	/**
	 * The weekday header texts are set once in init; their order must match the Sunday-first
	 * columns built in generateCalendarDays.
	 */
	private val tvSunday by lazy { binding.tvSunday }
	private val tvMonday by lazy { binding.tvMonday }
	private val tvTuesday by lazy { binding.tvTuesday }
	private val tvWednesday by lazy { binding.tvWednesday }
	private val tvThursday by lazy { binding.tvThursday }
	private val tvFriday by lazy { binding.tvFriday }
	private val tvSaturday by lazy { binding.tvSaturday }

	private val tvCurrentMonth by lazy { binding.tvCurrentMonth }

	private val imgNextMonth by lazy { binding.imgNextMonth }
	private val imgPrevMonth by lazy { binding.imgPrevMonth }

	private val rvCalendar by lazy { binding.rvCalendar }

	/**
	 * The list last handed to the adapter; the adapter's currentList lags behind it until the
	 * background diff of a full redraw has finished.
	 */
	private var submittedDays: List<SingleDay> = emptyList()

	/**
	 * 目前顯示的月份，範圍 1 到 12。
	 */
	val currentMonth: Int
		get() = currentDate.monthValue

	/**
	 * 目前顯示的西元年份。
	 */
	val currentYear: Int
		get() = currentDate.year

	/**
	 * 目前已選取的日期，未選取時為 `null`。
	 *
	 * ## 使用範例
	 * ```kotlin
	 * val selectedDate = binding.pickerView.selectedDate
	 * ```
	 *
	 * @property selectedDate 已選取的日期，未選取時為 `null`
	 */
	val selectedDate: LocalDate?
		get() = selected

	init {

		val array = this.context.theme.obtainStyledAttributes(attrs, R.styleable.CalendarSinglePickerView, defStyleAttr, 0)
		// The finally block recycles the styled attributes array even if a setup step throws.
		try {
			tvSunday.text = translatedText(R.string.g_sunday)
			tvMonday.text = translatedText(R.string.g_monday)
			tvTuesday.text = translatedText(R.string.g_tuesday)
			tvWednesday.text = translatedText(R.string.g_wednesday)
			tvThursday.text = translatedText(R.string.g_thursday)
			tvFriday.text = translatedText(R.string.g_friday)
			tvSaturday.text = translatedText(R.string.g_saturday)
			setupCalendarRecyclerView()
			setupMonthNavigation()
			// The first draw shows today's month, with no bounds and no selection yet.
			updateCalendar()
		} finally {
			array.recycle()
		}
	}

	// ==================== 公開方法 ====================

	/**
	 * 重置目前選取日期。
	 */
	fun clearSelection() {

		// This path only unmarks the old cell, and no listener fires.
		setSelectedDate(null)
	}

	/**
	 * 設定可選日期區間限制。
	 *
	 * ## 使用範例
	 * ```kotlin
	 * binding.pickerView.setDateRange(
	 *     minDate = LocalDate.now().minusMonths(6),
	 *     maxDate = LocalDate.now().plusMonths(6)
	 * )
	 * ```
	 *
	 * @param minDate 最小可選日期，`null` 表示不限制
	 * @param maxDate 最大可選日期，`null` 表示不限制
	 */
	fun setDateRange(minDate: LocalDate? = null, maxDate: LocalDate? = null) {

		// 驗證日期範圍
		if (minDate != null && maxDate != null && minDate.isAfter(maxDate)) {
			// Equal min and max dates are accepted and give a one-day range.
			throw IllegalArgumentException("minDate must not be after maxDate")
		}
		this.minDate = minDate
		this.maxDate = maxDate

		// 如果目前選取的日期不在範圍內，清除選取
		selected?.let { if (!isDateInRange(it)) selected = null }
		// A full redraw recomputes every cell's isInRange flag and the arrow states for the new
		// bounds. Clearing the selection here does not invoke onDateSelected.
		updateCalendar()
	}

	/**
	 * 設定日期選取回呼，選取或取消選取時觸發。
	 *
	 * @param listener 日期變更後的回呼，參數為 `null` 表示取消選取
	 */
	fun setOnDateSelectedListener(listener: (LocalDate?) -> Unit) {

		onDateSelected = listener
	}

	/**
	 * 設定月份切換回呼，月份變更時觸發。
	 *
	 * @param listener 月份變更後的年月
	 */
	fun setOnMonthChangedListener(listener: (Int, Int) -> Unit) {

		onMonthChanged = listener
	}

	/**
	 * 設定目前選取日期，`null` 表示取消選取。
	 */
	fun setSelectedDate(date: LocalDate?) {

		// The old date is kept so that updateSelectionState can unmark its cell.
		val oldDate = selected
		selected = date
		// 如果跳轉日期不在目前月份，切換月份
		if (date != null) {
			// A date in another month moves the view to it, and the rebuilt grid marks it from
			// selected. onMonthChanged is not invoked on this path.
			if (date.year != currentDate.year || date.monthValue != currentDate.monthValue) {
				currentDate = date
				updateCalendar()
			} else {
				// Within the same month, only the two affected cells are patched.
				updateSelectionState(oldDate, date)
			}
		} else {
			updateSelectionState(oldDate, null)
		}
	}

	/**
	 * 切換顯示的年月。
	 *
	 * @param year 西元年份
	 * @param month 月份，範圍 1 到 12
	 */
	fun setYearMonth(year: Int, month: Int) {
		// The month is checked first so that a bad month fails with this message instead of inside
		// LocalDate.of.
		if (month !in 1..12) {
			throw IllegalArgumentException("Month must be between 1 and 12")
		}

		// 如果指定日期超出當月天數，則更正為該月最大值
		val day = currentDate.dayOfMonth.coerceAtMost(
			LocalDate.of(year, month, 1).lengthOfMonth()
		)

		// The day clamp above keeps LocalDate.of valid: a displayed day 31 moving to a 30-day
		// month becomes day 30, and moving to February of a non-leap year becomes day 28.
		val targetDate = LocalDate.of(year, month, day)

		// 如果月份相同無需重新整理
		if (targetDate.year == currentDate.year && targetDate.monthValue == currentDate.monthValue) return
		// This is reached only when the month actually differs; the listener runs before the
		// redraw.
		currentDate = targetDate
		onMonthChanged?.invoke(year, month)
		updateCalendar()
	}

	/**
	 * 跳轉到今日所在月份。
	 */
	fun jumpToToday() {

		val today = LocalDate.now()
		// If today already falls in the shown month, nothing happens and no listener fires.
		if (today.year != currentDate.year || today.monthValue != currentDate.monthValue) {
			currentDate = today
			onMonthChanged?.invoke(today.year, today.monthValue)
			updateCalendar()
		}
	}

	/**
	 * 點擊日期格後的行為分派。
	 *
	 * 若點擊非當月日期，則跳轉到該日期所在月份；
	 * 若為當月日期，則執行選取。
	 *
	 * @param item 被點擊的 [SingleDay]
	 */
	private fun handleDayClick(item: SingleDay) {

		// Clicking a spillover cell switches months and toggles that day's selection in one step.
		if (item.isCurrentMonth) selectDate(item.date) else navigateToDate(item.date)
	}

	/**
	 * 檢查目標日期是否在允許範圍內。
	 *
	 * @param day 要檢查的日期
	 * @return `true` 表示在範圍內
	 */
	private fun isDateInRange(day: LocalDate): Boolean {
		// isBefore and isAfter make both bounds inclusive, so a day equal to minDate or maxDate
		// counts as in range.
		minDate?.let { if (day.isBefore(it)) return false }
		maxDate?.let { if (day.isAfter(it)) return false }
		return true
	}

	/**
	 * 切換指定月數的偏移。
	 *
	 * @param monthOffset 偏移月數，正值為下一月、負值為上一月
	 */
	private fun navigateMonth(monthOffset: Int) {

		// plusMonths clamps the day, for example day 31 plus one month into a 30-day month gives
		// day 30. Only the resulting month is used for the grid.
		currentDate = currentDate.plusMonths(monthOffset.toLong())
		onMonthChanged?.invoke(currentDate.year, currentDate.monthValue)
		updateCalendar()
	}

	/**
	 * 跳轉到指定日期所在月份，並選取或取消選取該日期。
	 *
	 * 同一日期再次點擊會取消選取。
	 *
	 * @param date 要跳轉的日期
	 */
	private fun navigateToDate(date: LocalDate) {

		currentDate = date
		onMonthChanged?.invoke(currentDate.year, currentDate.monthValue)
		// The date can already be selected when it showed as a spillover cell; clicking it then
		// clears the selection but still moves to its month.
		selected = if (selected == date) null else date
		onDateSelected?.invoke(selected)
		// A full rebuild is required here because the month changed.
		updateCalendar()
	}

	/**
	 * 選取或取消選取指定日期。
	 *
	 * 同一日期再次點擊會取消選取。僅更新局部狀態。
	 *
	 * @param date 要選取的日期
	 */
	private fun selectDate(date: LocalDate) {

		val oldSelected = selected
		// Clicking the selected day again toggles it off, and null is reported to the listener.
		selected = if (selected == date) null else date
		// 呼叫選擇事件
		onDateSelected?.invoke(selected)
		// 僅更新局部狀態
		updateSelectionState(oldSelected, selected)
	}

	/**
	 * 產生日曆格線的日期清單。
	 *
	 * 建立是依循：上月殘餘天數 → 當月天數 → 下月填充天數。
	 * 產出結果為固定的 42 個 [SingleDay]。
	 *
	 * @param year 西元年份
	 * @param month 月份，範圍 1 到 12
	 * @param selectedDate 目前選取的日期，用於標記 [SingleDay.isSelected]
	 * @return 固定 42 個格線的日期清單
	 */
	private fun generateCalendarDays(year: Int, month: Int, selectedDate: LocalDate?): List<SingleDay> {

		// 計算當月首日和末日
		val firstDayOfMonth = LocalDate.of(year, month, 1)
		// Supplies the day count for addCurrentMonthDays, which is 28 to 31.
		val lastDayOfMonth = firstDayOfMonth.withDayOfMonth(firstDayOfMonth.lengthOfMonth())

		// 計算當月首日是星期幾（0=星期日，1=星期一，...，6=星期六）
		val firstDayOfWeek = firstDayOfMonth.dayOfWeek.value % 7
		// DayOfWeek.value runs from Monday=1 to Sunday=7, so the % 7 above maps Sunday to 0. A
		// month starting on Wednesday therefore gets 3 leading cells. Today is read once so that
		// every cell compares against the same value.
		val today = LocalDate.now()
		// The order matters: addNextMonthDays reads size after the first two steps. For example, 6
		// leading cells plus 31 days is 37 cells, and 5 trailing cells bring the grid to 42.
		return buildList {
			addPreviousMonthDays(firstDayOfMonth = firstDayOfMonth, firstDayOfWeek = firstDayOfWeek, selectedDate = selectedDate)
			addCurrentMonthDays(year = year, month = month, lastDayOfMonth = lastDayOfMonth, today = today, selectedDate = selectedDate)
			addNextMonthDays(firstDayOfMonth = firstDayOfMonth, currentSize = size, selectedDate = selectedDate)
		}
	}

	/**
	 * 將上個月尾日期加入日期清單。
	 *
	 * 日期數量由 [firstDayOfWeek] 決定，若當月一日為星期日則不插入前月日期。
	 *
	 * @param firstDayOfMonth 當月第一天
	 * @param firstDayOfWeek 當月第一天的星期值（0=星期日，1=星期一，...，6=星期六）
	 * @param selectedDate 目前選取的日期
	 */
	private fun MutableList<SingleDay>.addPreviousMonthDays(firstDayOfMonth: LocalDate, firstDayOfWeek: Int, selectedDate: LocalDate?) {

		// A month starting on Sunday gets no leading cells.
		if (firstDayOfWeek != 0) {
			// This is day 1 of the previous month, despite its name; only its month and length are
			// used.
			val lastDayOfPreviousMonth = firstDayOfMonth.minusMonths(1)
			val lastDayOfPreviousMonthValue = lastDayOfPreviousMonth.lengthOfMonth()
			// Counting down adds the oldest day first. With 3 leading cells and a 30-day previous
			// month, this yields days 28, 29 and 30.
			for (i in firstDayOfWeek - 1 downTo 0) {
				lastDayOfPreviousMonth.withDayOfMonth(lastDayOfPreviousMonthValue - i).apply {
					// Spillover cells are not given isToday.
					SingleDay(
						date = this, isCurrentMonth = false, selected = this == selectedDate, enabled = isDateInRange(this)
					).let(::add)
				}
			}
		}
	}

	/**
	 * 將當月日期加入日期清單。
	 *
	 * @param year 西元年份
	 * @param month 月份，範圍 1 到 12
	 * @param lastDayOfMonth 當月最後一天
	 * @param today 今日日期，用於標記 [SingleDay.isToday]
	 * @param selectedDate 目前選取的日期
	 */
	private fun MutableList<SingleDay>.addCurrentMonthDays(year: Int, month: Int, lastDayOfMonth: LocalDate, today: LocalDate, selectedDate: LocalDate?) {

		// Only these cells receive isToday, so today is highlighted only within the displayed
		// month.
		for (day in 1..lastDayOfMonth.dayOfMonth) {
			LocalDate.of(year, month, day).apply {
				SingleDay(
					date = this,
					isCurrentMonth = true,
					isToday = this == today,
					selected = this == selectedDate,
					enabled = isDateInRange(this)
				).let(::add)
			}
		}
	}

	/**
	 * 將下個月初日期加入日期清單以填充格線至 42 格。
	 *
	 * 填充數量由 [currentSize] 決定，目標是固定 6 列 × 7 行的網格佈局。
	 *
	 * @param firstDayOfMonth 當月第一天
	 * @param currentSize 目前已加入的日期數量
	 * @param selectedDate 目前選取的日期
	 */
	private fun MutableList<SingleDay>.addNextMonthDays(firstDayOfMonth: LocalDate, currentSize: Int, selectedDate: LocalDate?) {

		// The filled count ranges from 28 (a 28-day month starting Sunday) to 37, so this value
		// stays between 5 and 14, and withDayOfMonth(day) is always valid.
		val remainingDays = CALENDAR_GRID_SIZE - currentSize
		val firstDayOfNextMonth = firstDayOfMonth.plusMonths(1)
		for (day in 1..remainingDays) {
			firstDayOfNextMonth.withDayOfMonth(day).apply {
				SingleDay(
					date = this, isCurrentMonth = false, selected = this == selectedDate, enabled = isDateInRange(this)
				).let(::add)
			}
		}
	}

	/**
	 * 初始化 RecyclerView 格網與點擊事件。
	 */
	private fun setupCalendarRecyclerView() {

		rvCalendar.apply {
			adapter = calendarAdapter
			// With no item animator, each resubmitted list swaps cells without change animations.
			itemAnimator = null
			setHasFixedSize(true)
		}

		// Every cell click is routed to handleDayClick, which chooses between selecting and
		// navigating.
		calendarAdapter.onItemClick = { handleDayClick(it) }
	}

	/**
	 * 設定上月與下月導航按鈕的點擊事件。
	 */
	private fun setupMonthNavigation() {

		// The arrows always step one month; whether they are enabled is decided in
		// updateMonthNavigationState after each redraw.
		imgNextMonth.setOnClickListener { navigateMonth(1) }
		imgPrevMonth.setOnClickListener { navigateMonth(-1) }
	}

	/**
	 * 確認月份導航按鈕是否可點擊。
	 *
	 * 若上月或下月已超出日期範圍則停用按鈕。
	 */
	private fun updateMonthNavigationState() {

		// 取得當前月份的第一天
		val currentMonthStart = currentDate.withDayOfMonth(1)
		// 檢查上一月按鈕狀態
		imgPrevMonth.isEnabled = minDate?.let { min -> !currentMonthStart.isBefore(min.withDayOfMonth(1)) && !currentMonthStart.isEqual(min.withDayOfMonth(1)) } ?: true
		// 檢查下一月按鈕狀態
		imgNextMonth.isEnabled = maxDate?.let { max -> !currentMonthStart.isAfter(max.withDayOfMonth(1)) && !currentMonthStart.isEqual(max.withDayOfMonth(1)) } ?: true
	}

	/**
	 * 重新整理日曆（含月份標題與當月資料）。
	 */
	private fun updateCalendar() {

		// currentDate and selected are read at call time, so callers must update both before
		// calling.
		val baseDate = currentDate
		val currentYear = baseDate.year
		val currentMonth = baseDate.monthValue
		// 更新標題
		updateMonthTitle(currentYear, currentMonth)
		// 重新產生日期清單並提交 Adapter
		val days = generateCalendarDays(currentYear, currentMonth, selected)
		submittedDays = days
		calendarAdapter.submitList(days)
		// 檢查前後月按鈕狀態
		updateMonthNavigationState()
	}

	/**
	 * 更新月曆標題顯示的年月文字。
	 *
	 * @param year 西元年份
	 * @param month 月份，範圍 1 到 12
	 */
	private fun updateMonthTitle(year: Int, month: Int) {

		// For month 3, the title is the year, the translated year word, 3, and the translated
		// month word, separated by spaces.
		tvCurrentMonth.text = "$year ${translatedText(R.string.picker_year)} $month ${translatedText(R.string.picker_month)}"
	}

	/**
	 * 僅替換新舊選中的日期項目，避免整清單重新建構。
	 *
	 * @param oldDate 先前選中的日期，`null` 表示無
	 * @param newDate 本次選中的日期，`null` 表示無
	 */
	private fun updateSelectionState(oldDate: LocalDate?, newDate: LocalDate?) {

		// indexOfFirst returns -1 when the date is null or not in the grid, and -1 matches no
		// index. A date occurs at most once among 42 consecutive days.
		val currentList = submittedDays
		val oldIndex = currentList.indexOfFirst { it.date == oldDate }
		val newIndex = currentList.indexOfFirst { it.date == newDate }
		// Only the changed cells become new copies; every other item keeps its instance.
		calendarAdapter.submitList(currentList.mapIndexed { index, item ->
			when (index) {
				// 設定新的選取; checked first, so a day that is both old and new stays selected
				newIndex -> item.copy(selected = true)
				// 取消舊的選取
				oldIndex -> item.copy(selected = false)
				// 不改變其他項目
				else -> item
			}
		}.also { submittedDays = it })
	}

	companion object {

		/** 日曆格線固定格數 */
		private const val CALENDAR_GRID_SIZE = 42
	}
}
