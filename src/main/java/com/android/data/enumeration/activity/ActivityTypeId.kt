/*
 * Maps integer activity layout codes from 1 to 6 to typed constants, with strict and lenient
 * lookups.
 */
package com.android.data.enumeration.activity

enum class ActivityTypeId(val value: Int) {
    ALL(1),
    TITLE_CONTENT(2),
    TITLE_BANNER(3),
    CONTENT_BANNER(4),
    BANNER_BUTTON(5),
    BANNER(6);

    companion object {
        /**
         * Throws IllegalArgumentException for any code without a constant, e.g. 0 or 7.
         */
        fun fromValue(value: Int): ActivityTypeId =
            requireNotNull(fromValueOrNull(value)) { "Unknown ActivityTypeId: $value" }

        /**
         * Rebuilds the code-to-constant map on every call, then returns null when nothing matches.
         */
        fun fromValueOrNull(value: Int): ActivityTypeId? = entries.associateBy { it.value }[value]
    }
}
