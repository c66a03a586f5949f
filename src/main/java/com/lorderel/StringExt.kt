/*
 * Wraps the string in a Spannable with a foreground colour over its whole length.
 */
package com.lorderel

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

fun String.colorize(color: Long): Spannable {
    val spannable = SpannableString(this)
    // toInt keeps the low 32 bits, so an ARGB value like 0xFFFF0000 becomes the matching colour
    // int.
    spannable.setSpan(ForegroundColorSpan(color.toInt()), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable

}
