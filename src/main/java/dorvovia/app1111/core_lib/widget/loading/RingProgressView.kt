/*
 * Draws a square ring: a full-circle track, then either an arc whose length follows progress /
 * maxProgress (FILL) or a fixed-length arc whose start moves with progress (SEGMENT). init reads
 * XML attributes, and applyPaintAttrs copies the colors and width into both paints. onMeasure
 * forces a square, and onSizeChanged fits arcRect inside the padding. progress is the one value
 * onDraw reads; setProgress and the repeating spin animator both write it. The spin starts on
 * attach, when visible or on entering SEGMENT, and stops on detach, hide, mode change or any
 * setProgress call.
 */
package dorvovia.app1111.core_lib.widget.loading

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.android.designsystem.extension.getDP
import core.designSystem.R
import kotlin.math.min

/**
 * 圓環自訂元件，支援進度條／區段模式與動畫。
 */
class RingProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    // 繪製模式：SEGMENT=區段、FILL=填滿
    enum class Mode(val code: Int) { SEGMENT(0), FILL(1);
        /**
         * Unknown codes fall back to SEGMENT; for example, code 5 gives SEGMENT.
         */
        companion object { fun find(code: Int): Mode = Mode.entries.associateBy(Mode::code)[code] ?: SEGMENT }
    }

    // 目前繪製模式
    private var mode: Mode = Mode.SEGMENT
    // 目前進度值
    var progress: Float = 0f
        /**
         * Outside callers must go through setProgress, which clamps to 0..maxProgress; init only
         * clamps the lower bound.
         */
        private set
    // 最大進度值
    private var maxProgress = 100f
    // 軌道顏色
    private var trackColor: Int = ContextCompat.getColor(context, R.color.general_white_gray_primary)
    // 進度顏色
    private var progressColor: Int = ContextCompat.getColor(context, R.color.general_gray_tertiary)
    // 筆刷粗細
    private var strokeWidth: Float = 6f.getDP()
    // 起始角度（deg）
    private var startAngle = -90f
    // 區段模式扇形弧長（deg）
    private var segmentSweepDeg = 60f
    // 是否在 setProgress 時使用動畫
    private var animateOnSet = true
    // SEGMENT 是否自動旋轉
    private var segmentAutoSpin = true
    // SEGMENT 旋轉週期（ms）
    private var segmentSpinDuration = 1200L

    // 圓環可繪製區域
    private val arcRect = RectF()
    // 背景軌道筆刷
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // STROKE draws arcs as outlines whose width comes from strokeWidth via applyPaintAttrs.
        style = Paint.Style.STROKE
        // Ring 線帽為圓頭
        strokeCap = Paint.Cap.ROUND
    }

    // 進度筆刷
    private val progressPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

    // SEGMENT 自動旋轉動畫器
    private var segmentSpinAnim: ValueAnimator? = null

    init {
        // 解析 XML 屬性
        context.obtainStyledAttributes(attrs, core_lib.R.styleable.RingProgressView).run {
            // An exception here is swallowed, and later fields keep their defaults;
            // applyPaintAttrs is skipped in that case, so the paints keep Paint's own defaults.
            runCatching {
                mode = Mode.find(getInt(core_lib.R.styleable.RingProgressView_ringProgressView_mode, mode.code))
                progress = getFloat(core_lib.R.styleable.RingProgressView_ringProgressView_progress, 0f).coerceAtLeast(0f)
                // The 0.0001 floor keeps the progress / maxProgress division in onDraw away from
                // zero; zero or negative values become 0.0001.
                maxProgress = getFloat(core_lib.R.styleable.RingProgressView_ringProgressView_maxProgress, 100f).coerceAtLeast(0.0001f)
                trackColor = getColor(core_lib.R.styleable.RingProgressView_ringProgressView_trackColor, trackColor)
                progressColor = getColor(core_lib.R.styleable.RingProgressView_ringProgressView_progressColor, progressColor)
                strokeWidth = getDimension(core_lib.R.styleable.RingProgressView_ringProgressView_strokeWidth, strokeWidth)
                startAngle = getFloat(core_lib.R.styleable.RingProgressView_ringProgressView_startAngle, startAngle)
                segmentSweepDeg = getFloat(core_lib.R.styleable.RingProgressView_ringProgressView_segmentSweepDeg, segmentSweepDeg)
                animateOnSet = getBoolean(core_lib.R.styleable.RingProgressView_ringProgressView_animateOnSet, animateOnSet)
                segmentAutoSpin = getBoolean(core_lib.R.styleable.RingProgressView_ringProgressView_segmentAutoSpin, segmentAutoSpin)
                // In the layout editor a zero progress is shown as 25, a quarter ring with the
                // default max of 100.
                if (isInEditMode && progress == 0f) {
                    progress = 25f
                }
                applyPaintAttrs()
            }
            // recycle sits outside runCatching, so the TypedArray is released even when reading
            // fails.
            recycle()
        }
    }

    /** 套用顏色與粗細至筆刷 */
    private fun applyPaintAttrs() {
        trackPaint.color = trackColor
        trackPaint.strokeWidth = strokeWidth
        progressPaint.color = progressColor
        progressPaint.strokeWidth = strokeWidth
    }

    /** 根據內容與邊距計算圖形範圍 */
    private fun applyViewportForSize(w: Int, h: Int) {
        // Worked example: w=100, h=60, no padding, stroke 6 gives side 60, halfHorizontal 20,
        // halfVertical 0, inset 3, and rect (23, 3, 77, 57), a centred 54×54 square.
        val paddingHorizontal = paddingLeft + paddingRight
        val paddingVertical = paddingTop + paddingBottom
        val availableWidth = w - paddingHorizontal
        val availableHeight = h - paddingVertical
        val side = min(availableWidth, availableHeight)
        val halfHorizontal = (availableWidth - side) / 2f
        val halfVertical = (availableHeight - side) / 2f
        // A stroke is centred on its path, so the outer half would be clipped at the view edge
        // without this inset.
        val insetByStroke = strokeWidth / 2f
        val left = paddingLeft + halfHorizontal + insetByStroke
        val top = paddingTop + halfVertical + insetByStroke
        val right = w - paddingRight - halfHorizontal - insetByStroke
        val bottom = h - paddingBottom - halfVertical - insetByStroke
        arcRect.set(left, top, right, bottom)
    }

    /**
     * arcRect is set only from here; onDraw uses it as is.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        applyViewportForSize(w, h)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 48dp is used unless the spec is EXACTLY; AT_MOST caps it. The smaller side then wins:
        // width EXACTLY 100 with height AT_MOST 80 gives 48×48.
        val defaultSize = 48.getDP()
        val measuredWidth = resolveSize(defaultSize, widthMeasureSpec)
        val measuredHeight = resolveSize(defaultSize, heightMeasureSpec)
        val size = min(measuredWidth, measuredHeight)
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        // The track is drawn first so the progress arc paints over it.
        canvas.drawArc(arcRect, 0f, 360f, false, trackPaint)
        when (mode) {
            Mode.FILL -> {
                // Angles run clockwise from 3 o'clock; progress 25 of 100 sweeps 90° from
                // startAngle -90, which is the top.
                val sweep = (progress / maxProgress).coerceIn(0f, 1f) * 360f
                canvas.drawArc(arcRect, startAngle, sweep, false, progressPaint)
            }

            Mode.SEGMENT -> {
                val sweep = (progress / maxProgress).coerceIn(0f, 1f) * 360f
                // Here progress rotates a fixed arc instead of lengthening it; progress 50 of 100
                // puts the 60° arc's start at 90°, the bottom.
                canvas.drawArc(arcRect, startAngle + sweep, segmentSweepDeg, false, progressPaint)
            }
        }
    }

    // 附加到視窗時，若處於 SEGMENT 模式且開啟自動旋轉則開始旋轉
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mode == Mode.SEGMENT && segmentAutoSpin) startSpin()
    }

    // 從視窗分離時停止旋轉
    override fun onDetachedFromWindow() {
        // The spin animator is cancelled before the view leaves the window, so it stops writing
        // progress and invalidating.
        stopSpin()
        super.onDetachedFromWindow()
    }

    /** 設定軌道與進度顏色 */
    fun setColors(track: Int, progress: Int) {
        trackColor = track
        progressColor = progress
        applyPaintAttrs()
        invalidate()
    }

    /** 設定最大進度值 */
    fun setMax(value: Float) {
        maxProgress = value.coerceAtLeast(0.0001f)
        invalidate()
    }

    /** 切換顯示模式 */
    fun setMode(mode: Mode) {
        // The early return keeps a running spin from being stopped and restarted.
        if (this.mode == mode) return
        // The old spin stops first so it can't keep rotating a view that has switched to FILL.
        stopSpin()
        this.mode = mode
        if (mode == Mode.SEGMENT && segmentAutoSpin) startSpin()
        invalidate()
    }

    /**
     * 設定進度值
     * animate 可覆寫屬性 animateOnSet。
     */
    fun setProgress(value: Float, animate: Boolean = animateOnSet) {
        // 若正在自動旋轉，先停止旋轉
        if (segmentSpinAnim != null) stopSpin()
        // The clamp uses the current maxProgress, so call setMax before setProgress when changing
        // both.
        val target = value.coerceIn(0f, maxProgress)
        if (!animate) {
            progress = target
            invalidate()
            return
        }
        // This animator is not stored, so stopSpin and detach don't cancel it; it runs 300 ms from
        // the current progress.
        ValueAnimator.ofFloat(progress, target).apply {
            duration = 300
            addUpdateListener { a -> progress = a.animatedValue as Float; invalidate() }
        }.start()
    }

    /** 設定筆刷粗細並重新計算繪圖範圍 */
    fun setStrokeWidth(width: Float) {
        this.strokeWidth = width
        applyPaintAttrs()
        applyViewportForSize(this.width, this.height)
        invalidate()
        // This asks for a new layout after the stroke width changes.
        requestLayout()
    }

    /** 區段模式扇形弧長，單位：deg */
    fun setSegmentSweepDeg(deg: Float) {
        segmentSweepDeg = deg
        invalidate()
    }

    /**
     * SEGMENT 自動旋轉控制
     * [startSpin] 開始旋轉，[stopSpin] 停止旋轉。視圖可見時會自動恢復，隱藏時會停止。
     */
    fun startSpin() {
        // setMode may already start the spin when segmentAutoSpin is true; the isRunning check
        // below then returns, so no second animator is created.
        if (mode != Mode.SEGMENT) setMode(Mode.SEGMENT)
        if (segmentSpinAnim?.isRunning == true) return
        // 0 to maxProgress maps one cycle to a full 360° offset in onDraw; a linear restart every
        // segmentSpinDuration gives constant speed.
        segmentSpinAnim = ValueAnimator.ofFloat(0f, maxProgress).apply {
            duration = segmentSpinDuration
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            addUpdateListener { a -> progress = a.animatedValue as Float; invalidate() }
            start()
        }
    }

    fun stopSpin() {
        // Nulling the field lets setProgress's null check see that no spin is running.
        segmentSpinAnim?.cancel(); segmentSpinAnim = null
    }

    // 視圖可見性變化時恢復／停止旋轉
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Any hide stops the spin, even one started by hand; becoming visible restarts it only
        // when segmentAutoSpin is on.
        if (isVisible && mode == Mode.SEGMENT && segmentAutoSpin) startSpin() else stopSpin()
    }
}
