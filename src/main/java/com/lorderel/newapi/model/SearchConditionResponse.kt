/*
 * Models the JSON reply of a search-condition request for Gson: an envelope of status, message and
 * an optional Data payload holding the user's profile and job-search preferences. The
 * restep2–restep4 entries are parsed as raw JsonElement rather than a fixed type, so any JSON
 * shape there still parses. Typed access to them goes through the getters, which turn them into
 * objects only when they are objects.
 */
package com.lorderel.newapi.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * data is nullable, so callers must handle a reply that carries only status and message.
 */
data class SearchConditionResponse(
    val status: Int,
    val message: String,
    val data: Data?
) {
    /**
     * Gson fills these fields by their Kotlin names, except userId, which is read from the JSON
     * key "userID".
     */
    data class Data(
        @SerializedName("userID")
        val userId: String,
        val name: String,
        val age: Int,
        val sex: Int,
        val email: String,
        val mobile: String,
        val military: Int,
        val character: List<Int>,
        val talentNo: String,
        val fb: Boolean,
        val signin: Boolean,
        val bindingGoogle: Boolean,
        val bindingLine: Boolean,
        val mobileConfirmed: Boolean,
        val emailConfirmed: Boolean,
        val cityCode: Int,
        val cityName: String,
        val address: String,
        val role: Int,
        val position0: String,
        val position0Des: String,
        val workTime: List<Int>,
        val duty: List<Int>,
        val dutyN: List<String>,
        val trade: List<Int>,
        val tradeN: List<String>,
        val city: List<Int>,
        val cityN: List<String>,
        val mnd: List<Int>,
        val mndN: List<String>,
        val salaryType: Int,
        val salaryTypeN: String,
        val salary0: Int,
        val salary1: Int,
        val educationUp: Int,
        val educationSystem: Int,
        val corpTrade: Int,
        val corpDuty: String,
        val compSkill: List<String>,
        val certify: List<Int>,
        val workAbility: List<Int>,
        @SerializedName("restep2")
        val restep2Element: JsonElement?,
        @SerializedName("restep3")
        val restep3Element: JsonElement?,
        @SerializedName("restep4")
        val restep4Element: JsonElement?
    ) {
        // Yields null when restep2 is missing, null, or not an object (an array or string, for
        // example). Otherwise it returns the parsed object, worked out again on each access.
        val restep2: JsonObject?
            get() = restep2Element?.takeIf { it.isJsonObject }?.asJsonObject

        // Same rule as restep2, applied to restep3Element.
        val restep3: JsonObject?
            get() = restep3Element?.takeIf { it.isJsonObject }?.asJsonObject

        // Same rule as restep2, applied to restep4Element.
        val restep4: JsonObject?
            get() = restep4Element?.takeIf { it.isJsonObject }?.asJsonObject
    }
}
