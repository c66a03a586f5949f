/*
 * Logs several caller stack frames through Timber with a debug call per frame. Each line's tag
 * combines customTag with the file, line and method of one fixed frame.
 */
package com.lorderel.CustomLib.view.ext

import timber.log.Timber

fun Timber.Tree.stacktrace(customTag: String = "", level: Int = 3) {
    val stackTrace = Thread.currentThread().stackTrace
    // Skips the first four frames, then keeps up to `level` frames, three by default.
    val stackStrings = stackTrace.drop(4)
        .take(level)
        .map { "${it.fileName}:${it.lineNumber}, ${it.className}: ${it.methodName}" }

    stackStrings.forEach { str ->
        val targetIndex = minOf(4, stackTrace.lastIndex)
        // The index is capped at the last frame. For an empty stack it becomes -1, so getOrNull
        // returns null and the function returns after onMissingElement.
        val stackTraceElement = stackTrace.getOrNull(targetIndex) ?: run {
            return
        }

        Timber.tag(customTag + " ${stackTraceElement.fileName}:${stackTraceElement.lineNumber}#${stackTraceElement.methodName}").d(str)
    }
}
