package com.jaldelin.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Общая ошибка
 * @param message Описание
 */
@Serializable
data class GenericError(
    @JsonNames("message", "error") @SerializedName(value = "message", alternate = ["error"]) val message: String,
)
