/*
 * Builds a random string of the requested length by URL-safe Base64 encoding that many random
 * bytes. The unpadded, unwrapped output is about 4/3 as long, so it is cut back, for example 6
 * bytes give 8 characters and 6 are kept.
 */
package com.lorderel

import android.util.Base64
import kotlin.random.Random

/**
 * Returns a string of random characters with the specified length.
 *
 * @param length The length of the random string to be generated.
 * @return A string of random characters with the specified length.
 */
fun Random.randString(length: Int): String {
    val byteArray = this.nextBytes(length)
    val byteString = Base64.encodeToString(byteArray, Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING)
    return byteString.take(length)
}
