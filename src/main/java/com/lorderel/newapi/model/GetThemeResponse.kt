/*
 * Holds a theme payload read by Gson, where each image slot is a nested Icon and each color is a
 * raw string; every property is nullable, so a response that omits any key still maps.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

/**
 * Only the two icons marked below have JSON keys that differ from their property names; the others
 * must match their Kotlin names exactly.
 */
data class GetThemeResponse(
    val appIcon: Icon?,
    val applyIcon: Icon?,
    val applyIconDisable: Icon?,
    @SerializedName("fulltimeIcon")
    val fullTimeIcon: Icon?,
    val functionTabBgColor: String?,
    val functionTabSelectedTextColor: String?,
    val functionTabUnSelectedTextColor: String?,
    val homeHeaderImage: Icon?,
    val homeIcon: Icon?,
    val homeIconDisable: Icon?,
    val landingImage: Icon?,
    val messageIcon: Icon?,
    val messageIconDisable: Icon?,
    @SerializedName("parttimeIcon")
    val partTimeIcon: Icon?,
    val resumeIcon: Icon?,
    val resumeIconDisable: Icon?,
    val roleTypeTabTextColor: String?,
    val searchHistoryTextColor: String?,
    val searchIcon: Icon?,
    val searchIconDisable: Icon?,
    val secretaryImage: Icon?,
    val vipIcon: Icon?,
    val vipIconDisable: Icon?
) {
    /**
     * The URL and MIME type are kept as unparsed strings.
     */
    data class Icon(
        @SerializedName("mime_type") val mimeType: String?,
        val url: String?
    )
}
