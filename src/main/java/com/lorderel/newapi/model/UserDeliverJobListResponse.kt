/*
 * Response that holds one page of job entries, with totalpage and totalrecord counts beside status
 * and message.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class UserDeliverJobListResponse(
    val data: List<Data>,
    val message: String,
    val status: Int,
    val totalpage: Int,
    val totalrecord: Int
) {
    /**
     * Gson fills each entry from the JSON, reading handpickedUrl from the key HandpickedUrl; it is
     * the only field declared nullable.
     */
    data class Data(
        val area: String,
        val corpId: Int,
        val corpName: String,
        val date: String,
        val deliveType: Int,
        val jobId: Int,
        val jobName: String,
        val jobStatus: Boolean,
        val quizzes: List<Quiz>,
        val salary: String,
        @SerializedName("HandpickedUrl")
        val handpickedUrl: String?
    )
}
