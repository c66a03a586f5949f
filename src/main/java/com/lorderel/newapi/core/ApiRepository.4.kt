package com.lorderel.newapi.core

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.DeleteApplyRecordBody
import com.lorderel.newapi.model.SelfImprovementAttachment
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ApiRepositoryDispatcher

/**
 * Each operation hands a request lambda and an integer code to getResultHttpData, then either
 * returns the ResultHttpData or passes it to a ConnectListener; every request helper also receives
 * this repository.
 */
class ApiRepository {

    /**
     * The request runs on the IO dispatcher and must finish first; only then is the listener
     * called on the main dispatcher, so the listener never gets data before the request completes.
     */
    suspend fun createResume(accessToken: String, resumeName: String, listener: ConnectListener) {
        val data = getResultHttpData(90025) {
            withContext(Dispatchers.IO) {
                createResumeRequest(this@ApiRepository, accessToken, resumeName)
            }
        }
        // Switching to Main keeps the listener's code on the main thread, with whatever data
        // getResultHttpData produced.
        withContext(Dispatchers.Main) {
            this@ApiRepository.createResumeCallback(listener, data)
        }
    }

    /**
     * This is not a suspend function. It passes the listener and an ApiRepositoryDispatcher, built
     * from this repository, the token and 0, to another getResultHttpData overload.
     */
    fun deleteAvatar(accessToken: String, listener: ConnectListener) {
        getResultHttpData(100001, ApiRepositoryDispatcher(this, accessToken, 0), listener)
    }

    /**
     * This follows the same IO-then-Main order as createResume, with the resume GUID passed
     * through to the request.
     */
    suspend fun deleteResume(accessToken: String, resumeGuid: String, listener: ConnectListener) {
        val data = getResultHttpData(90026) {
            withContext(Dispatchers.IO) {
                deleteResumeRequest(this@ApiRepository, accessToken, resumeGuid)
            }
        }
        withContext(Dispatchers.Main) {
            this@ApiRepository.deleteResumeCallback(listener, data)
        }
    }

    suspend fun editSelfImprovement(
        accessToken: String,
        resumeGuid: String,
        no: String,
        organName: String,
        courseName: String,
        startDate: String,
        endDate: String,
        result: String,
        attachments: List<SelfImprovementAttachment>,
        deleteAttachmentFileNoList: List<String>,
        deleteAttachmentLinkNoList: List<String>
    ): ResultHttpData {
        // No dispatcher switch wraps this lambda, so the request runs in the caller's coroutine
        // context.
        return getResultHttpData(90024) {
            // New attachments and attachment deletions go out in this single request.
            editSelfImprovementRequest(
                attachments,
                deleteAttachmentFileNoList,
                deleteAttachmentLinkNoList,
                this@ApiRepository,
                accessToken,
                resumeGuid,
                no,
                organName,
                courseName,
                startDate,
                endDate,
                result
            )
        }
    }

    suspend fun createResumeFromVoice(
        accessToken: String,
        uuid: String,
        analyticsJson: JsonObject,
        syncJson: JsonObject
    ): ResultHttpData {
        // The result goes back to the caller instead of to a listener, so the caller picks the
        // thread that consumes it.
        return getResultHttpData(50055) {
            withContext(Dispatchers.IO) {
                createResumeFromVoiceRequest(
                    this@ApiRepository,
                    accessToken,
                    uuid,
                    analyticsJson,
                    syncJson
                )
            }
        }
    }

    /**
     * The body is handed as is to the request helper on the IO dispatcher.
     */
    suspend fun deleteApplyRecord(accessToken: String, body: DeleteApplyRecordBody): ResultHttpData {
        return getResultHttpData(90038) {
            withContext(Dispatchers.IO) {
                deleteApplyRecordRequest(this@ApiRepository, accessToken, body)
            }
        }
    }

    suspend fun deleteSelfImprovement(
        accessToken: String,
        resumeGuid: String,
        improvementNo: String
    ): ResultHttpData {
        // The caller gets the ResultHttpData of the IO-dispatched delete request directly.
        return getResultHttpData(90023) {
            withContext(Dispatchers.IO) {
                deleteSelfImprovementRequest(this@ApiRepository, accessToken, resumeGuid, improvementNo)
            }
        }
    }
}
