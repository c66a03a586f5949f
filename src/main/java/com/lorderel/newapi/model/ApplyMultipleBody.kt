/*
 * Request body for applying to several jobs at once with one resume and cover letter; Gson writes
 * isDeliverNoWait under the JSON key isDeliveNoWait.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class ApplyMultipleBody(
    val autoApply: Boolean,
    val coverLetter: CoverLetter,
    @SerializedName("isDeliveNoWait")
    val isDeliverNoWait: Boolean,
    val isSave: Boolean,
    val jobList: List<Job>,
    val receive: Boolean,
    val resumeGuid: String,
    val appliedFrom: Int
){
    data class CoverLetter(
        val content: String,
        val id: Int,
        val title: String
    )

    /**
     * One entry per target job, pairing its job number with its quizzes.
     */
    data class Job(
        val jobNo: Int,
        val quizzes: List<Quiz>
    )
}
