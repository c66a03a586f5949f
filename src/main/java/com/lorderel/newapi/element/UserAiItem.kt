/*
 * User AI request kinds that Gson writes as their annotated string names.
 */
package com.lorderel.newapi.element

import com.google.gson.annotations.SerializedName

enum class UserAiItem {
    @SerializedName("autobiography") AUTOBIOGRAPHY,
    @SerializedName("autobiographyGpt") AUTOBIOGRAPHY_GPT,
    @SerializedName("getGptStatus") GET_GPT_STATUS
}
