/*
 * A ConstraintLayout that the user can drag inside its parent. Once a move passes the touch slop
 * it takes the gesture from its children and from ancestors, and it follows the finger through
 * raw-coordinate deltas, clamped to the parent. On release it animates to the nearer side edge,
 * inset by the margin. Embedded mode parks it half outside the parent, translucent, and turns
 * dragging off. One Listener receives the side, the embedded state and a moving/stable signal. The
 * parent must be a View that has been laid out before any snap or embed call.
 */
package com.jaldelin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.sqrt

open class DraggableViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Delay in milliseconds before the stable(true) callback is sent.
         */
        private const val STABLED_DELAY = 50L

        /**
         * Opacity while the view is embedded.
         */
        private const val ALPHA: Float = 0.3f

        /**
         * Margin in pixels, used as given against the view's x and y.
         */
        private const val DEFAULT_EDGE_MARGIN = 32f
    }

    /**
     * Raw screen coordinates of the last move that was applied. Raw values do not shift as the
     * view itself moves, unlike view-relative ones.
     */
    private var lastX = 0f
    private var lastY = 0f
    private var isDragging = false
    private var isEmbedded = false
    private var horizontalMargin = DEFAULT_EDGE_MARGIN
    private var verticalMargin = DEFAULT_EDGE_MARGIN

    /**
     * The platform's minimum movement in pixels before a touch counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var parentRecyclerView: RecyclerView? = null
    private var listener: Listener? = null

    private var initialTouchX = 0f
    private var initialTouchY = 0f

    interface Listener {
        fun onViewIsRightEdge(isRightEdge: Boolean) {}
        fun onViewIsEmbeddedMode(isEmbedded: Boolean) {}
        fun onViewStabled(isStabled: Boolean) {}
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findParentRecyclerView()
    }

    /**
     * Walks up the ancestors and keeps the nearest RecyclerView, or null if there is none.
     */
    private fun findParentRecyclerView() {
        var currentParent = parent
        while (currentParent != null) {
            if (currentParent is RecyclerView) {
                parentRecyclerView = currentParent
                break
            }
            currentParent = currentParent.parent
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While embedded, children get every event and nothing is taken over.
        if (isEmbedded) return false
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialTouchX = ev.rawX
                initialTouchY = ev.rawY
                lastX = ev.rawX
                lastY = ev.rawY
                isDragging = false
                // Stops any fling so the list does not keep moving under a new drag. Returning
                // false lets a child such as a clickable image still get the down event.
                parentRecyclerView?.stopScroll()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.rawX - initialTouchX
                val dy = ev.rawY - initialTouchY
                // Distance from the down point: dx 6 and dy 8 give 10, which takes the gesture if
                // the slop is 8. Asking the parent to disallow interception keeps an ancestor list
                // from stealing it.
                if (sqrt(dx * dx + dy * dy) > touchSlop) {
                    isDragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When embedded, touches fall back to normal ViewGroup handling.
        if (isEmbedded) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY
                // Per-axis check against the last applied point. lastX changes only while
                // dragging, so small moves add up from the down point until one axis passes the
                // slop.
                if (!isDragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    isDragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (isDragging) {
                    val newX = x + dx
                    val newY = y + dy
                    val parent = parent as View
                    val minX = 0f
                    val minY = 0f
                    val maxX = parent.width - width.toFloat()
                    val maxY = parent.height - height.toFloat()
                    // Keeps the view fully inside the parent. With a parent width of 1080 and a
                    // view width of 200, maxX is 880, so a newX of 900 becomes 880.
                    val clampedX = newX.coerceIn(minX, maxX)
                    val clampedY = newY.coerceIn(minY, maxY)
                    x = clampedX
                    y = clampedY
                    lastX = event.rawX
                    lastY = event.rawY
                }
                // Sent on every move, even one below the slop.
                listener?.onViewStabled(false)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                // A drag ends with a snap, which reports stable itself after its animation. A
                // plain tap reports stable after STABLED_DELAY.
                if (isDragging) {
                    snapToEdge()
                    isDragging = false
                    return true
                } else {
                    postDelayed({
                        listener?.onViewStabled(true)
                    }, STABLED_DELAY)
                }
            }
            else -> return super.onTouchEvent(event)
        }
        // Down and up are consumed, so a touch that lands straight on this view keeps getting the
        // rest of the gesture.
        return true
    }

    private fun setEmbedded(embedded: Boolean) {
        isEmbedded = embedded
        listener?.onViewIsEmbeddedMode(embedded)
    }

    open fun enterEmbeddedMode() {
        if (isEmbedded) return
        val parent = parent as View
        val parentWidth = parent.width
        // Centre test in integer halves: with x 100, width 200 and parent 1080, 200 < 540 gives a
        // target of -100, half outside the left side.
        val targetX = if (x + width / 2 < parentWidth / 2) {
            -width / 2f
        } else {
            parentWidth - width / 2f
        }

        // Set before the animation starts, so interception stops at once. No stable(true) follows
        // until exitEmbeddedMode runs.
        setEmbedded(true)
        this.animate()
            .x(targetX)
            .y(y) // Keep Y position
            .alpha(ALPHA)
            .setDuration(300)
            .setListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {
                    listener?.onViewStabled(false)
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {}
                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            .start()
    }

    open fun exitEmbeddedMode() {
        if (!isEmbedded) return
        setEmbedded(false)
        // Snap back to edge
        snapToEdge()
        this.animate()
            .alpha(1.0f)
            .setDuration(300)
            .setListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    this@DraggableViewGroup.postDelayed({
                        listener?.onViewStabled(true)
                    }, STABLED_DELAY)
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            .start()
    }

    open fun snapToEdge(fixedY: Float = -1f) {
        val parent = parent as View
        val parentWidth = parent.width
        val parentHeight = parent.height

        // Horizontal Snap
        val maxMarginX = parentWidth - width
        // The margin is clamped to the free width. With a parent of 1080, a width of 200 and a
        // margin of 32, the left target is 32 and the right one is 848.
        val safeMarginX = horizontalMargin.coerceIn(0f, maxMarginX.toFloat())
        val targetX = if (x + width / 2 < parentWidth / 2) {
            // The side is reported at once, before the animation moves the view.
            listener?.onViewIsRightEdge(false)
            safeMarginX
        } else {
            listener?.onViewIsRightEdge(true)
            parentWidth - width - safeMarginX
        }

        // Vertical Safe Zone
        val maxMarginY = parentHeight - height
        val safeMarginY = verticalMargin.coerceIn(0f, maxMarginY.toFloat())
        val minY = safeMarginY
        // coerceAtLeast keeps max at or above min. A parent 300 tall, a view 200 tall and a margin
        // of 80 give min 80 and max 80.
        val maxY = (parentHeight - height - minY).coerceAtLeast(minY)

        val targetY = if (fixedY == -1f) {
            y.coerceIn(minY, maxY)
        } else {
            fixedY
        }

        // Alpha also goes back to 1, so the same snap serves after embedded mode.
        this.animate()
            .x(targetX)
            .y(targetY)
            .alpha(1.0f)
            .setDuration(300)
            .setListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    this@DraggableViewGroup.postDelayed({
                        listener?.onViewStabled(true)
                    }, STABLED_DELAY)
                }

                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
            .start()
    }

    open fun setMargin(horizontalMargin: Float, verticalMargin: Float) {
        // Deferred, so the new margins and the snap run in a later main-thread message.
        post {
            this.horizontalMargin = horizontalMargin
            this.verticalMargin = verticalMargin
            snapToEdge()
        }
    }

    open fun setListener(listener: Listener?) {
        // Only one listener is held; setting a new one replaces the old one. Delayed callbacks
        // read this field when they run, so they reach whichever listener is set at that moment.
        this.listener = listener
    }
}
