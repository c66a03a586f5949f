/*
 * Downloads an image on the IO dispatcher; the Deferred gives null for a blank address or when the
 * download or decoding fails.
 */
package com.jaldelin.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import timber.log.Timber

private const val TIMEOUT_MS = 5000

fun getBitmapFromURLAsync(url: String?): Deferred<Bitmap?> = CoroutineScope(Dispatchers.IO).async {
    if (url.isNullOrBlank()) return@async null
    try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        try {
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        Timber.e(e, "Image download failed: $url")
        null
    }
}
