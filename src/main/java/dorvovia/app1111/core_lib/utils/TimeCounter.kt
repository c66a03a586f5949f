/*
 * Counts from the current value up to totalCount, one step every interval milliseconds, in a
 * coroutine on the main dispatcher. Start, each step, stop, reset and completion are reported
 * through an optional callback. count survives a stop, so startCounting resumes from where it
 * stopped, and only resetCounting sets it back to zero. Each start first stops any running job, so
 * only one counting loop runs at a time.
 */
package dorvovia.app1111.core_lib.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 時間計數器工具類，用於實現特定時間間隔的計數功能
 *
 * 通過Kotlin協程及延遲函數來實現計數
 *
 * @param totalCount 總計數目標值
 * @param interval 每次計數之間的時間間隔（毫秒）
 */
class TimeCounter(private val totalCount: Int, private val interval: Long) {
    // 回調接口，用於通知計數狀態變化
    private var callback: OnCallback? = null
    // 當前已完成的計數
    private var count = 0
    // 計數任務的引用，用於控制計數的開始和停止
    private var counterJob: Job? = null

    /**
     * 時間計數器回調接口定義
     */
    interface OnCallback {
        /** 每次計數完成時調用，提供當前計數值 */
        fun onCount(count: Int) { }

        /** 計數器被重置時調用 */
        fun onReset() { }

        /** 計數達到目標值時調用 */
        fun onTargetReached() { }

        /** 計數器開始計數時調用 */
        fun onStarted() { }

        /** 計數器停止計數時調用 */
        fun onStopped() { }
    }

    /**
     * 設置當前計數值，僅在值發生變化時觸發回調
     */
    private fun setCount(value: Int) {
        // Because of this check, resetting when count is already zero fires no onCount.
        if (count != value) {
            count = value
            callback?.onCount(value)
        }
    }

    /**
     * 重置計數器，停止當前計數並將計數值歸零
     */
    fun resetCounting() {
        // Callbacks fire in this order: onStopped, then onCount(0) only if count was nonzero, then
        // onReset.
        stopCounting()
        setCount(0)
        callback?.onReset()
    }

    /**
     * 設置計數器回調
     * @param callback 計數器事件回調接口
     * @return 當前TimeCounter實例，支持鏈式調用
     */
    fun setCallback(callback: OnCallback?): TimeCounter {
        this.callback = callback
        return this
    }

    /**
     * 開始計數
     * 使用協程實現非阻塞延遲，適合在UI線程中執行
     */
    fun startCounting() {
        // stopCounting is called even on the first start, so onStopped fires before every
        // onStarted.
        stopCounting()
        // 使用主線程調度器，確保回調在主線程執行
        counterJob = CoroutineScope(Dispatchers.Main).launch {
            callback?.onStarted()
            // With totalCount 3 and interval 1000, onCount reports 1, 2 and 3 at about 1 s, 2 s
            // and 3 s. If count already reaches totalCount, onTargetReached follows onStarted
            // without any delay.
            while (count < totalCount) {
                delay(interval)
                setCount(count + 1)
            }
            callback?.onTargetReached()
        }
    }

    /**
     * 停止計數
     * 取消正在進行的計數任務，但不重置計數值
     */
    fun stopCounting() {
        // Cancelling interrupts delay, so a stopped loop never reaches onTargetReached.
        counterJob?.cancel()
        counterJob = null
        callback?.onStopped()
    }
}
