/*
 * Runs the self-improvement edit on the IO dispatcher by handing every field to
 * EditSelfImprovementParts and returning its response. The arguments are passed positionally, in a
 * different order from this constructor, and most are Strings, so a swapped pair would still
 * compile; any reorder must match the parts class.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.EditSelfImprovementResponse
import com.lorderel.newapi.model.SelfImprovementAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * 編輯自主學習.  */
internal class EditSelfImprovementRequest(
    private val repository: ApiRepository,
    private val accessToken: String,
    private val resumeGuid: String,
    private val no: String?,
    private val organName: String,
    private val courseName: String,
    private val startDate: String,
    private val endDate: String,
    private val result: String?,
    private val attachments: List<SelfImprovementAttachment>?,
    private val deleteAttachmentFileNoList: List<String>?,
    private val deleteAttachmentLinkNoList: List<String>?,
) {

    suspend operator fun invoke(): Response<EditSelfImprovementResponse> {
        // withContext suspends the caller until the request returns, which keeps part building and
        // the network call off the calling thread.
        return withContext(Dispatchers.IO) {
            EditSelfImprovementParts(
                repository,
                attachments,
                deleteAttachmentFileNoList,
                deleteAttachmentLinkNoList,
                accessToken,
                resumeGuid,
                no,
                organName,
                courseName,
                startDate,
                endDate,
                result
            ).invoke()
        }
    }
}
