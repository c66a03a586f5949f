/*
 * Sends debug messages to the platform-specific platformLog only while enabled is true. Messages
 * are passed as lambdas, so their text is built only when logging is on.
 */
package com.mikepenz.markdown.utils

import androidx.compose.runtime.snapshots.Snapshot

/**
 * Simple logger for Markdown
 */
object MarkdownLogger {

    var enabled = false

    fun d(tag: String, message: () -> String) {
        // Delegates with a null throwable, so no throwable suffix is appended.
        this.d(tag, null, message)
    }

    fun d(tag: String, throwable: Throwable?, message: () -> String) {
        if (enabled) {
            // Build the log message without registering state reads with the current snapshot
            Snapshot.withoutReadObservation {
                // A non-null throwable adds ". Throwable: " and its string form after the message.
                platformLog(tag, message() + if(throwable != null) ". Throwable: $throwable" else "")
            }
        }
    }
}
