/*
 * Pairs a title with language choices, each holding display text and a code.
 */
package com.lorderel.newapi.model

import java.io.Serializable

data class LanguageListResponse(
    val title: String,
    val list: List<LanguageItem>
) {
    data class LanguageItem(
        val showText: String,
        val langCode: String
    ): Serializable
}
