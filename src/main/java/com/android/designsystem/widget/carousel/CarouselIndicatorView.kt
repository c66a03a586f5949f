/*
 * Draws a row of page-indicator dots in which the active page is a wider rounded pill, and keeps
 * that row in sync with a RecyclerView or a ViewPager2. Everything drawn comes from
 * animatedProgress, a fractional page position. Scroll callbacks write it directly, while
 * setCurrentIndicator either jumps to a page or animates to it with a ValueAnimator. Adapter
 * observers pass item-count changes to setTotalIndicators, which clamps the current page. Each
 * attach call first detaches the previous target, and onDetachedFromWindow cancels the animation
 * and detaches both targets.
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

import com.android.designsystem.extension.DP
import com.android.designsystem.extension.useCompat

import core.designSystem.R

import unnamed.DefaultUtils

class CarouselIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_DOT_RADIUS_DP = 4f
        private const val DEFAULT_ACTIVE_WIDTH_DP = 13f
        private const val DEFAULT_DOT_SPACING_DP = 6f
        private const val DEFAULT_TOTAL_INDICATORS = 1
        private const val DEFAULT_CURRENT_INDICATOR = 0
        private const val ANIMATOR_DURATION = 300L
    }

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val rectF = RectF()
    
    /**
     * setTotalIndicators ignores counts of zero or less, but a styled attribute can still set any
     * value, so onDraw checks for it.
     */
    private var totalIndicators = DEFAULT_TOTAL_INDICATORS
    
    /**
     * Logical selected page, readable from outside and written only here. It can differ from
     * animatedProgress while an animation or a scroll is in progress.
     */
    var currentIndicator = DEFAULT_CURRENT_INDICATOR
        private set
    
    private var activeColor = Color.BLUE
    private var inactiveColor = Color.GRAY
    /**
     * All dimensions are held in pixels. The dp defaults are converted with the system metrics,
     * and styled attributes may replace them with getDimension values, which are also in pixels.
     */
    private var dotRadius = DEFAULT_DOT_RADIUS_DP.DP
    private var activeWidth = DEFAULT_ACTIVE_WIDTH_DP.DP
    private var dotSpacing = DEFAULT_DOT_SPACING_DP.DP

    private var progressAnimator: ValueAnimator? = null
    /**
     * Fractional page position used for drawing. For example, 1.4 draws dot 1 with activation 0.6
     * and dot 2 with activation 0.4.
     */
    private var animatedProgress = DEFAULT_CURRENT_INDICATOR.toFloat()
    
    private var attachedRecyclerView: RecyclerView? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    private var recyclerViewAdapterObserver: RecyclerView.AdapterDataObserver? = null
    private var recyclerViewObservedAdapter: RecyclerView.Adapter<*>? = null
    
    private var attachedViewPager2: ViewPager2? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var viewPager2AdapterObserver: RecyclerView.AdapterDataObserver? = null
    private var viewPager2ObservedAdapter: RecyclerView.Adapter<*>? = null

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CarouselIndicatorView,
            defStyleAttr,
            0
        ).useCompat {
            // runCatching swallows any failure while reading attributes. Fields read before the
            // failure keep their new values, and the rest keep their defaults.
            runCatching {
                totalIndicators = it.getInt(R.styleable.CarouselIndicatorView_carouselIndicatorView_totalIndicators, totalIndicators)
                currentIndicator = it.getInt(R.styleable.CarouselIndicatorView_carouselIndicatorView_currentIndicator, currentIndicator)
                activeColor = it.getColor(R.styleable.CarouselIndicatorView_carouselIndicatorView_activeColor, activeColor)
                inactiveColor = it.getColor(R.styleable.CarouselIndicatorView_carouselIndicatorView_inactiveColor, inactiveColor)
                dotRadius = it.getDimension(R.styleable.CarouselIndicatorView_carouselIndicatorView_dotRadius, dotRadius)
                activeWidth = it.getDimension(R.styleable.CarouselIndicatorView_carouselIndicatorView_activeWidth, activeWidth)
                dotSpacing = it.getDimension(R.styleable.CarouselIndicatorView_carouselIndicatorView_dotSpacing, dotSpacing)
                // Syncs the drawn position to the page from XML, so the first frame shows it
                // without animating.
                animatedProgress = currentIndicator.toFloat()
            }
        }
    }

    fun getTotaIndicators(): Int = totalIndicators

    /**
     * Returns an activation from 0 to 1. The dot at the integer part of progress gets one minus
     * the fraction, the next dot gets the fraction, and all others get 0. For progress 2.25, dot 2
     * gets 0.75 and dot 3 gets 0.25.
     */
    private fun calculateDotActivation(index: Int, progress: Float): Float {
        val currentPage = progress.toInt()
        val offset = progress - currentPage

        return when (index) {
            currentPage -> 1f - offset
            currentPage + 1 -> offset
            else -> 0f
        }
    }

    private fun calculateItemWidth(activation: Float): Float {
        // The width for an activation comes from DefaultUtils.scaledDifferenceOffset, given
        // activeWidth and the dot diameter. onDraw calls this in both of its passes, so the summed
        // width and the drawn positions agree.
        return DefaultUtils.scaledDifferenceOffset(activeWidth, dotRadius * 2, activation, dotRadius * 2)
    }

    fun setCurrentIndicator(indicator: Int, animated: Boolean = true) {
        // Requests out of range are clamped, so asking for 7 with 5 indicators selects 4. An index
        // equal to the current one returns early and leaves any running animation alone.
        val newIndicator = indicator.coerceIn(0, totalIndicators - 1)
        if (currentIndicator == newIndicator) return

        currentIndicator = newIndicator

        // The animation starts from the current animatedProgress, so an animation interrupted
        // partway continues from where the dot is drawn.
        if (animated) {
            animateToIndicator(newIndicator.toFloat())
        } else {
            animatedProgress = newIndicator.toFloat()
            invalidate()
        }
    }

    fun setTotalIndicators(total: Int) {
        // A count of zero or less is ignored, so an adapter that becomes empty leaves the previous
        // count on screen.
        if (total <= 0) return

        totalIndicators = total

        val newIndicator = currentIndicator.coerceIn(0, total - 1)
        currentIndicator = newIndicator
        // Progress jumps to the clamped page without animating. requestLayout is needed because
        // the desired width in onMeasure depends on the count.
        animatedProgress = newIndicator.toFloat()

        requestLayout()
        invalidate()
    }

    private fun animateToIndicator(targetIndicator: Float) {
        // Cancels the previous animator first, so two animators never both write animatedProgress.
        progressAnimator?.cancel()
        val animator = ValueAnimator.ofFloat(animatedProgress, targetIndicator).apply {
            duration = ANIMATOR_DURATION
            interpolator = DecelerateInterpolator()
            // Each frame stores the interpolated progress and redraws. The animation decelerates
            // into the target over ANIMATOR_DURATION.
            addUpdateListener { animation ->
                animatedProgress = animation.animatedValue as Float
                invalidate()
            }
        }

        animator.start()
        // Kept so the next call, a ViewPager2 scroll or detachment can cancel it.
        progressAnimator = animator
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (totalIndicators <= 0) return

        val centerY = height / 2f

        // The first pass sums item widths plus the gaps between them (count minus one), so the row
        // can be centred. Widths change with activation, so the total is recomputed on every
        // frame.
        var totalWidth = 0f
        for (i in 0 until totalIndicators) {
            val activation = calculateDotActivation(i, animatedProgress)
            totalWidth += calculateItemWidth(activation)
            if (i < totalIndicators - 1) {
                totalWidth += dotSpacing
            }
        }

        // This becomes negative when the row is wider than the view, and then the row overflows
        // both edges equally.
        var currentX = (width - totalWidth) / 2f

        for (i in 0 until totalIndicators) {
            val activation = calculateDotActivation(i, animatedProgress)
            val itemWidth = calculateItemWidth(activation)

            // A dot counts as active only above 0.5. The active colour and pill shape therefore
            // switch once the progress fraction passes one half, and at exactly half-way both
            // neighbours are drawn as plain dots.
            dotPaint.color = if (activation > 0.5f) activeColor else inactiveColor

            if (activation > 0.5f) {
                rectF.set(
                    currentX,
                    centerY - dotRadius,
                    currentX + itemWidth,
                    centerY + dotRadius
                )
                canvas.drawRoundRect(rectF, dotRadius, dotRadius, dotPaint)
            } else {
                // Inactive items are drawn as a circle at the left of their slot, while the cursor
                // still advances by itemWidth.
                canvas.drawCircle(
                    currentX + dotRadius,
                    centerY,
                    dotRadius,
                    dotPaint
                )
            }

            currentX += itemWidth + dotSpacing
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the animation and unregisters every listener and observer, so the view stops
        // receiving list and pager callbacks once it leaves the window.
        progressAnimator?.cancel()
        detachFromViewPager2()
        detachFromRecyclerView()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each slot is given the larger of activeWidth and the diameter. With the defaults, 3
        // indicators give 3 × 13 + 2 × 6 = 51dp.
        val normalStateSize = activeWidth.coerceAtLeast(dotRadius * 2)
        val desiredWidth = (totalIndicators * normalStateSize +
                (totalIndicators - 1) * dotSpacing).toInt()
        val desiredHeight = (dotRadius * 2).toInt()

        // resolveSize keeps the desired size unless the parent's spec is exact or caps it lower.
        val width = resolveSize(desiredWidth, widthMeasureSpec)
        val height = resolveSize(desiredHeight, heightMeasureSpec)

        setMeasuredDimension(width, height)
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        // Detaching first means attaching again, to the same list or another one, never leaves two
        // scroll listeners or observers registered.
        detachFromRecyclerView()
        attachedRecyclerView = recyclerView

        // The count and the observer are set up only if the list already has an adapter at attach
        // time.
        recyclerView.adapter?.let { adapter ->
            setTotalIndicators(adapter.itemCount)

            val observer = createAdapterDataObserver { updateIndicatorCountFromRecyclerView() }
            adapter.registerAdapterDataObserver(observer)
            recyclerViewAdapterObserver = observer
            recyclerViewObservedAdapter = adapter
        }

        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateProgressFromRecyclerView(recyclerView)
            }
        }
        recyclerView.addOnScrollListener(listener)
        scrollListener = listener

        // Initial sync, so the indicator matches the list's current scroll before any scroll event
        // arrives.
        updateProgressFromRecyclerView(recyclerView)
    }

    fun detachFromRecyclerView() {
        attachedRecyclerView?.let { recyclerView ->
            scrollListener?.let { recyclerView.removeOnScrollListener(it) }

            recyclerViewObservedAdapter?.let { adapter ->
                recyclerViewAdapterObserver?.let { observer ->
                    adapter.unregisterAdapterDataObserver(observer)
                }
            }
        }

        // These fields are cleared even when nothing was attached, so calling this method
        // repeatedly is harmless.
        attachedRecyclerView = null
        scrollListener = null
        recyclerViewAdapterObserver = null
        recyclerViewObservedAdapter = null
    }

    private fun updateProgressFromRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager ?: return

        // Only a LinearLayoutManager supplies the first visible position. Any other layout manager
        // is treated as showing position 0.
        val firstVisibleItemPosition = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            else -> 0
        }

        if (firstVisibleItemPosition == RecyclerView.NO_POSITION) return

        val firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition) ?: return
        val itemWidth = firstVisibleView.width.toFloat()
        val offset = firstVisibleView.left.toFloat()

        // left is zero or negative for an item partly scrolled off, so negating it gives the
        // fraction scrolled past. A width of 1000 and a left of −250 give 0.25, so position 3
        // becomes progress 3.25.
        val scrollProgress = if (itemWidth > 0) -offset / itemWidth else 0f

        // Clamped to the valid dot range. With a single indicator, the range is just 0.
        val newProgress = (firstVisibleItemPosition + scrollProgress)
            .coerceIn(0f, (totalIndicators - 1).toFloat())

        // The scroll position is written straight to animatedProgress, and currentIndicator is not
        // changed here.
        animatedProgress = newProgress
        invalidate()
    }

    fun attachToViewPager2(viewPager: ViewPager2) {
        detachFromViewPager2()
        attachedViewPager2 = viewPager

        viewPager.adapter?.let { adapter ->
            setTotalIndicators(adapter.itemCount)

            val observer = createAdapterDataObserver { updateIndicatorCountFromViewPager2() }
            adapter.registerAdapterDataObserver(observer)
            viewPager2AdapterObserver = observer
            viewPager2ObservedAdapter = adapter
        }

        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // A drag or settle cancels any running animation and then writes position plus
                // offset directly, so the indicator tracks the pager frame by frame.
                // currentIndicator follows the page at the left edge.
                progressAnimator?.cancel()
                val newProgress = position + positionOffset
                animatedProgress = newProgress
                currentIndicator = position
                invalidate()
            }

            override fun onPageSelected(position: Int) {
                // If onPageScrolled has already moved currentIndicator to this page, the equality
                // check in setCurrentIndicator makes this call do nothing.
                setCurrentIndicator(position, animated = true)
            }
        }
        viewPager.registerOnPageChangeCallback(callback)
        pageChangeCallback = callback

        // The initial sync is not animated, so attaching never plays a transition from page 0.
        setCurrentIndicator(viewPager.currentItem, animated = false)
    }

    fun detachFromViewPager2() {
        attachedViewPager2?.let { viewPager ->
            pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }

            viewPager2ObservedAdapter?.let { adapter ->
                viewPager2AdapterObserver?.let { observer ->
                    adapter.unregisterAdapterDataObserver(observer)
                }
            }
        }

        attachedViewPager2 = null
        pageChangeCallback = null
        viewPager2AdapterObserver = null
        viewPager2ObservedAdapter = null
    }

    /**
     * Sends every structural change to one callback. Range-changed events are not overridden,
     * because content changes alone leave the item count the same.
     */
    private fun createAdapterDataObserver(onDataChanged: () -> Unit): RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = onDataChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onDataChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onDataChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onDataChanged()
    }

    private fun updateIndicatorCountFromRecyclerView() {
        // Re-reads itemCount from whichever adapter the list holds at the moment of the change.
        attachedRecyclerView?.adapter?.let { adapter ->
            setTotalIndicators(adapter.itemCount)
        }
    }

    private fun updateIndicatorCountFromViewPager2() {
        attachedViewPager2?.adapter?.let { adapter ->
            setTotalIndicators(adapter.itemCount)
        }
    }
}
