/*
 * Gson-mapped reply to a condition change: a status envelope whose Data lists DataX groups, each
 * with a count, a topic message and key/value Items.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class ChangeConditionResponse(
    val data: List<Data>?,
    @SerializedName("is_success")
    val isSuccess: Boolean?,
    val msg: String?,
    val status: Int?
) {
    data class Data(
        @SerializedName("data_list")
        val dataList: List<DataX>?
    )

    data class DataX(
        @SerializedName("Item")
        val item: List<Item>?,
        val count: Int?,
        val topicMessage: String?
    )

    data class Item(
        val searchKey: String?,
        val searchValue: String?
    )
}
