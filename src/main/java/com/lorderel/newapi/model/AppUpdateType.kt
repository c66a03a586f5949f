/*
 * Maps raw update-type strings onto enum constants.
 */
package com.lorderel.newapi.model

enum class AppUpdateType(val rawValue: String) {
    NONE("none"),
    SOFT("soft"),
    FORCE("force"),
    UNKNOWN("");

    companion object {
        /**
         * Compares the exact string, so null or unmatched input yields UNKNOWN.
         */
        fun from(rawValue: String?): AppUpdateType =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN
    }
}
