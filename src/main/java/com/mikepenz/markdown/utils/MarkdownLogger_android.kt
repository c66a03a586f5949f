package com.mikepenz.markdown.utils

/**
 * Android implementation; produces no output.
 */
actual fun platformLog(tag: String, message: String) {
}
