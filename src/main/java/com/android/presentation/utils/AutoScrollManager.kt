/*
 * Advances a RecyclerView by one item every interval, but only while auto-scroll is enabled, the
 * lifecycle is resumed, and the user is neither touching nor scrolling. A touch listener and a
 * scroll listener pause the countdown when the user interacts and resume it afterwards. pause
 * stores the time left in the current interval, and a non-forced resume continues from that point.
 * A 10-second touch timeout forces a restart if the finger-up event never arrives. Register the
 * manager as a lifecycle observer so that onDestroy can detach its listeners.
 */
package com.android.presentation.utils

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class AutoScrollManager(
    private val recyclerView: RecyclerView,
    private val intervalMillis: Long = 3_000, // 預設 3 秒
    private val getCurrentPosition: () -> Int // 從外部傳入位置取得
) : DefaultLifecycleObserver {

    /**
     * Both runnables share this main-thread handler, so removeCallbacksAndMessages(null) in
     * onDestroy clears them both.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by resume and cleared by pause, so repeated non-forced resumes don't post twice.
     */
    private var isRunning = false
    private var isEnabled = false        // 是否啟用自動滾動
    private var isLifecycleActive = false // 生命週期是否 active

    /**
     * Time left in the current interval. For example, with a 3000 ms interval and a pause 1200 ms
     * after scheduling, this becomes 1800, and the next plain resume waits 1800 ms.
     */
    private var remainingDelay: Long = intervalMillis
    /**
     * A value of 0 means nothing has been scheduled yet, and pause then leaves remainingDelay
     * unchanged.
     */
    private var lastScheduledTime: Long = 0
    /**
     * -1 means no drag has started since the last idle state.
     */
    private var positionBeforeScroll: Int = -1

    private val touchTimeoutMillis = TOUCH_TIMEOUT_MILLS

    // Timer 功能
    private val touchTimeoutRunnable = Runnable {
        onTouchTimeout()
    }

    /**
     * Runs only if no UP or CANCEL arrived within the timeout. The forced resume restarts with a
     * full interval instead of the saved remainder.
     */
    private fun onTouchTimeout() {
        if (isUserTouching) {
            isUserTouching = false
            cancelTouchTimeout()
            if (isEnabled && isLifecycleActive && !isUserScrolling) {
                resume(force = true)
            }
        }
    }

    /**
     * Removing the callback first means each new ACTION_DOWN restarts the 10-second countdown
     * instead of stacking timeouts.
     */
    private fun startTouchTimeout() = handler.apply {
        removeCallbacks(touchTimeoutRunnable)
        postDelayed(touchTimeoutRunnable, touchTimeoutMillis)
    }

    private fun cancelTouchTimeout() = handler.removeCallbacks(touchTimeoutRunnable)

    /**
     * Reposts itself after each step while shouldAutoScroll holds. When the check fails, it stops
     * without reposting.
     */
    private val autoScrollRunnable = object : Runnable {
        override fun run() {
            if (shouldAutoScroll()) {
                runCatching {
                    // For example, if the current position is 4, it scrolls to 5. If the position
                    // callback or the scroll throws, the error is logged and the cycle pauses.
                    val nextPosition = getCurrentPosition() + 1
                    recyclerView.smoothScrollToPosition(nextPosition)
                    remainingDelay = intervalMillis
                    lastScheduledTime = System.currentTimeMillis()
                    handler.postDelayed(this, intervalMillis)
                }.onFailure { Timber.e(it, "AutoScroll failed"); pause() }
            } else {
                isRunning = false
            }
        }
    }

    /**
     * true → 表示使用者正在按住螢幕或手指還在滑動中
     * false → 使用者沒有觸碰或中間觸碰完成
     */
    private var isUserTouching = false
    private var isUserScrolling = false

    // 攔截使用者手指觸控事件
    private val touchListener = object : RecyclerView.OnItemTouchListener {
        // Returns false so that children and the RecyclerView's own dragging still receive every
        // event.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    isUserTouching = true
                    handleBlankAreaTouch(e) // 按下立即暫停
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    handleBlankAreaTouch(e)// 放開 or 取消事件時
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    // 攔截滾動狀態：回彈到原位時不重新計時
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    isUserScrolling = false
                    // If the finger is still down, resuming is left to the ACTION_UP handling.
                    if (isEnabled && isLifecycleActive && !isUserTouching) {
                        val currentPosition = getCurrentPosition()
                        // For example, a drag from page 3 that lands on 4 forces a full new
                        // interval. A drag from 3 that snaps back to 3 resumes the saved
                        // remainder. An idle state after an auto scroll has no recorded start, and
                        // the non-forced resume then returns because isRunning is still true.
                        val positionChanged =
                            positionBeforeScroll != -1 && currentPosition != positionBeforeScroll
                        resume(positionChanged)
                        positionBeforeScroll = -1
                    }
                }

                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    // Recorded before pausing so that the idle handler can tell whether the page
                    // changed.
                    positionBeforeScroll = getCurrentPosition()
                    isUserScrolling = true
                    pause()
                }

                RecyclerView.SCROLL_STATE_SETTLING -> {
                    isUserScrolling = true
                }
            }
        }
    }

    /**
     * The listeners stay attached until onDestroy removes them.
     */
    init {
        recyclerView.addOnItemTouchListener(touchListener)
        recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * 生命週期回調區
     */
    override fun onDestroy(owner: LifecycleOwner) {
        isLifecycleActive = false
        stop()
        cancelTouchTimeout()
        recyclerView.apply {
            removeOnItemTouchListener(touchListener)
            removeOnScrollListener(scrollListener)
        }
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * isEnabled is kept, so onResume can continue from the saved remainder.
     */
    override fun onPause(owner: LifecycleOwner) {
        isLifecycleActive = false
        pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        isLifecycleActive = true
        if (isEnabled && !isUserTouching && !isUserScrolling) {
            resume()
        }
    }

    // 自動滾動條件：整體啟用、未觸碰、未滾動、生命週期 Active
    private fun shouldAutoScroll(): Boolean = isEnabled && !isUserTouching && !isUserScrolling && isLifecycleActive

    /**
     * Does nothing if already enabled. Before onResume it only sets the flag, and onResume starts
     * the cycle later.
     */
    fun start() {
        if (!isEnabled) {
            isEnabled = true
            // 若當下已符合條件，立即進入啟用態並建立新的計時
            if (shouldAutoScroll()) {
                remainingDelay = intervalMillis
                resume(force = true)
            }
        }
    }

    fun stop() {
        isEnabled = false
        pause()
    }

    /**
     * A non-forced call is a no-op when already running or disabled. A forced call skips both
     * checks and always reschedules with the full interval.
     */
    fun resume(force: Boolean = false) {
        if (!force && (isRunning || !isEnabled)) return
        isRunning = true
        handler.removeCallbacks(autoScrollRunnable)
        val delay = if (force) intervalMillis.also { remainingDelay = it } else remainingDelay
        lastScheduledTime = System.currentTimeMillis()
        handler.postDelayed(autoScrollRunnable, delay)
    }

    /**
     * For example, scheduled at t=10000 and paused at t=12500 leaves 500 ms. A pause after more
     * than 3000 ms gives 0, so the next resume fires immediately.
     */
    fun pause() {
        if (!isRunning) return
        isRunning = false
        handler.removeCallbacks(autoScrollRunnable)
        if (lastScheduledTime > 0) {
            val elapsed = System.currentTimeMillis() - lastScheduledTime
            remainingDelay = (remainingDelay - elapsed).coerceAtLeast(0L)
        }
    }

    fun isRunning() = isRunning
    fun isEnabled() = isEnabled

    fun handleBlankAreaTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isUserTouching = true
                pause()
                startTouchTimeout()
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                isUserTouching = false
                cancelTouchTimeout()
                // This does not check isUserScrolling, so a fling still in progress is caught by
                // the shouldAutoScroll check when the runnable fires.
                if (isEnabled && isLifecycleActive) resume()
            }
        }
    }

    companion object {
        /**
         * Ten seconds.
         */
        private const val TOUCH_TIMEOUT_MILLS = 10_000L
    }
}
