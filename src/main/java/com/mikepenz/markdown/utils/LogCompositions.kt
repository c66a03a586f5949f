/*
 * Logs a message with a running composition count while MarkdownLogger is enabled; when it is
 * disabled, nothing is remembered or logged.
 */
package com.mikepenz.markdown.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
internal fun LogCompositions(message: () -> String) {
    if (MarkdownLogger.enabled) {
        val ref = remember { mutableStateOf(0) }
        // SideEffect runs after the composition is applied, so the count logged during composition
        // starts at 0 and trails by one.
        SideEffect { ref.value++ }
        MarkdownLogger.d("Compositions") {
            "${message()} ${ref.value}"
        }
    }
}
