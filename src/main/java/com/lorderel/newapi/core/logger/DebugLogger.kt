/*
 * Keeps log lines in memory as colored Spannable text. Each level method prefixes the message with
 * its level letter and tag and colors it by the matching LogLevelColor. It then emits the line
 * into a shared flow, whose collectors get new lines and, on subscribing, up to the last 50.
 */
package com.lorderel.newapi.core.logger

import android.text.Spannable
import com.lorderel.colorize
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.koin.core.annotation.Single

@Single
class DebugLogger : IDebugLogger {

    /**
     * With replay 50 and DROP_OLDEST, emitting never suspends. Once 50 lines are held, the oldest
     * is dropped, so tryEmit succeeds even with no collectors.
     */
    private val _logFlow = MutableSharedFlow<Spannable>(
        replay = 50,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val logFlow: SharedFlow<Spannable> = _logFlow.asSharedFlow()

    private fun emitToFlow(logMessage: Spannable) {
        _logFlow.tryEmit(logMessage)
    }

    override fun v(tag: String, message: String) {
        val logMessage = "V/$tag: $message".colorize(LogLevelColor.VERBOSE.rgb)
        emitToFlow(logMessage)
    }

    override fun d(tag: String, message: String) {
        if (message.length > MAX_LENGTH) {
            // 如果字串超過最大長度，分割輸出
            val chunkCount = (message.length - 1) / MAX_LENGTH // 計算需要分割的次數
            // Messages longer than MAX_LENGTH go out as chunkCount + 1 numbered pieces. For
            // example, 4500 characters gives chunkCount 2 and the pieces 0..1999, 2000..3999 and
            // 4000..4499.
            for (i in 0..chunkCount) {
                val max = MAX_LENGTH * (i + 1)
                val chunk = if (max >= message.length) {
                    "chunk $i of $chunkCount: ${message.substring(MAX_LENGTH * i)}"
                } else {
                    "chunk $i of $chunkCount: ${message.substring(MAX_LENGTH * i, max)}"
                }
                val logMessage = "D/$tag: $chunk".colorize(LogLevelColor.DEBUG.rgb)
                emitToFlow(logMessage)
            }
        } else {
            // 字串長度未超過最大值，直接印出
            val logMessage = "D/$tag: $message".colorize(LogLevelColor.DEBUG.rgb)
            emitToFlow(logMessage)
        }
    }

    override fun i(tag: String, message: String) {
        val logMessage = "I/$tag: $message".colorize(LogLevelColor.INFO.rgb)
        emitToFlow(logMessage)
    }

    override fun w(tag: String, message: String) {
        val logMessage = "W/$tag: $message".colorize(LogLevelColor.WARN.rgb)
        emitToFlow(logMessage)
    }

    override fun e(tag: String, message: String) {
        val logMessage = "E/$tag: $message".colorize(LogLevelColor.ERROR.rgb)
        emitToFlow(logMessage)
    }

    /**
     * MAX_LENGTH limits only d; the other levels emit a message whole, whatever its length.
     */
    private companion object {
        @Deprecated("")
        const val MAX_LENGTH =
            2000 // 定義每行印出的最大長度，這個值可以根據需要進行調整。
    }
}
