/*
 * Stands in for SandwichInitializer of the library sandwich 2.x, which is not served here: the
 * process-wide range of HTTP status codes that count as success.
 */
package com.skydoves.sandwich

object SandwichInitializer {
    var successCodeRange: IntRange = 200..299
}
