/*
 * Lets only the first value of each time window pass, using uptime as the clock.
 */
package dorvovia.app1111.core_lib.extension

import android.os.SystemClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Flow 的節流處理擴展函式
 * 在指定的時間窗口內，只允許第一個事件通過
 * @param windowDurationMillis 時間窗口長度（毫秒）
 * @return 經過節流處理的 Flow
 */
fun <T> Flow<T>.throttleFirst(windowDurationMillis: Long): Flow<T> = flow {
    // Because this starts at 0, the first value passes whenever the uptime already exceeds the
    // window.
    var lastEmissionTime = 0L
    collect { upstream ->
        val currentTime = SystemClock.uptimeMillis()
        // The check is strict: with a 500 ms window, a value that arrives exactly 500 ms later is
        // dropped. Dropped values never restart the window.
        if (currentTime - lastEmissionTime > windowDurationMillis) {
            lastEmissionTime = currentTime
            emit(upstream)
        }
    }
}
