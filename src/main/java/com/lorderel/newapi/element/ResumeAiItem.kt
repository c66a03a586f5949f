/*
 * Resume AI item kinds that Gson serializes as their annotated string names.
 */
package com.lorderel.newapi.element

import com.google.gson.annotations.SerializedName

enum class ResumeAiItem {
    @SerializedName("autobiography") AUTOBIOGRAPHY,
    @SerializedName("autobiographyGpt") AUTOBIOGRAPHY_GPT
}
