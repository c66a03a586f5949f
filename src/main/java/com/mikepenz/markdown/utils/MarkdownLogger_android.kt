package com.mikepenz.markdown.utils

/**
 * Android implementation; produces no output.
 */
fun platformLog(tag: String, message: String) {
}
