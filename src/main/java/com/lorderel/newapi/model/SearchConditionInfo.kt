/*
 * Models how a search condition is displayed: a list of key/value pairs, plain text and an image
 * name, all nullable.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class SearchConditionInfo(
    val showInfoArray: List<ShowInfoArray>?,
    val showText: String?,
    val showImgName: String?,
) {
    /**
     * @property value:String? 显示信息
     */
    data class ShowInfoArray(
        @SerializedName("Key") val key: Int?,
        @SerializedName("Value") val value: String?,
    )
}
