/*
 * Checks whether a SearchRecommendModel lacks the settings a search mode needs.
 */
@file:JvmName("SearchRecommendModelKt")

package dorvovia.app1111.core_lib.domain.model

/**
 * Empty gigKeys alone gives true; otherwise it is true only when both addresses and cities are
 * empty.
 */
fun SearchRecommendModel.isFastOnJobEmptySettings(): Boolean =
    gigKeys.isEmpty() || (customAddresses.isEmpty() && cities.cities.isEmpty())

fun SearchRecommendModel.isPartTimeEmptySettings(): Boolean =
    hotkeys.isEmpty() || (customAddresses.isEmpty() && cities.cities.isEmpty())
