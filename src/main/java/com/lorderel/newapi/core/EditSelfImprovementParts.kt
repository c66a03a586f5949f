/*
 * Turns an edit of one self-improvement entry into multipart form parts and sends them through the
 * repository's API service with authenticated headers. New attachments become indexed
 * ImprAttachmentList fields, and the two delete lists become indexed DelAttachmentNoList and
 * DelLinkNoList fields, with every text value wrapped as a text/plain body. All data comes in
 * through the constructor and all work happens in one invoke call, so nothing is kept between
 * calls.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.EditSelfImprovementResponse
import com.lorderel.newapi.model.SelfImprovementAttachment
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

internal class EditSelfImprovementParts(
    private val repository: ApiRepository,
    private val attachments: List<SelfImprovementAttachment>?,
    private val deleteAttachmentFileNoList: List<String>?,
    private val deleteAttachmentLinkNoList: List<String>?,
    private val accessToken: String,
    private val resumeGuid: String,
    private val no: String?,
    private val organName: String,
    private val courseName: String,
    private val startDate: String,
    private val endDate: String,
    private val result: String?
) {

    /**
     * All parts are built before editSelfImprovement is called. isContinue is always sent as true,
     * a null no still yields a partNo part holding a fixed constant GUID text, and a null result
     * is passed as null.
     */
    suspend operator fun invoke(): Response<EditSelfImprovementResponse> {

        // Build parts for new attachments (those without a number yet)
        val parts: ArrayList<MultipartBody.Part> = ArrayList()
            // Attachments whose no is null or empty count as new, and the index is counted after
            // filtering. For example, with [A(no="7"), B(no=null), C(no="")], B is sent as
            // ImprAttachmentList[0] and C as ImprAttachmentList[1], with no gaps.
            attachments?.filter { it.no.isNullOrEmpty() }?.forEachIndexed { i, e ->

                parts.add(
                    MultipartBody.Part.createFormData(
                        "ImprAttachmentList[${i}].ImprAttachmentTitle", null,
                        e.title.toRequestBody("text/plain".toMediaTypeOrNull())
                    )
                )
                // The type is sent as the decimal text of its value.
                parts.add(
                    MultipartBody.Part.createFormData(
                        "ImprAttachmentList[${i}].ImprAttachmentType", null,
                        e.type.value.toString().toRequestBody("text/plain".toMediaTypeOrNull())
                    )
                )
                // File and link are each optional and independent: an attachment with neither
                // sends only its title and type, and one with both sends both fields.
                e.file?.let { file ->
                    parts.add(
                        MultipartBody.Part.createFormData(
                            "ImprAttachmentList[${i}].ImprAttachmentFile", file.fileName, file.requestBody
                        )
                    )
                }
                e.link?.let { link ->
                    parts.add(
                        MultipartBody.Part.createFormData(
                            "ImprAttachmentList[${i}].ImprAttachmentLink", null,
                            link.toRequestBody("text/plain".toMediaTypeOrNull())
                        )
                    )
                }
            }
        // This stays null unless the list has items, so an empty or null delete list is passed as
        // null. The attachment parts, by contrast, are always a list, possibly empty.
        var deleteAttachmentFileNoParts: ArrayList<MultipartBody.Part>? = null
        deleteAttachmentFileNoList?.takeIf { it.isNotEmpty() }?.also { list ->
            deleteAttachmentFileNoParts = ArrayList<MultipartBody.Part>(list.size)
            // Indices follow list order, so the first number goes to DelAttachmentNoList[0].
            list.forEachIndexed { index, s ->
                deleteAttachmentFileNoParts?.add(
                    MultipartBody.Part.createFormData(
                        "DelAttachmentNoList[${index}]", null,
                        s.toRequestBody("text/plain".toMediaTypeOrNull())
                    )
                )
            }
        }
        // Built the same way as the file list, but under the DelLinkNoList name.
        var deleteAttachmentLinkNoParts: ArrayList<MultipartBody.Part>? = null
        deleteAttachmentLinkNoList?.takeIf { it.isNotEmpty() }?.also { list ->
            deleteAttachmentLinkNoParts = ArrayList<MultipartBody.Part>(list.size)
            list.forEachIndexed { index, s ->
                deleteAttachmentLinkNoParts?.add(
                    MultipartBody.Part.createFormData(
                        "DelLinkNoList[${index}]", null,
                        s.toRequestBody("text/plain".toMediaTypeOrNull())
                    )
                )
            }
        }

        // Call api service
        return repository.apiService.editSelfImprovement(
            headers = repository.headersProvider.getAuthenticatedHeaders(
                accessToken
            ),
            resumeGuid = resumeGuid.toRequestBody("text/plain".toMediaTypeOrNull()),
            no = (no ?: "00000000-0000-0000-0000-000000000000")
                .toRequestBody("text/plain".toMediaTypeOrNull()),
            isShow = "true".toRequestBody("text/plain".toMediaTypeOrNull()),
            organ = organName.toRequestBody("text/plain".toMediaTypeOrNull()),
            name = courseName.toRequestBody("text/plain".toMediaTypeOrNull()),
            startDate = startDate.toRequestBody("text/plain".toMediaTypeOrNull()),
            endDate = endDate.toRequestBody("text/plain".toMediaTypeOrNull()),
            result = result?.toRequestBody("text/plain".toMediaTypeOrNull()),
            attachments = parts,
            deleteAttachmentFileNoList = deleteAttachmentFileNoParts,
            deleteAttachmentLinkNoList = deleteAttachmentLinkNoParts,
        )
    }
}
