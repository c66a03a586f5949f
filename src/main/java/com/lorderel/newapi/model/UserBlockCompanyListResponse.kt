/*
 * Nested response model: data holds a list of Data entries, each carrying paging totals and a list
 * of DataX rows; every level is nullable.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class UserBlockCompanyListResponse(
    val data: List<Data?>?,
    @SerializedName("is_success")
    val isSuccess: Boolean?,
    val message: String?,
    val msg: String?,
    val status: Int?
) {
    /**
     * Snake-case and lowercase JSON keys such as data_list and totalpage map onto camel-case
     * properties through SerializedName.
     */
    data class Data(
        @SerializedName("block_max")
        val blockMax: Int?,
        @SerializedName("data_list")
        val dataList: List<DataX?>?,
        @SerializedName("memoselect")
        val memoSelect: List<String?>?,
        @SerializedName("totalpage")
        val totalPage: Int?,
        @SerializedName("totalrecord")
        val totalRecord: Int?
    )

    /**
     * Row entry inside dataList; the JSON key row_num maps onto rowNum.
     */
    data class DataX(
        val keyword: String?,
        val memo: String?,
        @SerializedName("row_num")
        val rowNum: Int?,
        val sid: String?
    )
}
