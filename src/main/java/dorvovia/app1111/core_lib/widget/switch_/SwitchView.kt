/*
 * A toggle that draws a rounded track and a circular thumb on the canvas. Both colours blend
 * through one animationProgress value, from 0 for off to 1 for on. Construction reads colours,
 * size, checked state and enabled state from XML, then sets the progress to match. A tap goes from
 * onTouchEvent to performClick, which flips the state. A horizontal drag moves the progress
 * directly, and on release the switch snaps to whichever side it passed. setCheckedInternal is the
 * one place that changes the checked flag and calls the listener, and then it either animates or
 * jumps the progress.
 */
package dorvovia.app1111.core_lib.widget.switch_

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.android.designsystem.extension.getDP
import core_lib.R
import dorvovia.app1111.core_lib.extension.resolveContextFromAndroidTheme
import dorvovia.app1111.core_lib.extension.themeColor
import kotlin.math.abs

/**
 * 客製化開關組件
 */
class SwitchView @JvmOverloads constructor(
    baseContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(baseContext.resolveContextFromAndroidTheme(attrs), attrs, defStyleAttr) {

    companion object {
        /**
         * Animation length in milliseconds.
         */
        private const val DEFAULT_ANIMATION_DURATION = 200L

        /**
         * Default size in dp, turned into pixels by getDP.
         */
        private const val DEFAULT_WIDTH_DP = 52f
        private const val DEFAULT_HEIGHT_DP = 30f
    }

    // 畫筆
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 軌道矩形
    private val trackRect = RectF()

    /**
     * Colour setters only redraw, while the size setters below call requestLayout because
     * onMeasure depends on them.
     */
    var trackColorOn: Int = context.themeColor(R.attr.general_primary_start)
        set(value) {
            field = value
            invalidate()
        }
    var trackColorOff: Int = ContextCompat.getColor(context, core.designSystem.R.color.disable_filled)
        set(value) {
            field = value
            invalidate()
        }
    var thumbColorOn: Int = ContextCompat.getColor(context, core.designSystem.R.color.general_white)
        set(value) {
            field = value
            invalidate()
        }
    var thumbColorOff: Int = ContextCompat.getColor(context, core.designSystem.R.color.general_white)
        set(value) {
            field = value
            invalidate()
        }
    var switchWidth: Float = DEFAULT_WIDTH_DP.getDP()
        set(value) {
            field = value
            requestLayout()
        }
    var switchHeight: Float = DEFAULT_HEIGHT_DP.getDP()
        set(value) {
            field = value
            requestLayout()
        }

    // 變量
    private var animationProgress = 0f
    /**
     * Kept so that a new transition can cancel one that is still running.
     */
    private var animator: ValueAnimator? = null

    // 拖拽處理
    private var isDragging = false
    /**
     * The x position at ACTION_DOWN, from which the drag offset is measured.
     */
    private var startX = 0f

    // 狀態管理
    private var _isChecked = false
    /**
     * Read-only from outside, so every change goes through setCheckedInternal.
     */
    val isChecked: Boolean get() = _isChecked

    // 監聽器
    private var onCheckedChangeListener: ((Boolean, Boolean) -> Unit)? = null

    init {
        setClickable(true)
        setFocusable(true)

        // Each attribute falls back to the current property value, so unset attributes keep the
        // theme and resource defaults.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SwitchView,
            defStyleAttr,
            0
        )
        try {
            trackColorOn =
                typedArray.getColor(R.styleable.SwitchView_switchView_trackColorOn, trackColorOn)
            trackColorOff =
                typedArray.getColor(R.styleable.SwitchView_switchView_trackColorOff, trackColorOff)
            thumbColorOn =
                typedArray.getColor(R.styleable.SwitchView_switchView_thumbColorOn, thumbColorOn)
            thumbColorOff =
                typedArray.getColor(R.styleable.SwitchView_switchView_thumbColorOff, thumbColorOff)
            // Writes the backing field directly, so no listener fires during construction.
            _isChecked = typedArray.getBoolean(R.styleable.SwitchView_switchView_checked, false)
            switchWidth =
                typedArray.getDimension(R.styleable.SwitchView_switchView_switchWidth, switchWidth)
            switchHeight =
                typedArray.getDimension(R.styleable.SwitchView_switchView_switchHeight, switchHeight)
            // Goes through the overridden setEnabled, so a disabled switch starts at half alpha.
            isEnabled =
                typedArray.getBoolean(R.styleable.SwitchView_android_enabled, true) //可用/不可用狀態

            // 初始化動畫進度
            setAnimationProgress(if (_isChecked) 1f else 0f)

            setLayerType(LAYER_TYPE_SOFTWARE, null)
        } finally {
            // Recycled in finally so the array is released even if a read throws.
            typedArray.recycle()
        }
    }

    /**
     * Starts from the current progress rather than from 0 or 1, so a reversal mid-animation or
     * after a drag continues smoothly from where the thumb is.
     */
    private fun animateToState(checked: Boolean) {
        animator?.cancel()
        val targetProgress = if (checked) 1f else 0f
        animator = ValueAnimator.ofFloat(animationProgress, targetProgress).apply {
            duration = DEFAULT_ANIMATION_DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener { setAnimationProgress(it.animatedValue as Float) }
            start()
        }
    }

    // 逐一插值 ARGB 各通道
    private fun interpolateColor(color1: Int, color2: Int, fraction: Float): Int {
        val a = color1 shr 24 and 0xff
        val r = color1 shr 16 and 0xff
        val g = color1 shr 8 and 0xff
        val b = color1 and 0xff
        // Each channel is c1 + (c2 - c1) * fraction, truncated toward zero, so red 32 to 160 at
        // 0.5 gives 32 + 64 = 96.
        return ((a + (((color2 shr 24 and 0xff) - a) * fraction).toInt()) shl 24) or
            ((r + (((color2 shr 16 and 0xff) - r) * fraction).toInt()) shl 16) or
            ((g + (((color2 shr 8 and 0xff) - g) * fraction).toInt()) shl 8) or
            (b + (fraction * ((color2 and 0xff) - b)).toInt())
    }

    private fun setAnimationProgress(value: Float) {
        // Clamping keeps drag overshoot from pushing the thumb outside the track.
        animationProgress = value.coerceIn(0f, 1f)
        invalidate()
    }

    private fun setCheckedInternal(
        newState: Boolean,
        animate: Boolean = true,
        isUserInput: Boolean = false
    ) {
        // The listener fires only when the state really changes while the view is enabled.
        if (_isChecked != newState && isEnabled) {
            _isChecked = newState
            onCheckedChangeListener?.invoke(_isChecked, isUserInput)
        }
        // Only an enabled switch animates, and otherwise the progress jumps straight to the end
        // value.
        if (animate && isEnabled) {
            animateToState(newState)
        } else {
            setAnimationProgress(if (_isChecked) 1f else 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The track is centred in the whole view, so any extra measured space splits evenly on
        // both sides.
        val centerX = width / 2f
        val centerY = height / 2f

        // 計算滑塊大小
        val thumbSize = switchHeight - 4.5f.getDP() // 留出間距
        val thumbRadius = thumbSize / 2f

        val currentTrackColor = interpolateColor(trackColorOff, trackColorOn, animationProgress)
        val currentThumbColor = interpolateColor(thumbColorOff, thumbColorOn, animationProgress)

        // 繪製軌道
        trackRect.set(
            centerX - (switchWidth / 2f),
            centerY - (switchHeight / 2f),
            centerX + (switchWidth / 2f),
            centerY + (switchHeight / 2f)
        )

        trackPaint.color = currentTrackColor
        trackPaint.style = Paint.Style.FILL
        // A corner radius of half the height gives fully round ends.
        canvas.drawRoundRect(trackRect, switchHeight / 2f, switchHeight / 2f, trackPaint)

        // 繪製滑塊
        val thumbPadding = 2f.getDP()
        // At default size the travel is 52 - 25.5 - 4 = 22.5dp, and the thumb centre moves from
        // left + 2 + 12.75 by progress times that.
        val availablePath = switchWidth - thumbSize - (thumbPadding * 2)
        val startX = trackRect.left + thumbPadding + thumbRadius
        val endX = startX + (availablePath * animationProgress)

        thumbPaint.color = currentThumbColor
        thumbPaint.style = Paint.Style.FILL
        canvas.drawCircle(endX, centerY, thumbRadius, thumbPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The wanted size is the switch size plus padding, and resolveSize honours the parent's
        // exact or at-most limits.
        val desiredWidth = switchWidth.toInt() + paddingLeft + paddingRight
        val desiredHeight = switchHeight.toInt() + paddingTop + paddingBottom

        val measuredWidth = resolveSize(desiredWidth, widthMeasureSpec)
        val measuredHeight = resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A disabled switch consumes no touches.
        if (!isEnabled) return false

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                isDragging = false
                // Stops a scrolling parent from taking the gesture while the view decides between
                // a tap and a drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.x - startX
                // A drag starts only after more than 8dp of horizontal movement, and smaller moves
                // still count as a tap.
                if (!isDragging && abs(deltaX) > 8f.getDP()) {
                    isDragging = true
                }
                if (isDragging) {
                    // The offset is relative to the current state's end, so an unchecked default
                    // switch dragged 24dp right gives 24 / 48 = 0.5.
                    val progress = deltaX / (switchWidth - 4f.getDP())
                    val newProgress = if (_isChecked) {
                        (1f + progress).coerceIn(0f, 1f)
                    } else {
                        (0f + progress).coerceIn(0f, 1f)
                    }
                    setAnimationProgress(newProgress)
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)

                if (isDragging) {
                    // 結束拖拽行為，根據拖動位置決定最終狀態
                    val newState = animationProgress > 0.5f
                    setCheckedInternal(newState, animate = true, isUserInput = true)
                    isDragging = false
                } else if (event?.action == MotionEvent.ACTION_UP) {
                    // 單純點擊行為，進行 performClick
                    performClick()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()
        // On a tap isDragging is already false here, and the check keeps an outside performClick
        // call during a drag from toggling.
        if (!isDragging) {
            setCheckedInternal(!_isChecked, animate = true, isUserInput = true)
        }
        // Always reports the click as handled.
        return true
    }

    fun setChecked(checked: Boolean) {
        // A programmatic change animates and reports isUserInput as false.
        setCheckedInternal(checked)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // A disabled switch is drawn at half opacity.
        alpha = if (enabled) 1f else 0.5f
        invalidate()
    }

    fun setOnCheckedChangeListener(listener: (Boolean, Boolean) -> Unit) {
        onCheckedChangeListener = listener
    }

}
