/*
 * Draws a row of equal-width pill bars whose colors blend from inactive to active according to a
 * fractional progress value, animatedProgress. That value comes from one of three sources:
 * setCurrentStep (optionally tweened by a ValueAnimator), ViewPager2 scroll callbacks, or the
 * scroll offset of a RecyclerView's first visible item. Adapter observers keep totalSteps equal to
 * the adapter's item count. Each attach call first detaches its own previous listeners, and
 * leaving the window cancels the animation and removes every listener.
 */
package com.android.designsystem.widget.carousel

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.designsystem.extension.getDP
import core.designSystem.R

/**
 * A custom view that displays a series of pill-shaped step indicators for a carousel.
 *
 * This view can be manually controlled by calling [setCurrentStep], or it can be
 * automatically linked to a [ViewPager2] or a [RecyclerView] using `attachToViewPager2` or
 * `attachToRecyclerView`, respectively.
 *
 * When linked to a component, it automatically handles the total step count, current position,
 * smooth animations, and data set changes from adapters.
 */
class CarouselStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * UNINITIALIZED_STEP (-1) means no step is selected; onDraw then shows only inactive bars
     * unless a ViewPager2 or RecyclerView is attached.
     */
    companion object {
        private const val UNINITIALIZED_STEP = -1
        private const val DEFAULT_TOTAL_STEPS = 1
        private const val ANIMATOR_DURATION = 300L
        private const val DEFAULT_BAR_HEIGHT_DP = 6f
        private const val DEFAULT_BAR_SPACING_DP = 6f
    }

    // --- Attached Components ---
    private var attachedViewPager2: ViewPager2? = null
    /**
     * The exact callback and observer instances are kept so the detach methods can unregister
     * them.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var viewPager2AdapterObserver: RecyclerView.AdapterDataObserver? = null
    private var viewPager2ObservedAdapter: RecyclerView.Adapter<*>? = null

    private var attachedRecyclerView: RecyclerView? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var recyclerViewAdapterObserver: RecyclerView.AdapterDataObserver? = null
    private var recyclerViewObservedAdapter: RecyclerView.Adapter<*>? = null

    // --- Properties ---
    private val barPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    /**
     * One rect is reused for every bar in each draw pass instead of allocating one per bar.
     */
    private val rectF: RectF = RectF()

    /**
     * setTotalSteps never stores a value below 1, but the XML attribute is stored as read, which
     * is why onDraw still checks for zero or less.
     */
    var totalSteps: Int = DEFAULT_TOTAL_STEPS
        private set

    // Synced with ViewPager2 to manage step changes
    var currentStep: Int = UNINITIALIZED_STEP
        private set

    private var activeColor: Int = Color.BLUE
    private var inactiveColor: Int = Color.GRAY
    private var indicatorBarHeight: Float = DEFAULT_BAR_HEIGHT_DP.getDP()
    private var indicatorBarSpacing: Float = DEFAULT_BAR_SPACING_DP.getDP()

    /**
     * The fractional step drawn by onDraw: the integer part marks the last full bar and the
     * fraction fills the next one, so 1.4 draws bars 0 and 1 full and bar 2 at a 40% blend.
     */
    private var animatedProgress = 0f
    private var progressAnimator: ValueAnimator? = null

    /**
     * totalSteps must be read before currentStep, because the XML step is kept only if it lies in
     * 0 until totalSteps; with 3 steps, a value of 5 becomes -1.
     */
    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CarouselStepView,
            defStyleAttr,
            0
        ).apply {
            // recycle runs in finally, so the TypedArray is returned even when reading stops
            // partway.
            try {
                // Attribute read failures are ignored; defaults stay in place
                runCatching {
                    totalSteps = getInt(
                        R.styleable.CarouselStepView_carouselStepView_totalSteps,
                        totalSteps
                    )
                    currentStep = getInt(
                        R.styleable.CarouselStepView_carouselStepView_currentStep,
                        UNINITIALIZED_STEP
                    ).takeIf { it in 0..<totalSteps } ?: UNINITIALIZED_STEP

                    activeColor = getColor(
                        R.styleable.CarouselStepView_carouselStepView_activeColor,
                        activeColor
                    )
                    inactiveColor = getColor(
                        R.styleable.CarouselStepView_carouselStepView_inactiveColor,
                        inactiveColor
                    )
                    indicatorBarHeight = getDimension(
                        R.styleable.CarouselStepView_carouselStepView_barHeight,
                        indicatorBarHeight
                    )
                    indicatorBarSpacing = getDimension(
                        R.styleable.CarouselStepView_carouselStepView_barSpacing,
                        indicatorBarSpacing
                    )

                    // Starting progress at the initial step makes the first frame match without
                    // animating; -1 gives no active bar.
                    animatedProgress = currentStep.toFloat()
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * Only the previous ViewPager2 hookup is cleared here; a RecyclerView attachment stays in
     * place.
     */
    fun attachToViewPager2(viewPager: ViewPager2) {
        detachFromViewPager2() // Clean up previous attachment
        this.attachedViewPager2 = viewPager

        // If the pager has no adapter yet, totalSteps keeps its previous value and no observer is
        // registered, so later adapter changes are not tracked.
        viewPager.adapter?.let { adapter ->
            setTotalSteps(adapter.itemCount)
            // Create and store the observer
            viewPager2AdapterObserver = createAdapterDataObserver(::updateStepCountFromViewPager2)
            adapter.registerAdapterDataObserver(viewPager2AdapterObserver!!)
            viewPager2ObservedAdapter = adapter
        }

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // The drag offset drives the fill directly; for example, position 2 with offset 0.25
            // gives progress 2.25. Any running animation is cancelled so it cannot overwrite this
            // value.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                progressAnimator?.cancel()
                animatedProgress = position + positionOffset
                currentStep = position
                invalidate()
            }

            // setCurrentStep returns early when position already equals currentStep, which
            // onPageScrolled may already have set, so an animation runs only for a different page.
            override fun onPageSelected(position: Int) {
                setCurrentStep(position, animated = true)
            }
        }
        viewPager.registerOnPageChangeCallback(pageChangeCallback!!)

        // Sync with the current state of the ViewPager
        setCurrentStep(viewPager.currentItem, animated = false)
    }

    /**
     * Progress here comes only from the scroll position; currentStep is never changed on this
     * path.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        detachFromRecyclerView()
        this.attachedRecyclerView = recyclerView

        recyclerView.adapter?.let { adapter ->
            setTotalSteps(adapter.itemCount)
            // Create and store the observer
            recyclerViewAdapterObserver = createAdapterDataObserver(::updateStepCountFromRecyclerView)
            adapter.registerAdapterDataObserver(recyclerViewAdapterObserver!!)
            recyclerViewObservedAdapter = adapter
        }

        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateProgressFromRecyclerView(recyclerView)
            }
        }
        recyclerView.addOnScrollListener(scrollListener!!)
        // Syncs the bars with the present scroll position before any scroll event arrives.
        updateProgressFromRecyclerView(recyclerView)
    }

    /**
     * Clearing all three fields makes isAttachedToExternalComponent false again, so an
     * uninitialized view goes back to drawing only inactive bars.
     */
    fun detachFromViewPager2() {
        attachedViewPager2?.let { viewPager2 ->
            pageChangeCallback?.let { viewPager2.unregisterOnPageChangeCallback(it) }
            viewPager2ObservedAdapter?.let { adapter ->
                viewPager2AdapterObserver?.let { adapter.unregisterAdapterDataObserver(it) }
            }
        }
        attachedViewPager2 = null
        viewPager2ObservedAdapter = null
        pageChangeCallback = null
        viewPager2AdapterObserver = null
    }

    fun detachFromRecyclerView() {
        attachedRecyclerView?.let { recyclerView ->
            scrollListener?.let { recyclerView.removeOnScrollListener(it) }
            recyclerViewObservedAdapter?.let { adapter ->
                recyclerViewAdapterObserver?.let { adapter.unregisterAdapterDataObserver(it) }
            }
        }
        attachedRecyclerView = null
        recyclerViewObservedAdapter = null
        scrollListener = null
        recyclerViewAdapterObserver = null
    }

    /**
     * After the view is detached from its window, the attach methods must be called again to
     * resume tracking.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        progressAnimator?.cancel()
        detachFromViewPager2()
        detachFromRecyclerView()
    }

    /**
     * Counts of zero or less are ignored. A selected step is clamped into range, so step 4 with a
     * new total of 3 becomes 2. Progress snaps to that step, which drops any fractional position
     * or running tween; -1 stays -1.
     */
    fun setTotalSteps(total: Int) {
        if (total <= 0) return

        totalSteps = total
        if (currentStep != UNINITIALIZED_STEP) {
            currentStep = currentStep.coerceIn(0, total - 1)
            animatedProgress = currentStep.toFloat()
        }

        requestLayout()
        invalidate()
    }

    /**
     * Out-of-range steps and repeats of the current step are ignored, so nothing redraws or
     * animates for them.
     */
    fun setCurrentStep(step: Int, animated: Boolean = true) {
        if (step !in 0..<totalSteps || currentStep == step) return

        currentStep = step

        if (animated) {
            animateToStep(step.toFloat())
        } else {
            animatedProgress = step.toFloat()
            invalidate()
        }
    }

    /**
     * Progress of -1 yields zero activation for every bar, so the bars show inactive even when a
     * source is attached.
     */
    fun resetStep() {
        currentStep = UNINITIALIZED_STEP
        animatedProgress = -1f
        progressAnimator?.cancel()
        invalidate()
    }

    /**
     * The tween starts from the present animatedProgress, so retargeting in the middle of an
     * animation continues from where the bars are drawn instead of jumping.
     */
    private fun animateToStep(targetStep: Float) {
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofFloat(animatedProgress, targetStep).apply {
            duration = ANIMATOR_DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                animatedProgress = animation.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /**
     * The width is split evenly after the gaps. For example, width 300, 4 steps and spacing 6
     * leave 282 for the bars, so each is 70.5 wide and they start at 0, 76.5, 153 and 229.5. A
     * corner radius of half the height gives the pill ends.
     */
    private fun drawAllInactiveBar(canvas: Canvas) {
        var barWidth: Float = width.toFloat()
        if (totalSteps > 1) {
            val totalSpacing = (totalSteps - 1) * indicatorBarSpacing
            barWidth = (width - totalSpacing) / totalSteps
        }

        barPaint.color = inactiveColor
        for (i in 0 until totalSteps) {
            val left = i * (barWidth + indicatorBarSpacing)
            val top = 0f
            val right = left + barWidth
            val bottom = indicatorBarHeight
            val radius = indicatorBarHeight / 2f
            rectF.set(left, top, right, bottom)
            canvas.drawRoundRect(rectF, radius, radius, barPaint)
        }
    }

    /**
     * The drawing path depends on this check: attached views always use the blended drawing, even
     * while currentStep is -1.
     */
    private fun isAttachedToExternalComponent(): Boolean {
        return attachedViewPager2 != null || attachedRecyclerView != null
    }

    /**
     * Called by the adapter observer after each structural change to recount the steps.
     */
    private fun updateStepCountFromRecyclerView() {
        attachedRecyclerView?.adapter?.let { adapter ->
            setTotalSteps(adapter.itemCount)
        }
    }

    private fun updateStepCountFromViewPager2() {
        attachedViewPager2?.adapter?.let { adapter ->
            setTotalSteps(adapter.itemCount)
        }
    }

    /**
     * The fraction is how far the first visible item has scrolled past the left edge. For example,
     * item 3 that is 400 wide with left at -100 gives 3 + 0.25 = 3.25. Results are clamped to
     * 0..totalSteps-1.
     */
    private fun updateProgressFromRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return
        // Layout managers other than LinearLayoutManager always measure from position 0.
        val firstVisibleItemPosition = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            else -> 0
        }
        // NO_POSITION is returned when no item is visible, for example when the list is empty.
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) return
        val itemView = layoutManager.findViewByPosition(firstVisibleItemPosition) ?: return
        val itemWidth = itemView.width.toFloat()
        val itemLeft = itemView.left.toFloat()
        val itemOffset = if (itemWidth > 0) -itemLeft / itemWidth else 0f
        val newProgress = (firstVisibleItemPosition + itemOffset).coerceIn(0f, (totalSteps - 1).toFloat())

        animatedProgress = newProgress
        invalidate()
    }

    /**
     * Every notification that can change the item count routes to the same recount.
     * onItemRangeChanged is not overridden because it never changes the count.
     */
    private fun createAdapterDataObserver(onDataChanged: () -> Unit): RecyclerView.AdapterDataObserver {
        return object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = onDataChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onDataChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onDataChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
                onDataChanged()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (totalSteps <= 0) return

        // Only an unattached view with no selected step takes the all-inactive path; the
        // RecyclerView path never sets currentStep, so attached views must draw from progress.
        if (currentStep == UNINITIALIZED_STEP && !isAttachedToExternalComponent()) {
            drawAllInactiveBar(canvas)
            return
        }

        drawActiveBar(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The desired height is one bar height truncated to whole pixels, then limited by the
        // parent's spec through resolveSize.
        val desiredHeight = indicatorBarHeight.toInt()
        val finalHeight = resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, finalHeight)
    }

    /**
     * Uses the same geometry as drawAllInactiveBar, but each bar gets its own blended color.
     */
    private fun drawActiveBar(canvas: Canvas) {
        var barWidth: Float = width.toFloat()
        if (totalSteps > 1) {
            val totalSpacing = (totalSteps - 1) * indicatorBarSpacing
            barWidth = (width - totalSpacing) / totalSteps
        }

        for (i in 0 until totalSteps) {
            val left = i * (barWidth + indicatorBarSpacing)
            val top = 0f
            val right = left + barWidth
            val bottom = indicatorBarHeight
            val radius = indicatorBarHeight / 2f

            rectF.set(left, top, right, bottom)

            val barProgress = calculateBarActivation(i, animatedProgress)
            barPaint.color = blendColors(inactiveColor, activeColor, barProgress)

            canvas.drawRoundRect(rectF, radius, radius, barPaint)
        }
    }

    /**
     * Example: progress 1.4 gives position 1 and offset 0.4, so bars 0 and 1 return 1, bar 2
     * returns 0.4 and the rest return 0. toInt truncates toward zero, so progress -0.5 during a
     * tween up from -1 already fills bar 0.
     */
    private fun calculateBarActivation(index: Int, progress: Float): Float {
        val currentPosition = progress.toInt()
        val offset = progress - currentPosition

        return when (index) {
            currentPosition -> 1f
            currentPosition + 1 -> offset
            in 0..<currentPosition -> 1f
            else -> 0f
        }
    }

    /**
     * Each channel, alpha included, is blended linearly and truncated. A ratio outside 0..1 is
     * clamped, and halfway between channel values 0 and 255 gives 127.
     */
    private fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
        val clampedRatio = ratio.coerceIn(0f, 1f)
        val inverseRatio = 1f - clampedRatio
        val r = (Color.red(color1) * inverseRatio + Color.red(color2) * clampedRatio).toInt()
        val g = (Color.green(color1) * inverseRatio + Color.green(color2) * clampedRatio).toInt()
        val b = (Color.blue(color1) * inverseRatio + Color.blue(color2) * clampedRatio).toInt()
        val a = (Color.alpha(color1) * inverseRatio + Color.alpha(color2) * clampedRatio).toInt()
        return Color.argb(a, r, g, b)
    }
}
