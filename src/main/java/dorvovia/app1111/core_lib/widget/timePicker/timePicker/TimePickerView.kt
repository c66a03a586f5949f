/*
 * A time picker made of up to three snapping vertical RecyclerView wheels: AM/PM on the left,
 * hours in the center and minutes on the right. A caller calls doInitialized, which stores the
 * mode, turns the default time into hour, minute and AM/PM state, wires the wheels the first time,
 * then fills each adapter and scrolls it to its state. When a wheel comes to rest, its scroll
 * listener writes the centered value back into that state and highlights the item. The listener
 * then gets a LocalTime built from the three state values.
 */
package dorvovia.app1111.core_lib.widget.timePicker.timePicker

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.android.designsystem.extension.getDP
import core_lib.R
import core_lib.databinding.WidgetTimePickerViewBinding
import dorvovia.app1111.core_lib.enumeration.Direction
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.utils.recyclerView_decorations.SpacesItemDecoration
import java.time.LocalTime
import kotlinx.parcelize.Parcelize

class TimePickerView @JvmOverloads constructor(
    baseContext: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : ConstraintLayout(
    baseContext.resolveContextFromAndroidTheme(attrs),
    attrs,
    defStyleAttr,
) {

    /**
     * Sets the spacing of the minute wheel. SIXTY hides the minute wheel entirely, so the minute
     * is always 0.
     */
    @Parcelize
    enum class MinuteStep(val step: Int) : Parcelable {
        ONE(1),
        FIFTEEN(15),
        THIRTY(30),
        SIXTY(60)
    }

    /**
     * Inflated on first access and attached to this layout, which happens in init when the header
     * labels are set.
     */
    private val binding by lazy { WidgetTimePickerViewBinding.inflate(LayoutInflater.from(context), this, true) }
    private val binder: WidgetTimePickerViewBinding get() = binding

    private val tvLeftScrollerText get() = binder.tvLeftScrollerText
    private val tvCenterScrollerText get() = binder.tvCenterScrollerText
    private val tvRightScrollerText get() = binder.tvRightScrollerText

    private val groupLeftScroller get() = binder.groupLeftScroller
    private val groupCenterScroller get() = binder.groupCenterScroller
    private val groupRightScroller get() = binder.groupRightScroller

    private val rvLeftScroller get() = binder.rvLeftScroller
    private val rvCenterScroller get() = binder.rvCenterScroller
    private val rvRightScroller get() = binder.rvRightScroller

    private val amPmAdapter by lazy { TimePickerAdapter() }
    private val hourAdapter by lazy { TimePickerAdapter() }
    private val minuteAdapter by lazy { TimePickerAdapter() }

    private var is24Hour: Boolean = true
    private var minuteStep: MinuteStep = MinuteStep.ONE

    /**
     * In 24-hour mode hourState holds 0..23; in 12-hour mode it holds 1..12. amPmState is 0 for AM
     * and 1 for PM.
     */
    private var hourState: Int = 0
    private var minuteState: Int = 0
    private var amPmState: Int = 0
    private var isInitialized: Boolean = false

    /**
     * These are kept so that a later doInitialized call that leaves out these arguments reuses the
     * earlier defaults.
     */
    private var defaultHour: Int = 0
    private var defaultMinute: Int = 0

    /**
     * This is called only when a wheel settles, never by doInitialized itself.
     */
    private var onTimeChangeListener: ((LocalTime) -> Unit)? = null

    companion object {
        private const val ITEM_DECORATION_SPACE_DP = 8
        private const val ITEM_DECORATION_START_DP = 85
        private const val ITEM_DECORATION_END_DP = 86

        private const val SCROLL_OFFSET_DP = 80
    }

    /**
     * Sets the column headers. The left column has no header label.
     */
    init {
        fun translate(resId: Int) = LanguageHelper.INSTANCE.getTranslatedText(resId)

        context.theme.obtainStyledAttributes(
            attrs, R.styleable.TimePickerView, defStyleAttr, 0,
        ).apply {
            try {
                tvLeftScrollerText.text = ""
                tvCenterScrollerText.text = translate(R.string.picker_hour)
                tvRightScrollerText.text = translate(R.string.picker_minute)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Does nothing before the first doInitialized call. Each scroll runs in the submitList commit
     * callback, so the target position already exists in the adapter when scrolling starts.
     */
    private fun updateTimeContent() {
        if (!isInitialized) return

        if (!is24Hour) {
            amPmAdapter.submitList(listOf(
                TimePickerAdapter.Model("AM", 0, amPmState == 0),
                TimePickerAdapter.Model("PM", 1, amPmState == 1)
            )) { scrollToAmPmItem() }
        }

        // The 24-hour list is zero-padded ("07"). The 12-hour list runs 1..12 unpadded, which
        // matches how hourState is stored in each mode.
        val hourModels = if (is24Hour) {
            (0..23).map { hour ->
                TimePickerAdapter.Model(
                    label = hour.toString().padStart(2, '0'),
                    value = hour,
                    selected = hour == hourState
                )
            }
        } else {
            (1..12).map { hour ->
                TimePickerAdapter.Model(
                    label = hour.toString(),
                    value = hour,
                    selected = hour == hourState
                )
            }
        }

        hourAdapter.submitList(hourModels) { scrollToHourState(hourModels) }

        // The minute wheel is hidden for SIXTY, so no list is built for it.
        if (minuteStep != MinuteStep.SIXTY) {
            val minuteModels = buildMinuteModels(minuteStep, minuteState)
            minuteAdapter.submitList(minuteModels) { scrollToMinuteState(minuteModels) }
        }
    }

    private fun scrollToAmPmItem() {
        rvLeftScroller.scrollTo(if (amPmState == 0) 0 else 1)
    }

    /**
     * If minuteState is not in the list, indexOfFirst returns -1, which is coerced to 0 so the
     * wheel shows its first item.
     */
    private fun scrollToMinuteState(data: List<TimePickerAdapter.Model>) {
        val index = data.indexOfFirst { it.value == minuteState }.coerceAtLeast(0)
        rvRightScroller.scrollTo(index)
    }

    private fun scrollToHourState(data: List<TimePickerAdapter.Model>) {
        val index = data.indexOfFirst { it.value == hourState }.coerceAtLeast(0)
        rvCenterScroller.scrollTo(index)
    }

    /**
     * This is run from every doInitialized call and wires each shown wheel that has no adapter yet.
     * Each wheel's callback updates its own state and then notifies the listener.
     */
    private fun setupRecyclerViews() {
        if (!is24Hour && rvLeftScroller.adapter == null) {
            rvLeftScroller.setupTimePick(
                recyclerViewAdapter = amPmAdapter,
                onCenterItemChanged = { value -> amPmState = value; notifyTimeChange() }
            )
        }

        if (rvCenterScroller.adapter == null) {
            rvCenterScroller.setupTimePick(
                recyclerViewAdapter = hourAdapter,
                onCenterItemChanged = { value -> hourState = value; notifyTimeChange() }
            )
        }

        if (minuteStep != MinuteStep.SIXTY && rvRightScroller.adapter == null) {
            rvRightScroller.setupTimePick(
                recyclerViewAdapter = minuteAdapter,
                onCenterItemChanged = { value -> minuteState = value; notifyTimeChange() }
            )
        }
    }

    /**
     * Sets up one wheel: touch handling, spacing, adapter, a vertical layout and a
     * LinearSnapHelper that snaps an item to the center.
     */
    private fun RecyclerView.setupTimePick(
        recyclerViewAdapter: TimePickerAdapter,
        onCenterItemChanged: (Int) -> Unit,
    ) {
        // Keep scrolling parents from stealing the wheel's touch events
        setOnTouchListener { view, _ -> view.disallowParentIntercept() }

        // The decoration is added only if none is present, so repeated setup does not stack extra
        // spacing.
        if (this.itemDecorationCount <= 0) {
            addItemDecoration(
                SpacesItemDecoration(
                    Direction.VERTICAL,
                    ITEM_DECORATION_SPACE_DP.getDP(),
                    top = ITEM_DECORATION_START_DP.getDP(),
                    bottom = ITEM_DECORATION_END_DP.getDP(),
                )
            )
        }

        adapter = recyclerViewAdapter
        // Animations are turned off, so resubmitting the whole list with new isSelected flags does
        // not play change animations on every row.
        itemAnimator = null

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        layoutManager = linearLayoutManager

        val linearSnapHelper = LinearSnapHelper().apply { attachToRecyclerView(this@setupTimePick) }

        // Once scrolling settles, report the snapped item and mark it as the only selected one
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Only the idle state is handled, so values are reported once per fling or drag, not
            // while the wheel is moving. Each early return covers a case with no snapped view or
            // no valid adapter position.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val centerView = linearSnapHelper.findSnapView(linearLayoutManager) ?: return
                val centerPosition = this@setupTimePick.getChildAdapterPosition(centerView)
                if (centerPosition == RecyclerView.NO_POSITION) return

                val centerItem = recyclerViewAdapter.getCurrentList().getOrNull(centerPosition) ?: return
                onCenterItemChanged(centerItem.value)

                val updatedList = recyclerViewAdapter.getCurrentList().mapIndexed { index, item ->
                    item.copy(selected = index == centerPosition)
                }

                // The state and listener are updated first. This resubmission only moves the
                // highlight to the centered row.
                recyclerViewAdapter.submitList(updatedList)
            }
        })
    }

    /**
     * In 12-hour mode the hour is mapped back to 0..23. For example, 12 AM becomes 12 % 12 = 0, 12
     * PM becomes 0 + 12 = 12, and 3 PM becomes 3 + 12 = 15.
     */
    private fun selectedTime(): LocalTime {
        val finalHour = if (is24Hour) hourState else {
            val hour12 = hourState % 12
            if (amPmState == 0) hour12 else hour12 + 12
        }
        return LocalTime.of(finalHour, minuteState)
    }

    /**
     * Keeps the minutes 0..59 that divide evenly by the step; for example, FIFTEEN gives 00, 15,
     * 30 and 45. The coerceAtLeast(1) guard keeps the modulo from dividing by zero.
     */
    private fun buildMinuteModels(step: MinuteStep, selected: Int): List<TimePickerAdapter.Model> {
        val effectiveStep = step.step.coerceAtLeast(1)
        val candidates = if (effectiveStep == MinuteStep.SIXTY.step) {
            listOf(0)
        } else {
            (0..59).filter { it % effectiveStep == 0 }
        }
        return candidates.map { v ->
            TimePickerAdapter.Model(
                label = v.toString().padStart(2, '0'),
                value = v,
                selected = v == selected
            )
        }
    }

    private fun notifyTimeChange() {
        onTimeChangeListener?.invoke(selectedTime())
    }

    /**
     * Returns false so the touch event is not consumed and the RecyclerView still scrolls.
     */
    private fun View.disallowParentIntercept(): Boolean {
        parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }

    /**
     * Negative positions are ignored, and any exception from the layout manager is swallowed by
     * runCatching. The target item is placed SCROLL_OFFSET_DP from the top edge, converted with
     * getDP.
     */
    private fun RecyclerView.scrollTo(position: Int) {
        runCatching {
            if (position < 0) return@runCatching
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                position, SCROLL_OFFSET_DP.getDP()
            )
        }
    }

    /**
     * Every argument defaults to the current value, so a caller can change one setting alone and
     * keep the rest.
     */
    fun doInitialized(
        is24Hour: Boolean = this.is24Hour,
        minuteStep: MinuteStep = this.minuteStep,
        defaultHour: Int = this.defaultHour,
        defaultMinute: Int = this.defaultMinute,
    ) {
        this.is24Hour = is24Hour
        this.minuteStep = minuteStep
        this.defaultHour = defaultHour
        this.defaultMinute = defaultMinute

        // The AM/PM wheel appears only in 12-hour mode, and the minute wheel appears for every
        // step except SIXTY.
        groupLeftScroller.isVisible = !is24Hour
        groupCenterScroller.isVisible = true
        groupRightScroller.isVisible = minuteStep != MinuteStep.SIXTY

        // For example, defaultHour 0 gives AM with hour 12, 13 gives PM with hour 1, and 12 gives
        // PM with hour 12. In 24-hour mode the hour is clamped, so 25 becomes 23.
        if (is24Hour) {
            hourState = defaultHour.coerceIn(0, 23)
        } else {
            amPmState = if (defaultHour >= 12) 1 else 0
            val hour12 = defaultHour % 12
            hourState = if (hour12 == 0) 12 else hour12
        }

        // The default minute is rounded down to a multiple of the step, so that it matches an item
        // in the minute list. For example, 37 with FIFTEEN gives 30, and any minute under 60 with
        // SIXTY gives 0.
        minuteState = (defaultMinute / minuteStep.step) * minuteStep.step

        // Each wheel is wired the first time it is shown. Later calls otherwise only refresh the
        // lists and scroll positions.
        setupRecyclerViews()
        isInitialized = true

        updateTimeContent()
    }

    /**
     * Computed from the current state, so before doInitialized it gives midnight.
     */
    fun getSelectedTime(): LocalTime = selectedTime()

    fun setOnTimeChangeListener(listener: ((LocalTime) -> Unit)?) {
        onTimeChangeListener = listener
    }
}
