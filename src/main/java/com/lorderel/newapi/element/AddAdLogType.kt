/*
 * Ad log event types, with click stored as 1 and display as 2.
 */
package com.lorderel.newapi.element

/**
 * click/display
 *
 * @property value
 */
enum class AddAdLogType(val value: Int) {
    CLICK(1), DISPLAY(2)
}
