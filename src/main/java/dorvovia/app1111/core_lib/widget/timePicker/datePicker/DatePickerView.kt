/*
 * Shows a three-column wheel date picker (year, month, day), where each column is a vertical
 * RecyclerView that snaps to one item. doInitialized stores the bounds and the default date and
 * seeds the selection from it. It wires the scrollers once, then fills the columns in order: year,
 * then refreshMonths, then refreshDays, each clamping its state to the bounds. When a column
 * settles, its callback updates the shared yearState/monthState/dayState, rebuilds the columns
 * that depend on it and reports getSelectedDate to the listener.
 */
package dorvovia.app1111.core_lib.widget.timePicker.datePicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.getDP
import core_lib.R
import core_lib.databinding.WidgetDatePickerViewBinding
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.extension.toLocalDate
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.utils.DateMethod
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import dorvovia.app1111.core_lib.widget.timePicker.datePicker.DatePickerAdapter.Model
import java.time.LocalDate
import java.time.YearMonth
import kotlin.math.max
import kotlin.math.min

class DatePickerView @JvmOverloads constructor(
    baseContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(baseContext.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr) {
    companion object {
        private const val SCROLL_OFFSET_DP = 80
        private const val ITEM_DECORATION_START_DP = 85
        private const val ITEM_DECORATION_END_DP = 86
        private const val ITEM_DECORATION_SPACE_DP = 8
        private fun translate(@StringRes resId: Int) = LanguageHelper.INSTANCE.getTranslatedText(resId)
    }

    private var includeYear = true

    /**
     * Default lower bound is the start of 1 January 1900, converted from epoch millis.
     */
    private var minDate: LocalDate = defaultMinMillis().toLocalDate()

    /**
     * Default upper bound is the start of the current day, so future dates are excluded unless
     * doInitialized passes another maxDate.
     */
    private var maxDate: LocalDate = defaultMaxMillis().toLocalDate()

    private var defaultDate: LocalDate = LocalDate.now().coerceIn(minDate, maxDate)

    /**
     * These three states hold the current selection and stay 0 until doInitialized runs;
     * getSelectedDate needs them set first, because LocalDate.of rejects month and day 0.
     */
    private var yearState = 0

    private var monthState = 0

    private var dayState = 0

    private var isInitialized = false

    private var onDateChangeListener: ((LocalDate) -> Unit)? = null
    /**
     * Inflation attaches the layout to this view and first happens from init, when the header
     * labels are set.
     */
    private val binding by lazy(::inflateBinding)
    private val yearAdapter by lazy { DatePickerAdapter() }

    private val monthAdapter by lazy { DatePickerAdapter() }

    private val dayAdapter by lazy { DatePickerAdapter() }

    private val tvLeftScrollerText: TextView get() = binding.tvLeftScrollerText

    private val tvCenterScrollerText: TextView get() = binding.tvCenterScrollerText

    private val tvRightScrollerText: TextView get() = binding.tvRightScrollerText

    private val groupLeftScroller: Group get() = binding.groupLeftScroller

    private val groupCenterScroller: Group get() = binding.groupCenterScroller

    private val groupRightScroller: Group get() = binding.groupRightScroller

    private val rvLeftScroller: RecyclerView get() = binding.rvLeftScroller

    private val rvCenterScroller: RecyclerView get() = binding.rvCenterScroller

    private val rvRightScroller: RecyclerView get() = binding.rvRightScroller

    init {
        // The typed array is recycled in finally, so it is released even if setting a label
        // throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.DatePickerView, defStyleAttr, 0)
            .apply {
                try {
                    tvLeftScrollerText.text = translate(R.string.picker_year)
                    tvCenterScrollerText.text = translate(R.string.picker_month)
                    tvRightScrollerText.text = translate(R.string.picker_day)
                } finally {
                    recycle()
                }
            }
    }

    private fun defaultMaxMillis(): Long = DateMethod.atNowStartOfDayMillis()

    private fun defaultMinMillis(): Long = DateMethod.atStartOfDayMillis(1900, 1, 1)

    private fun inflateBinding() = WidgetDatePickerViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    private fun notifyDateChange() {
        onDateChangeListener?.invoke(getSelectedDate())
    }

    /**
     * Builds the day list for the selected year and month, trimmed by the bounds. Example: with
     * yearState 2024, monthState 2 and minDate 2024-02-10, the list is 10..29. With keepSelection,
     * a dayState of 31 becomes 29; without it, the default date's day is clamped instead.
     */
    private fun refreshDays(keepSelection: Boolean) {
        var maxDay = YearMonth.of(yearState, monthState).lengthOfMonth()
        val minDay =
            if (yearState == minDate.year && monthState == minDate.monthValue) max(
                1, minDate.dayOfMonth
            ) else 1
        if (yearState == maxDate.year && monthState == maxDate.monthValue) {
            maxDay = min(maxDay, maxDate.dayOfMonth)
        }
        dayState = if (keepSelection) {
            dayState.coerceIn(minDay, maxDay)
        } else {
            defaultDate.dayOfMonth.coerceIn(minDay, maxDay)
        }
        val days = (minDay..maxDay).toList()
        // The callback runs after the list is applied, so the scroll targets the new positions.
        // The index equals dayState minus minDay.
        dayAdapter.submitList(days.map { Model(it, it == dayState) }) {
            scrollTo(rvRightScroller, days.indexOf(dayState))
        }
    }

    private fun refreshMonths() {
        // Months are cut at the bounds only in the boundary years. For example, if minDate is in
        // May 1900, year 1900 offers months 5..12.
        val startMonth = if (yearState == minDate.year) minDate.monthValue else 1
        val endMonth = if (yearState == maxDate.year) maxDate.monthValue else 12
        monthState = monthState.coerceIn(startMonth, endMonth)
        val months = (startMonth..endMonth).toList()
        monthAdapter.submitList(months.map { Model(it, it == monthState) }) {
            scrollTo(rvCenterScroller, months.indexOf(monthState))
        }
        if (includeYear) {
            val minYear = minDate.year
            val maxYear = maxDate.year
            val years = (minYear..maxYear).toList()
            // The year list is resubmitted here only to move the selected flag; it does not
            // scroll.
            yearAdapter.submitList(years.map { Model(it, it == yearState) })
        }
    }

    private fun scrollTo(rv: RecyclerView, targetIndex: Int) {
        runCatching {
            // This return exits scrollTo itself, because runCatching is inline. A value missing
            // from the list gives index -1, and no scroll happens.
            if (targetIndex < 0) return
            (rv.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                targetIndex, SCROLL_OFFSET_DP.getDP()
            )
        }
    }

    private fun setupDatePick(
        rv: RecyclerView, adapter: DatePickerAdapter, onCenteredItem: (Int) -> Unit
    ) {
        // The parent is asked not to intercept touches, so a scrolling container does not take the
        // drag away. Returning false lets the RecyclerView still handle the touch.
        rv.setOnTouchListener { v, _ ->
            v.parent?.requestDisallowInterceptTouchEvent(true)
            false
        }
        // The decoration is added only when none exists, so repeated setup does not stack extra
        // spacing.
        if (rv.itemDecorationCount <= 0) rv.addItemDecoration(
            SpacesItemDecoration(
                direction = Direction.VERTICAL,
                space = ITEM_DECORATION_SPACE_DP.getDP(),
                top = ITEM_DECORATION_START_DP.getDP(),
                bottom = ITEM_DECORATION_END_DP.getDP()
            )
        )
        rv.adapter = adapter
        // With no item animator, resubmitting lists with changed isSelect flags does not run
        // change animations.
        rv.itemAnimator = null
        val linearLayoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.VERTICAL, false)
        rv.layoutManager = linearLayoutManager
        val linearSnapHelper = LinearSnapHelper()
        linearSnapHelper.attachToRecyclerView(rv)
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView, newState: Int
            ) {
                // Nothing is done until the fling or drag has fully settled, so intermediate
                // positions are never reported.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val snapView = linearSnapHelper.findSnapView(linearLayoutManager) ?: return
                val snappedAdapterPosition = rv.getChildAdapterPosition(snapView)
                if (snappedAdapterPosition == RecyclerView.NO_POSITION) return
                val snappedItem = adapter.currentList.getOrNull(snappedAdapterPosition) ?: return
                onCenteredItem(snappedItem.number)
                // The currently shown list is rebuilt so that only the snapped item is marked
                // selected. For the year column, this runs after refreshMonths has already
                // resubmitted the year list.
                adapter.submitList(adapter.currentList.mapIndexed { itemIndex, item ->
                    item.copy(
                        selected = itemIndex == snappedAdapterPosition
                    )
                })
            }
        })
    }

    private fun setupRecyclerViews() {
        setupDatePick(rv = rvLeftScroller,
            adapter = yearAdapter,
            onCenteredItem = { selectedYear ->
                yearState = selectedYear
                if (selectedYear == minDate.year) {
                    // When entering a boundary year, the month is clamped before refreshMonths.
                    // For example, month 3 with minDate in May 1900 becomes 5. refreshDays(true)
                    // then keeps the day valid for that month.
                    monthState = max(monthState, minDate.monthValue)
                }
                if (yearState == maxDate.year) {
                    monthState = min(monthState, maxDate.monthValue)
                }
                refreshMonths()
                refreshDays(true)
                notifyDateChange()
            })
        setupDatePick(rv = rvCenterScroller,
            adapter = monthAdapter,
            onCenteredItem = { selectedMonth ->
                monthState = selectedMonth
                refreshDays(true)
                notifyDateChange()
            })
        setupDatePick(rv = rvRightScroller,
            adapter = dayAdapter,
            onCenteredItem = { selectedDay ->
                dayState = selectedDay
                notifyDateChange()
            })
    }

    private fun updateDateContent() {
        // Content is filled only after doInitialized has set up the scrollers.
        if (!isInitialized) return
        // The year is clamped into the bounds. With the year column hidden, it stays at the default
        // date's year, clamped.
        yearState = yearState.coerceIn(minDate.year, maxDate.year)
        if (includeYear) {
            val years = (minDate.year..maxDate.year).toList()
            yearAdapter.submitList(years.map { Model(it, it == yearState) }) {
                scrollTo(rvLeftScroller, years.indexOf(yearState))
            }
        }
        refreshMonths()
        // The day is reset from defaultDate rather than kept, because this path runs on
        // (re)initialisation.
        refreshDays(keepSelection = false)
    }

    /**
     * A null argument keeps the previous value, while omitted arguments default to the current
     * values. Every call resets the selection to defaultDate.
     */
    fun doInitialized(
        includeYear: Boolean = this.includeYear,
        minDate: LocalDate? = this.minDate,
        maxDate: LocalDate? = this.maxDate,
        defaultDate: LocalDate? = this.defaultDate
    ) {
        this.includeYear = includeYear
        minDate?.let { this.minDate = it }
        maxDate?.let { this.maxDate = it }
        defaultDate?.let { this.defaultDate = it }
        groupLeftScroller.visibility = if (includeYear) VISIBLE else GONE
        groupCenterScroller.visibility = VISIBLE
        groupRightScroller.visibility = VISIBLE
        yearState = this.defaultDate.year
        monthState = this.defaultDate.monthValue
        dayState = this.defaultDate.dayOfMonth
        // Listeners and decorations are attached only on the first call, so repeated calls do not
        // register duplicate scroll listeners.
        if (!isInitialized) {
            setupRecyclerViews()
            isInitialized = true
        }
        updateDateContent()
    }

    fun getSelectedDate(): LocalDate {
        // The result is clamped into the bounds, so a stored state outside minDate..maxDate never
        // escapes.
        return LocalDate.of(yearState, monthState, dayState).coerceIn(minDate, maxDate)
    }

    /**
     * Passing null removes the listener. It is called after every settled scroll, not during
     * setup.
     */
    fun setOnDateChangeListener(listener: ((LocalDate) -> Unit)?) {
        onDateChangeListener = listener
    }

}
