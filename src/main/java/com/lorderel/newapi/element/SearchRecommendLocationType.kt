/*
 * Integer codes for kinds of recommended search location, which fromCode resolves.
 */
package com.lorderel.newapi.element

enum class SearchRecommendLocationType(val code: Int) {
    CITY(1),
    CustomLabel(2),
    School(3),
    CurrentLocation(4);

    companion object {
        fun fromCode(code: Int): SearchRecommendLocationType {
            // Unmatched codes such as 0 or 5 fall back to CustomLabel.
            return entries.associateBy { it.code }[code] ?: CustomLabel
        }
    }
}
