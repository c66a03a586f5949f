/*
 * Call forms of the dp conversions in DimensionExtension: getDP() for Int and Float, and the
 * Int properties dp and dP, all through the system display metrics.
 */
package com.android.designsystem.extension

fun Int.getDP(): Int = DP

fun Float.getDP(): Float = DP

val Int.dp: Int
    get() = DP

val Int.dP: Int
    @JvmName("getDPProperty")
    get() = DP
