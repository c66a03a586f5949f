/*
 * Pairs a page count with the index of the first page shown.
 */
package com.melnero.shared.calendar

data class PAGE(val count: Int, val initialPage: Int)
