/*
 * Makes a floating ConstraintLayout that the user can drag inside its parent and that snaps to the
 * nearer left or right edge on release, keeping the configured margins. Touch handling is split in
 * two: onInterceptTouchEvent starts a drag once the finger has gone past touch slop from the down
 * point, taking later events from the children and stopping a RecyclerView ancestor from
 * scrolling; onTouchEvent then moves the view by raw-coordinate deltas, clamped to the parent
 * bounds. Embedded mode slides the view half off the nearer side and fades it, and turns dragging
 * off until exitEmbeddedMode snaps it back, either when called directly or after a TimeCounter
 * countdown. Listener callbacks report stability, embedded mode and which edge was chosen.
 */
package dorvovia.app1111.core_lib.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import dorvovia.app1111.core_lib.utils.TimeCounter
import kotlin.math.abs
import kotlin.math.sqrt

class DraggableViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Callbacks have empty default bodies, so an implementer overrides only the ones it needs;
     * onViewStabled(false) is sent when movement starts and onViewStabled(true) shortly after the
     * view comes to rest.
     */
    interface Listener {
        fun onViewStabled(isStabled: Boolean) {}
        fun onViewIsEmbeddedMode(isEmbedded: Boolean) {}
        fun onViewIsRightEdge(isRightEdge: Boolean) {}
    }

    companion object {
        /**
         * Default edge margin in pixels, used until setMargin supplies other values.
         */
        private const val DEFAULT_EDGE_MARGIN = 32f
        private const val ALPHA = 0.3f      // 元件收合透明度
        /**
         * Milliseconds to wait after an animation ends, or a tap is released, before reporting
         * onViewStabled(true).
         */
        private const val STABLED_DELAY = 50L
    }

    var listener: Listener? = null
    /**
     * Set once movement passes touch slop; it decides whether ACTION_UP snaps to an edge or only
     * reports stability.
     */
    private var isDragging = false

    /**
     * Raw screen coordinates of the last applied move; onTouchEvent moves the view by the
     * difference from these and then updates them.
     */
    private var lastX = 0f
    private var lastY = 0f
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Raw coordinates of ACTION_DOWN, used by onInterceptTouchEvent to measure the total distance
     * from where the gesture began.
     */
    private var initialTouchX = 0f
    private var initialTouchY = 0f

    /**
     * Nearest RecyclerView ancestor, used so that a new touch can stop its scroll; it stays null
     * when there is none.
     */
    private var parentRecyclerView: RecyclerView? = null

    private var horizontalMargin = DEFAULT_EDGE_MARGIN
    private var verticalMargin = DEFAULT_EDGE_MARGIN
    private var isEmbedded = false
    private var timeCounter: TimeCounter? = null
    private var isCounterPausedByDetach = false

    private fun findParentRecyclerView() {
        var tempParent = parent
        while (tempParent != null) {
            if (tempParent is RecyclerView) {
                parentRecyclerView = tempParent
                break
            }
            tempParent = tempParent.parent
        }
    }

    /**
     * Every embedded-mode change goes through here so the listener hears about it.
     */
    private fun setEmbedded(value: Boolean) {
        isEmbedded = value
        listener?.onViewIsEmbeddedMode(isEmbedded)
    }

    /**
     * 內嵌模式顯示, 透明度 = [ALPHA]
     */
    fun enterEmbeddedMode() {
        // Repeated calls do nothing while already embedded, so the animation and the listener call
        // happen once.
        if (isEmbedded)return

        // 設置新 x 軸示, 右側或者左側
        val parentWidth = (parent as View).width
        // Compares the view's centre with the parent's centre. On the left half, x becomes
        // -width/2, leaving half the view showing at the left edge; otherwise x becomes
        // parentWidth - width/2. Example: parentWidth 1080, width 200, x 100 gives centre 200 <
        // 540, so x becomes -100.
        val invisibleX = if (x + width / 2 < parentWidth / 2) -width / 2f
        else parentWidth - width / 2f

        // 更新狀態
        setEmbedded(true)

        // 收合動畫
        animate().x(invisibleX).y(y).alpha(ALPHA).setDuration(300).setListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {
                    listener?.onViewStabled(false)
                }
            }).start()
    }

    /**
     * 基礎模式顯示, 透明度 = 1.0f, 且元件位置 or 大小若被更新要重算邊緣距離
     */
    fun exitEmbeddedMode() {
        // Clears the flag first so dragging works again, then snaps back to an edge before the
        // alpha returns to full.
        if (!isEmbedded)return

        // 更新狀態
        setEmbedded(false)

        // 退出收合後貼齊邊緣
        snapToEdge()

        // 展開動畫 (快顯, 貼齊邊緣後不用顯示)
        animate().alpha(1f).setDuration(300).setListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                // Stability is reported only after the fade-in finishes and STABLED_DELAY has
                // passed.
                override fun onAnimationEnd(animation: Animator) {
                    // 動畫結束後稍候通知元件已穩定
                    postDelayed({ listener?.onViewStabled(true) }, STABLED_DELAY)
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            }).start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Looks up the RecyclerView ancestor each time the view is attached.
        findParentRecyclerView()
        if (isCounterPausedByDetach) {
            isCounterPausedByDetach = false
            timeCounter?.startCounting()
        }
    }

    override fun onDetachedFromWindow() {
        if (timeCounter != null) {
            timeCounter?.stopCounting()
            isCounterPausedByDetach = true
        }
        super.onDetachedFromWindow()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While embedded, touches are never intercepted, so the children receive them.
        if (isEmbedded)return false

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialTouchX = ev.rawX
                initialTouchY = ev.rawY
                lastX = ev.rawX
                lastY = ev.rawY
                // Resets the drag flag for the new gesture; the down event itself is not
                // intercepted, so a child can still take a tap.
                isDragging = false

                // 停止 RecyclerView 滾動
                parentRecyclerView?.stopScroll()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.rawX - initialTouchX
                val dy = ev.rawY - initialTouchY
                // Straight-line distance from the down point: dx 6 and dy 8 give 10, which starts
                // a drag when touchSlop is below 10.
                val distance = sqrt(dx * dx + dy * dy)

                if (distance > touchSlop) {
                    isDragging = true
                    // 防止 RecyclerView 攔截事件
                    parent?.requestDisallowInterceptTouchEvent(true)
                    // Returning true takes the rest of the gesture from the children and sends it
                    // to onTouchEvent.
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // In embedded mode the default ConstraintLayout handling is used, so no dragging happens.
        if (isEmbedded)return super.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Claiming ACTION_DOWN is needed to receive the later move and up events when no
                // child consumes the touch.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY

                // 檢查是否真的在拖動
                if (!isDragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    // Covers gestures where no child took the down event, so onInterceptTouchEvent
                    // never ran its slop check; here slop is checked per axis against the last
                    // position.
                    isDragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }

                if (isDragging) {
                    // 計算新的位置
                    val newX = (x + dx).coerceIn(0f, (parent as View).width - width.toFloat())
                    // Both axes are clamped so the view stays fully inside the parent: a parent
                    // height of 1920 and a height of 300 keep y within 0..1620, and x is clamped
                    // the same way.
                    val newY = (y + dy).coerceIn(0f, (parent as View).height - height.toFloat())

                    // 更新位置
                    x = newX
                    y = newY

                    // The anchors advance only once a drag is active, so small movements add up
                    // until they pass slop.
                    lastX = event.rawX
                    lastY = event.rawY
                }

                // Every move, even one below slop, reports the view as not stable.
                listener?.onViewStabled(false)
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Releases the parent's intercept block that was requested when the drag began.
                parent?.requestDisallowInterceptTouchEvent(false)
                if (isDragging) {
                    snapToEdge()
                    isDragging = false
                } else {
                    // A tap without a drag leaves the view in place and only reports stability
                    // after the delay.
                    postDelayed({ listener?.onViewStabled(true) }, STABLED_DELAY)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 自動退出內嵌模式
     */
    fun setAutoExitEmbeddedMode(
        isAutoExitEmbeddedMode: Boolean,
        second: Int,
        completed: (() -> Unit)? = null
    ) {
        if (isAutoExitEmbeddedMode) {
            // Builds a new TimeCounter with second and 1000; when it reports its target reached,
            // the view leaves embedded mode and completed runs.
            timeCounter?.setCallback(null)
            timeCounter?.stopCounting()
            isCounterPausedByDetach = false
            timeCounter = TimeCounter(second, 1000).setCallback(
                object : TimeCounter.OnCallback {
                    override fun onTargetReached() {
                        // A finished counter is dropped, so a later re-attach does not run it again.
                        timeCounter = null
                        exitEmbeddedMode()
                        completed?.invoke()
                    }
                }
            )
            timeCounter?.resetCounting()
            timeCounter?.startCounting()
        } else {
            // Turning the timer off detaches the callback and drops the counter, so a pending
            // countdown can no longer exit embedded mode; completed still runs at once.
            timeCounter?.setCallback(null)
            timeCounter?.stopCounting()
            timeCounter = null
            completed?.invoke()
        }
    }

    /**
     * 設置懸浮視窗邊距
     */
    fun setMargin(horizontalMargin: Float, verticalMargin: Float) {
        // Deferred with post, so the new margins and the snap run on a later main-thread turn
        // rather than inside the caller's code.
        post {
            this.horizontalMargin = horizontalMargin
            this.verticalMargin = verticalMargin
            snapToEdge()
        }
    }

    /**
     * A fixedY of -1 means keep the current y, clamped into the margin band; any other value is
     * used as the target y as given, without clamping.
     */
    fun snapToEdge(fixedY: Float = -1f) {
        val parentWidth = (parent as View).width
        val parentHeight = (parent as View).height

        // 計算最大可能的邊距
        val maxHorizontalMargin = parentWidth - width
        val maxVerticalMargin = parentHeight - height

        // 確保邊距在有效範圍內
        val effectiveHorizontalMargin = horizontalMargin.coerceIn(0f, maxHorizontalMargin.toFloat())
        // Margins are capped so the view still fits: with parentWidth 1080 and width 200, a
        // horizontal margin of 32 stays 32, while a margin of 1000 becomes 880.
        val effectiveVerticalMargin = verticalMargin.coerceIn(0f, maxVerticalMargin.toFloat())

        // 決定貼齊左邊還是右邊
        val targetX = if (x + width / 2 < parentWidth / 2) {
            // Uses the same centre test as enterEmbeddedMode. The left half snaps to x = margin;
            // otherwise x = parentWidth - width - margin, for example 1080 - 200 - 32 = 848. The
            // listener is told the side before the animation starts.
            listener?.onViewIsRightEdge(false)
            effectiveHorizontalMargin
        } else {
            listener?.onViewIsRightEdge(true)
            parentWidth - width - effectiveHorizontalMargin
        }

        // 計算 Y 軸範圍，確保不會越界
        val minY = effectiveVerticalMargin
        // coerceAtLeast keeps maxY at or above minY when the parent is too short for both margins,
        // so the following coerceIn gets a valid range; parentHeight 1920, height 300 and margin
        // 32 give y in 32..1588.
        val maxY = (parentHeight - height - minY).coerceAtLeast(minY)
        val targetY = if (fixedY == -1f) {
            y.coerceIn(minY, maxY)
        } else {
            fixedY
        }

        // 執行動畫
        animate()
            .x(targetX).y(targetY).alpha(1f)
            .setDuration(300).setListener(
            object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}
                // Stability is reported only when the snap animation ends and STABLED_DELAY has
                // passed.
                override fun onAnimationEnd(animation: Animator) {
                    postDelayed({ listener?.onViewStabled(true) }, STABLED_DELAY)
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {}
            }).start()
    }
}
