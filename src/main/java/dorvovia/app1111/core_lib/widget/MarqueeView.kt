/*
 * Scrolls one line of styled text leftward, repeating with a pause between passes. setItems builds
 * a spannable where clickable items get a ClickableSpan plus a canvas-drawn underline, with a
 * colored separator between items, and puts it into a single TextView. After layout,
 * measureAndPlace records the view width and the text's unconstrained width. start then launches
 * ticker, which moves the TextView's translationX each animation frame. Once the text has fully
 * left the left edge, it jumps back to 0 and waits pauseDurationMs through resumeRunnable.
 * animRunning, isPaused, viewport and textWidth are shared by these steps; stop clears them, and
 * detaching from the window calls stop.
 */
package dorvovia.app1111.core_lib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ReplacementSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TextView

import com.android.designsystem.extension.getDP

/**
 * 單行跑馬燈：
 *  - 可點擊的 [Item] 加上連結，
 *    底線改為 Canvas 繪製。
 *  - Tap 文字觸發 OnItemClickListener。
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : HorizontalScrollView(context, attrs, defStyle) {
    /* ---------- Public Data ---------- */
    data class Item(
        val text: CharSequence,
        val link: String? = null,
        val clickable: Boolean = false
    )

    /**
     * Called from the ClickableSpan built in buildSpannable, with the item and its index in the
     * list given to setItems.
     */
    interface OnItemClickListener {
        fun onItemClick(item: Item, index: Int)
    }

    /* ---------- Views ---------- */
    private val stage = FrameLayout(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        isClickable = false
        isFocusable = false
    }

    /**
     * Created once and reused; bindText only swaps its text.
     */
    private val textView = makeTextView()

    /* ---------- Config ---------- */
    private var items: List<Item> = emptyList()

    private var listener: OnItemClickListener? = null

    private var separator: String = " "
    private var separatorColor: Int = Color.GRAY

    private var underlineThicknessDp: Float = 2f
    /**
     * Pixels moved per ticker run; setSpeedDpPerSecond assumes 60 runs per second.
     */
    private var speedPxPerFrame: Float = 1f.getDP()
    private var pauseDurationMs: Long = 1_000

    /* ---------- Runtime ---------- */
    private var viewport: Int = 0
    /**
     * Width of the whole line measured with no width limit; 0 means not measured, which start and
     * ticker treat as not ready.
     */
    private var textWidth: Int = 0
    private var animRunning: Boolean = false
    private var isPaused: Boolean = false
    /**
     * Until the first layout is seen, bindText leaves measuring to the layout listener set in
     * init.
     */
    private var laidOut: Boolean = false

    init {
        isHorizontalScrollBarEnabled = false
        overScrollMode = OVER_SCROLL_NEVER
        isFillViewport = true
        addView(stage)
        stage.addView(textView)

        // Already laid out means measure now; otherwise a one-shot listener measures after the
        // first layout and removes itself.
        if (isLaidOut && !isLayoutRequested) {
            laidOut = true; measureAndPlace(); maybeStart()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?, l: Int, t: Int, r: Int, b: Int,
                    oL: Int, oT: Int, oR: Int, oB: Int
                ) {
                    removeOnLayoutChangeListener(this)
                    laidOut = true; measureAndPlace(); maybeStart()
                }
            })
        }
    }

    /* ---------- Public API ---------- */
    fun setItems(list: List<Item>) {
        // An empty list clears the text and stops the animation.
        items = list
        bindText()
    }

    fun setOnItemClickListener(l: OnItemClickListener?) {
        listener = l
    }

    /* 可調屬性 */
    fun setSeparator(value: String) {
        // The separator, its color and the underline thickness are baked into spans, so each
        // setter rebuilds the whole spannable.
        separator = value; bindText()
    }

    fun setSeparatorColor(color: Int) {
        separatorColor = color; bindText()
    }

    fun setUnderlineThickness(dp: Float) {
        underlineThicknessDp = dp; bindText()
    }

    fun setTextSizeSp(sp: Float) {
        // Only the size changes here; textWidth is updated the next time measureAndPlace runs, for
        // example after setItems.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
    }

    fun setSpeedDpPerSecond(dpPerSec: Float) {
        // For example 60 dp/s gives getDP(1f) per frame, the same as the default.
        speedPxPerFrame = (dpPerSec / 60f).getDP()
    }

    fun setPauseDuration(millis: Long) {
        pauseDurationMs = millis
    }

    /* Start / Stop */
    fun start() {
        // Ignores repeated calls while running and does nothing without items.
        if (animRunning || items.isEmpty()) return
        // Not yet measured: one posted message measures again and starts only if both widths are
        // now positive; otherwise it stays stopped until a later maybeStart.
        if (viewport == 0 || textWidth == 0) {
            post(Runnable {
                measureAndPlace()
                if (viewport > 0 && textWidth > 0) {
                    animRunning = true
                    // Removing before posting keeps a single ticker chain queued.
                    removeCallbacks(ticker)
                    postOnAnimation(ticker)
                }
            })
            return
        }
        animRunning = true
        removeCallbacks(ticker)
        postOnAnimation(ticker)
    }

    fun stop() {
        animRunning = false
        // Clearing the pause and the pending resume means a later start runs the ticker at once.
        isPaused = false
        removeCallbacks(ticker)
        removeCallbacks(resumeRunnable)
    }

    /* ---------- internal ---------- */

    /* 建立 Spannable：可點擊項目加連結與底線，項目間加分隔符 */
    private fun buildSpannable(list: List<Item>): SpannableString {
        // Items are joined with no separator after the last, e.g. "A" and "B" with " " give "A B"
        // with the separator span covering index 1 to 2.
        val sb = SpannableStringBuilder()
        list.forEachIndexed { index, item ->
            val start = sb.length
            sb.append(item.text)
            val end = sb.length
            if (item.clickable) {
                //  clickable span
                sb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // index is captured per item, so the listener gets its position in items.
                        listener?.onItemClick(item, index)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Turns off the platform underline so only CustomUnderlineSpan draws one.
                        ds.isUnderlineText = false
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                sb.setSpan(
                    CustomUnderlineSpan(underlineThicknessDp.getDP()),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

            }

            /* 分隔符 */
            if (index != list.lastIndex) {
                val sepStart = sb.length
                sb.append(separator)
                sb.setSpan(
                    ForegroundColorSpan(separatorColor),
                    sepStart, sb.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return SpannableString(sb)
    }

    /* Draw text */
    private fun bindText() {
        if (items.isEmpty()) {
            textView.text = ""
            stop()
            return
        }
        textView.text = buildSpannable(items)

        // Posted on the TextView so measuring happens after the new text is set; before the first
        // layout the init listener handles it.
        if (laidOut) textView.post(Runnable { measureAndPlace(); maybeStart() })
    }

    /* Measure & place / animation */
    private fun makeTextView() = TextView(context).apply {
        // WRAP_CONTENT width lets the line grow wider than the scroll view; maxLines 1 keeps it on
        // one line.
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        includeFontPadding = false
        maxLines = 1
        // The movement method routes taps on the TextView to its ClickableSpans.
        movementMethod = LinkMovementMethod.getInstance()
        isClickable = true
        isFocusable = false
    }

    private fun measureAndPlace() {
        // Width 0 means no layout yet, so the old textWidth is kept.
        viewport = width; if (viewport == 0) return
        // UNSPECIFIED width yields the full one-line width; height is forced to this view's
        // height.
        textView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        textWidth = textView.measuredWidth
        // Every remeasure restarts the text at the left edge.
        textView.translationX = 0f
        scrollTo(0, 0)
    }

    private fun maybeStart() {
        if (items.isNotEmpty() && viewport > 0) start()
    }

    private val resumeRunnable = Runnable { maybeResume() }
    /**
     * Continues the ticker only if stop was not called during the pause.
     */
    private fun maybeResume() {
        isPaused = false
        if (animRunning) postOnAnimation(ticker)
    }

    /* Animation loop */
    private val ticker = object : Runnable {
        override fun run() {
            // Returns without reposting, which ends the loop.
            if (!animRunning || viewport == 0 || textWidth == 0) return
            if (isPaused) return

            textView.translationX -= speedPxPerFrame
            // E.g. textWidth 500 and speed 3 px: after 167 runs translationX is -501, so -501 +
            // 500 < 0 and the text resets.
            if (textView.translationX + textWidth < 0) {
                isPaused = true
                textView.translationX = 0f
                postDelayed(resumeRunnable, pauseDurationMs)
                return
            }
            postOnAnimation(this)
        }
    }

    /* 生命周期 */
    override fun onAttachedToWindow() {
        // start ignores the call if a loop is already running.
        super.onAttachedToWindow(); if (items.isNotEmpty()) maybeStart()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow(); stop()
    }

    /**
     * The scroll view never handles touches itself, so the text cannot be dragged.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean = false
    override fun performClick(): Boolean {
        super.performClick(); return true
    }

    /* Custom Underline Span：先畫字 ➜ 再畫底線 */
    class CustomUnderlineSpan(private val thickness: Float) : ReplacementSpan() {
        override fun getSize(
            paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?
        ): Int {
            // Applies the range's color and style spans first so the measured width matches what
            // draw paints.
            val p = if (text is Spanned) styledPaintFromSpans(paint, text, start, end) else paint
            return p.measureText(text, start, end).toInt()
        }

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, basePaint: Paint
        ) {
            val p =
                if (text is Spanned) styledPaintFromSpans(basePaint, text, start, end) else basePaint

            val textWidth = p.measureText(text, start, end)

            // Step 1: Draw text first
            canvas.drawText(text, start, end, x, y.toFloat(), p)

            // Step 2: Use descent (not ascent!) for underline placement
            val fm = p.fontMetrics
            val baselineY = y.toFloat()
            // Baseline plus descent, raised by half the stroke: descent 8 and thickness 4 put the
            // line's center at y+6, covering y+4 to y+8.
            val underlineY = baselineY + fm.descent - thickness / 2f

            // A copy of the text paint, so the line matches the text color without changing the
            // glyph paint.
            val ulp = Paint(p).apply {
                strokeWidth = thickness
                style = Paint.Style.STROKE
                isAntiAlias = true
            }

            // Step 3: Draw underline below text
            canvas.drawLine(x, underlineY, x + textWidth, underlineY, ulp)
        }


        private fun styledPaintFromSpans(base: Paint, spanned: Spanned, s: Int, e: Int): Paint {
            // Works on a copy so the layout's paint is left unchanged; the last
            // ForegroundColorSpan in the range wins.
            val p = Paint(base)

            // Apply last foreground color (如果有指定)
            spanned.getSpans(s, e, ForegroundColorSpan::class.java)
                .lastOrNull()?.let { p.color = it.foregroundColor }

            // Apply all styles 如 Bold / Italic
            val styleSpans = spanned.getSpans(s, e, StyleSpan::class.java)
            if (styleSpans.isNotEmpty()) {
                // Style flags are OR-combined, e.g. BOLD (1) with ITALIC (2) gives BOLD_ITALIC
                // (3).
                val style = styleSpans.fold(0) { acc, span -> acc or span.style }
                p.typeface = Typeface.create(p.typeface ?: Typeface.DEFAULT, style)
                // Fake bold and a -0.25 skew are used only when the created typeface lacks that
                // style itself.
                p.isFakeBoldText = (style and Typeface.BOLD != 0) &&
                        (p.typeface?.style?.and(Typeface.BOLD) == 0)
                p.textSkewX = if ((style and Typeface.ITALIC != 0) &&
                    (p.typeface?.style?.and(Typeface.ITALIC) == 0)
                ) -0.25f else p.textSkewX
            }

            return p
        }

    }


}
