/*
 * Combines flag values, such as the HeaderLoginKind constants, into one bit mask; an empty set
 * gives 0.
 */
package com.lorderel.newapi.core

internal fun getBitwiseOr(flags: Set<Int>): Int = flags.fold(0) { mask, flag -> mask or flag }
