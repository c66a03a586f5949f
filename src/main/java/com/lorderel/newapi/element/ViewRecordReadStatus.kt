/*
 * Read-status codes for view records, held as the strings "0" and "1" rather than as integers.
 */
package com.lorderel.newapi.element

enum class ViewRecordReadStatus(val value: String) {
    READ("0"),
    ALL_READ("1"),
}
