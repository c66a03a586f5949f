/*
 * Work-to-MRT distance filters, each stored as a range string.
 */
package com.lorderel.newapi.element

enum class WorkToMrtDistanceType(val value: String) {
    SHORT_DISTANCE("1~800"),
}
