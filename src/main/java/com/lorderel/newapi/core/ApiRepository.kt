/*
 * Wraps the ApiService Retrofit interface so that callers get ResultHttpData instead of raw
 * responses. Private factories pair each endpoint with headers from headersProvider (with the
 * access token when one is given) and a request body model, and return a Call that has not run
 * yet. Suspend methods run the service call on Dispatchers.IO inside getResultHttpData. They then
 * either hand the result to a ConnectListener on Dispatchers.Main or return it directly. Helpers
 * also build JSON request bodies and an SHA-512 signature for resume uploads.
 */
package com.lorderel.newapi.core

import android.graphics.Bitmap
import android.util.Base64
import android.webkit.MimeTypeMap
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.getUnderageInfoData
import com.lorderel.api.data.JobData.getUserBlockTradeListData
import com.lorderel.api.data.JobData.getUserInfoData
import com.lorderel.api.data.JobData.getUserInfoListData
import com.lorderel.api.data.JobData.getUserResumeListData
import com.lorderel.api.data.JobData.notifyUserBlockTradeList
import com.lorderel.api.data.JobData.notifyUserInfo
import com.lorderel.api.data.JobData.notifyUserInfoList
import com.lorderel.api.data.JobData.notifyUserResumeList
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.function.utils.UploadUtils
import com.lorderel.newapi.element.AdBannerKind
import com.lorderel.newapi.element.AddAdLogType
import com.lorderel.newapi.element.ApplyRecordGroupType
import com.lorderel.newapi.element.ResumeImportFrom
import com.lorderel.newapi.element.ResumeSyncFieldType
import com.lorderel.newapi.element.UserDeliverJobListPageType
import com.lorderel.newapi.model.AddAdLogBody
import com.lorderel.newapi.model.AddApiLogLevel3Body
import com.lorderel.newapi.model.AddCorpsBody
import com.lorderel.newapi.model.AddExceptionLogBody
import com.lorderel.newapi.model.AddPositionsBody
import com.lorderel.newapi.model.ApplyMultipleBody
import com.lorderel.newapi.model.ChangeConditionBody
import com.lorderel.newapi.model.ChatMessagesEditBody
import com.lorderel.newapi.model.CompanyNoticeDetailBody
import com.lorderel.newapi.model.DeleteApplyRecordBody
import com.lorderel.newapi.model.GetCompanyDetailBody
import com.lorderel.newapi.model.GetPositionDetailBody
import com.lorderel.newapi.model.GetPushFlagResponse
import com.lorderel.newapi.model.InterimPasswordBody
import com.lorderel.newapi.model.ModifyWorkExperienceBody
import com.lorderel.newapi.model.NewLoginBody
import com.lorderel.newapi.model.ResumeDownloadBody
import com.lorderel.newapi.model.ResumeGapsCheckBody
import com.lorderel.newapi.model.ResumeMessageCheckBody
import com.lorderel.newapi.model.SearchResultsLogBody
import com.lorderel.newapi.model.SelfImprovementAttachment
import com.lorderel.newapi.model.UpdatePasswordBody
import com.lorderel.newapi.model.UpdateResumeStatusBody
import com.lorderel.newapi.model.UploadAvatarBody
import com.lorderel.newapi.model.UserBlockCompanyAddBody
import com.lorderel.newapi.model.UserBlockCompanyDelBody
import com.lorderel.newapi.model.UserBlockCompanyListBody
import com.lorderel.newapi.model.UserDeliverJobListBody
import com.lorderel.newapi.model.UserSkills
import com.lorderel.newapi.model.voip.VoIPMessage
import com.lorderel.newapi.model.voip.VoIPMessageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import java.io.File
import java.security.MessageDigest
import java.util.Collections

@Suppress("UNUSED")
class ApiRepository(
    internal val apiService: ApiService,
    internal val appVersion: String,
    internal val headersProvider: ApiHeadersProvider
) {

    // Call factories used by the callback-based API calls.
    private fun addCorpsRequest(
        folderId: String,
        corpIds: List<String>,
        accessToken: String,
    ): Call<*> {
        // Each factory only builds the Call, so nothing goes over the network until the caller
        // enqueues or executes it.
        return apiService.addCorps(
            headersProvider.getAuthenticatedHeaders(accessToken),
            AddCorpsBody(folderId, corpIds)
        )
    }

    private fun addPositionsRequest(folderId: String, jobIds: List<String>, accessToken: String): Call<*> {
        return apiService.addPositions(
            headersProvider.getAuthenticatedHeaders(accessToken),
            AddPositionsBody(folderId, jobIds)
        )
    }

    private fun deleteAvatarRequest(accessToken: String): Call<*> {
        return apiService.deleteAvatar(
            headersProvider.getAuthenticatedHeaders(accessToken)
        )
    }

    private fun companyNoticeDetailRequest(
        mailNo: Int,
        organNo: Int,
        accessToken: String,
    ): Call<*> {
        return apiService.getCompanyNoticeDetail(
            headersProvider.getAuthenticatedHeaders(accessToken),
            CompanyNoticeDetailBody(
                mailNo = mailNo,
                organNo = organNo
            )
        )
    }

    private fun getUnderageInfoRequest(accessToken: String): Call<*> {
        return apiService.getUnderageInfoForJava(headersProvider.getAuthenticatedHeaders(accessToken))
    }

    private fun resumeDownloadRequest(resumeGuid: String, accessToken: String): Call<*> {
        return apiService.resumeDownload(headersProvider.getAuthenticatedHeaders(accessToken), ResumeDownloadBody(resumeGuid))
    }

    private fun resumeGapsCheckRequest(resumeGuid: String, accessToken: String): Call<*> {
        return apiService.resumeGapsCheck(headersProvider.getAuthenticatedHeaders(accessToken), ResumeGapsCheckBody(resumeGuid))
    }

    private fun searchConditionForJavaRequest(accessToken: String): Call<*> {
        return apiService.searchConditionForJava(headersProvider.getAuthenticatedHeaders(accessToken))
    }

    private fun uploadAvatarRequest(imageBitmap: Bitmap, accessToken: String): Call<*> {
        // The Base64 text gets a PNG data-URI prefix, so the image travels inline as a string
        // inside the JSON body rather than as a multipart file part.
        val imageUrl = "data:image/png;base64," + UploadUtils.convertBitmapToBase64(imageBitmap)
        return apiService.uploadAvatar(
            headersProvider.getAuthenticatedHeaders(accessToken),
            UploadAvatarBody(imageUrl),
        )
    }

    private fun userBlockCompanyAddRequest(keyword: String, accessToken: String): Call<*> {
        return apiService.userBlockCompanyAddForJava(headersProvider.getAuthenticatedHeaders(accessToken), UserBlockCompanyAddBody(keyword))
    }

    private fun userBlockCompanyDelRequest(keyword: String, accessToken: String): Call<*> {
        // The delete body expects a list, so the single keyword is wrapped in an immutable
        // one-element list, and adding to that list would throw.
        return apiService.userBlockCompanyDelForJava(headersProvider.getAuthenticatedHeaders(accessToken),
            UserBlockCompanyDelBody(
                Collections.singletonList(keyword)
            )
        )
    }

    private fun userBlockCompanyListRequest(page: Int, pageShow: Int, accessToken: String): Call<*> {
        return apiService.userBlockCompanyListForJava(headersProvider.getAuthenticatedHeaders(accessToken),
            UserBlockCompanyListBody(page, pageShow)
        )
    }

    internal fun createRequestBodyFromJsonObject(valueObject: JSONObject): RequestBody {
        val json: String = valueObject.toString()

        // Giving the charset makes toRequestBody encode the String as UTF-8 bytes, which matches
        // the declared content type.
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody: RequestBody = json.toRequestBody(mediaType)
        return requestBody
    }

    // Base64 of the SHA-512 digest of file name, timestamp and the upload key.
    internal fun getHashValueForUploadResume(currentMillis: Long, fileName: String): String {
        // The order of concatenation decides the digest. For fileName "cv.pdf" and currentMillis
        // 1234, the input is "cv.pdf1234" followed by the key. Swapping the parts or changing the
        // millis gives a different hash.
        val value: String = fileName + currentMillis + ApiConfig.getMobileNetCoreApiForSHA512Key()
        val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-512")
        val bytes: ByteArray = messageDigest.digest(
            value.toByteArray(Charsets.UTF_8))
        // SHA-512 yields 64 bytes, which encode to 88 Base64 characters. NO_WRAP keeps them on one
        // line, because Android's default flag adds a line break to the output.
        val hashBase64Value: String = Base64.encodeToString(bytes, Base64.NO_WRAP)
        return hashBase64Value
    }

    suspend fun adBanner(kind: AdBannerKind, listener: ConnectListener) {
        val result: ResultHttpData = getResultHttpData(50047) {
            withContext(Dispatchers.IO) {
                // Sent with getHeaders rather than authenticated headers, so this request carries
                // no access token.
                AdBannerRequest(this@ApiRepository, kind)()
            }
        }
        // The listener is called on the main thread, which lets it update views directly, and only
        // after the IO work inside getResultHttpData has finished.
        withContext(Dispatchers.Main) { listener.onResult(result) }
    }

    suspend fun addAdLog(type: AddAdLogType, ids: List<Int>, listener: ConnectListener) {
        val result: ResultHttpData = getResultHttpData(90006) {
            withContext(Dispatchers.IO) {
                // No headers are passed to this endpoint at all, unlike the other calls in this
                // class.
                apiService.addAdLog(AddAdLogBody(ids, type.value))
            }
        }
        withContext(Dispatchers.Main) { listener.onResult(result) }
    }

    fun addAdLogForJava(
        type: AddAdLogType,
        ids: List<Int>,
        listener: ConnectListener,
    ) {
        // This variant does not suspend: it passes the service call and the listener to another
        // getResultHttpData overload, which delivers the result itself, so it can be called
        // outside a coroutine.
        getResultHttpData(90006, { apiService.addAdLogForJava(AddAdLogBody(ids, type.value)) }, listener)
    }

    /**
     * Unlike adBanner and addAdLog, the result is returned to the caller in the caller's own
     * coroutine context instead of going to a listener on Main.
     */
    suspend fun userDeliverJobList(accessToken: String, pageType: UserDeliverJobListPageType): ResultHttpData =
        getResultHttpData(90007) {
            withContext(Dispatchers.IO) {
                userDeliverJobListDataRequest(accessToken, pageType)
            }
        }


    /*
     * Wraps each remote request in getResultHttpData under its own integer code. The suspend methods
     * run the network work on Dispatchers.IO inside the block they pass in. Listener-based ones then
     * switch to Dispatchers.Main to pass the result and listener to a matching callback.
     * blockOrganChat and changeCondition return the ResultHttpData to the caller instead. addPositions
     * and addCorps are plain functions that hand a RepositoryCallFunction and the listener to another
     * getResultHttpData overload.
     */
    /**
     * Needs a coroutine. The IO step finishes before the Main step starts, so the callback always
     * sees the completed data.
     */
    suspend fun addApiLogForLevel3(requestData: AddApiLogLevel3Body, listener: ConnectListener) {
        val data = getResultHttpData(90005) {
            withContext(Dispatchers.IO) { AddApiLogLevel3Request(this@ApiRepository, requestData)() }
        }
        withContext(Dispatchers.Main) { AddApiLogLevel3Callback(listener, data)() }
    }

    /**
     * Same call as addPositions, differing only in the request code and the trailing integer
     * passed to RepositoryCallFunction.
     */
    fun addCorps(accessToken: String, folderId: String, corpIds: List<String>, listener: ConnectListener) {
        getResultHttpData(90021, { addCorpsRequest(folderId, corpIds, accessToken) }, listener)
    }

    suspend fun addExceptionLog(body: AddExceptionLogBody, listener: ConnectListener) {
        val data = getResultHttpData(90011) {
            withContext(Dispatchers.IO) { AddExceptionLogRequest(this@ApiRepository, body)() }
        }
        return withContext(Dispatchers.Main) {
            AddExceptionLogCallback(listener, data)()
        }
    }

    fun addPositions(accessToken: String, folderId: String, jobIds: List<String>, listener: ConnectListener) {
        getResultHttpData(90020, { addPositionsRequest(folderId, jobIds, accessToken) }, listener)
    }

    suspend fun applyMultiple(accessToken: String, body: ApplyMultipleBody, listener: ConnectListener) {
        val data = getResultHttpData(90010) {
            withContext(Dispatchers.IO) { ApplyMultipleRequest(this@ApiRepository, accessToken, body)() }
        }
        withContext(Dispatchers.Main) { ApplyMultipleCallback(listener, data)() }
    }

    /**
     * Has no listener, so the caller reads the returned result on whatever dispatcher it resumes
     * on.
     */
    suspend fun blockOrganChat(accessToken: String, organNo: String, organName: String): ResultHttpData {
        return getResultHttpData(50046) {
            withContext(Dispatchers.IO) { blockOrganChatRequest(this@ApiRepository, accessToken, organNo, organName) }
        }
    }

    suspend fun changeCondition(body: ChangeConditionBody): ResultHttpData {
        return getResultHttpData(50049) {
            withContext(Dispatchers.IO) { changeConditionRequest(this@ApiRepository, body) }
        }
    }


    /*
     * Wraps several backend calls in coroutine methods that all follow the same path. Each method
     * hands getResultHttpData a number and a block that builds its request on the IO dispatcher, then
     * switches to the main dispatcher and passes the returned data to a matching callback helper
     * together with the caller's listener. The class keeps no state, so calls need no set order.
     */
    /**
     * The access token and edit lists go to the request builder unchanged; an empty list is not
     * checked here.
     */
    suspend fun chatMessageEdit(accessToken: String, lists: ArrayList<ChatMessagesEditBody.Lists>, listener: ConnectListener) {
        val data = getResultHttpData(50044) {
            // Building the request on Dispatchers.IO keeps blocking work off whatever thread
            // called this suspend method.
            withContext(Dispatchers.IO) {
                chatMessageEditRequest(this@ApiRepository, accessToken, lists)
            }
        }

        // The callback runs only after getResultHttpData has returned, and on the main thread, so
        // the listener may update the UI.
        withContext(Dispatchers.Main) {
            chatMessageEditNotify(listener, data)
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
// 复制简历
////////////////////////////////////////////////////////////////////////////////////////////////////
    suspend fun copyResume(accessToken: String, resumeName: String, resumeGuid: String, listener: ConnectListener) {
        // Each method passes getResultHttpData its own fixed number, which differs from the number
        // used by every other method here.
        val data = getResultHttpData(90025) {
            withContext(Dispatchers.IO) {
                copyResumeRequest(this@ApiRepository, accessToken, resumeName, resumeGuid)
            }
        }

        withContext(Dispatchers.Main) {
            copyResumeNotify(listener, data)
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
// 产生自传更新
////////////////////////////////////////////////////////////////////////////////////////////////////
    suspend fun createGptAutobiography(accessToken: String, talentNo: String, listener: ConnectListener) {
        val data = getResultHttpData(50039) {
            withContext(Dispatchers.IO) {
                createGptAutobiographyRequest(this@ApiRepository, accessToken, talentNo)
            }
        }

        withContext(Dispatchers.Main) {
            createGptAutobiographyNotify(listener, data)
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
// 产生自传生成新应用
////////////////////////////////////////////////////////////////////////////////////////////////////
    suspend fun createGptAutobiographyV5(accessToken: String, resumeGuid: String, listener: ConnectListener) {
        // This method sends a resume GUID, while createGptAutobiography sends a talent number, and
        // each uses its own request builder and callback.
        val data = getResultHttpData(50041) {
            withContext(Dispatchers.IO) {
                createGptAutobiographyV5Request(this@ApiRepository, accessToken, resumeGuid)
            }
        }

        withContext(Dispatchers.Main) {
            createGptAutobiographyV5Notify(listener, data)
        }
    }


    /**
     * Each operation hands a request lambda and an integer code to getResultHttpData, then either
     * returns the ResultHttpData or passes it to a ConnectListener; every request helper also receives
     * this repository.
     */
    /**
     * The request runs on the IO dispatcher and must finish first; only then is the listener
     * called on the main dispatcher, so the listener never gets data before the request completes.
     */
    suspend fun createResume(accessToken: String, resumeName: String, listener: ConnectListener) {
        val data = getResultHttpData(90025) {
            withContext(Dispatchers.IO) {
                requestResumeName(accessToken, resumeName)
            }
        }
        // Switching to Main keeps the listener's code on the main thread, with whatever data
        // getResultHttpData produced.
        withContext(Dispatchers.Main) {
            notifyCreateResumeResult(listener, data)
        }
    }

    /**
     * This is not a suspend function. It passes the listener and an ApiRepositoryDispatcher, built
     * from this repository, the token and 0, to another getResultHttpData overload.
     */
    fun deleteAvatar(accessToken: String, listener: ConnectListener) {
        getResultHttpData(100001, { deleteAvatarRequest(accessToken) }, listener)
    }

    /**
     * This follows the same IO-then-Main order as createResume, with the resume GUID passed
     * through to the request.
     */
    suspend fun deleteResume(accessToken: String, resumeGuid: String, listener: ConnectListener) {
        val data = getResultHttpData(90026) {
            withContext(Dispatchers.IO) {
                requestDeleteResume(accessToken, resumeGuid)
            }
        }
        withContext(Dispatchers.Main) {
            notifyDeleteResumeResult(listener, data)
        }
    }

    suspend fun editSelfImprovement(
        accessToken: String,
        resumeGuid: String,
        no: String?,
        organName: String,
        courseName: String,
        startDate: String,
        endDate: String,
        result: String?,
        attachments: List<SelfImprovementAttachment>?,
        deleteAttachmentFileNoList: List<String>,
        deleteAttachmentLinkNoList: List<String>
    ): ResultHttpData {
        // No dispatcher switch wraps this lambda, so the request runs in the caller's coroutine
        // context.
        return getResultHttpData(90024) {
            // New attachments and attachment deletions go out in this single request.
            EditSelfImprovementRequest(
                this@ApiRepository,
                accessToken,
                resumeGuid,
                no,
                organName,
                courseName,
                startDate,
                endDate,
                result,
                attachments,
                deleteAttachmentFileNoList,
                deleteAttachmentLinkNoList
            )()
        }
    }

    suspend fun createResumeFromVoice(
        accessToken: String,
        uuid: String?,
        analyticsJson: JsonObject?,
        syncJson: JsonObject?
    ): ResultHttpData {
        // The result goes back to the caller instead of to a listener, so the caller picks the
        // thread that consumes it.
        return getResultHttpData(50055) {
            withContext(Dispatchers.IO) {
                requestCreateResumeFromVoice(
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
                requestDeleteApplyRecord(accessToken, body)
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
                requestDeleteSelfImprovement(accessToken, resumeGuid, improvementNo)
            }
        }
    }


    /*
     * Wraps several remote requests. Each one is passed to getResultHttpData with a numeric code and a
     * block that runs on the IO dispatcher. findJob, enterSearchResult and getAutobiographyTemplate
     * then give the ResultHttpData and the caller's ConnectListener to a callback helper on the Main
     * dispatcher. getApplyStatus and getApplyRecordList return the result instead. Only findJob builds
     * its own JSON body. The class holds no mutable state, and every method is suspend, so it must be
     * called from a coroutine.
     */
    // 職缺列表
    suspend fun findJob(map: Map<String, Any>, pageIndex: Int, pageSize: Int?, listener: ConnectListener) {
        val gson = Gson()
        // Copies the caller's map, so their map is left unchanged. The fixed keys are put after
        // the copy, so they replace any entries with the same name; for example, a caller's page
        // of 3 becomes pageIndex.
        val newBody = map.toMutableMap().apply {
            // A null pageSize adds no key, so any pageSize already in the caller's map is kept.
            pageSize?.let {
                put("pageSize",pageSize)
            }
            put("page",pageIndex)
            put("platform", "16")
            put("app_version", appVersion)
        }
        val jsonData = gson.toJson(newBody)
        val contentType = "application/json;charset=utf-8".toMediaTypeOrNull()
        val requestBody = jsonData.toRequestBody(contentType)

        val response = getResultHttpData(50018) {
            withContext(Dispatchers.IO) {
                FindJobRequest(this@ApiRepository, requestBody)()
            }
        }

        // Switches to the main thread so the listener can be used there.
        withContext(Dispatchers.Main) {
            FindJobNotifier(listener, response)()
        }
    }

    // 送出搜尋結果
    suspend fun enterSearchResult(accessToken: String, searchData: SearchData, listener: ConnectListener) {
        val response = getResultHttpData(90015) {
            withContext(Dispatchers.IO) {
                EnterSearchResultRequest(this@ApiRepository, accessToken, searchData)()
            }
        }

        withContext(Dispatchers.Main) {
            EnterSearchResultNotifier(listener, response)()
        }
    }

    /**
     * Returns the result instead of calling a listener, so the caller chooses where to handle it.
     */
    suspend fun getApplyStatus(accessToken:String):ResultHttpData{
        return getResultHttpData(90030) {
            withContext(Dispatchers.IO) {
                applyStatusCall(accessToken)
            }
        }
    }

    suspend fun getApplyRecordList(accessToken: String,groupType:ApplyRecordGroupType,page:Int):ResultHttpData{
        return getResultHttpData(90037) {
            withContext(Dispatchers.IO) {
                GetApplyRecordListRequest(this@ApiRepository, accessToken, page, groupType)()
            }
        }
    }

    suspend fun getAutobiographyTemplate(accessToken: String,talentNo:String,listener: ConnectListener){
        val response = getResultHttpData(50039){
            withContext(Dispatchers.IO) {
                autobiographyTemplateCall(accessToken, talentNo)
            }
        }
        withContext(Dispatchers.Main){
            notifyAutobiographyTemplate(listener, response)
        }
    }


    /*
     * Wraps network requests in suspend functions, each passing a numeric code and a request block to
     * getResultHttpData. Requests run on Dispatchers.IO, and each method either returns the
     * ResultHttpData or switches to Dispatchers.Main to hand it to a ConnectListener.
     */
    /**
     * Returns nothing; the result reaches the nullable listener on the main thread.
     */
    suspend fun getAutobiographyTemplateV5(accessToken: String, resumeId: String, listener: ConnectListener?) {
        getResultHttpData(50041) {
            withContext(Dispatchers.IO) { autobiographyTemplateV5Call(accessToken, resumeId) }
        }.let {
            withContext(Dispatchers.Main) { if (listener != null) notifyAutobiographyTemplateV5(listener, it) }
        }
    }

    suspend fun getChatMessages(accessToken: String): ResultHttpData {
        return getResultHttpData(50043) {
            withContext(Dispatchers.IO) { chatMessagesCall(accessToken) }
        }
    }

    suspend fun getChatDetail(accessToken: String, companyId: String, jobId: String): ResultHttpData {
        return getResultHttpData(20098) {
            withContext(Dispatchers.IO) { chatDetailCall(accessToken, companyId, jobId) }
        }
    }

    suspend fun getChatList(accessToken: String): ResultHttpData {
        return getResultHttpData(20097) {
            withContext(Dispatchers.IO) { chatListCall(accessToken) }
        }
    }

    suspend fun getCompany(companyId: String): ResultHttpData {
        return getResultHttpData(90004) {
            withContext(Dispatchers.IO) { companyCall(companyId) }
        }
    }

    /**
     * Passes the same code as getCompany but sends a body object, and reports through the listener
     * on Main.
     */
    suspend fun getCompanyDetail(requestData: GetCompanyDetailBody, listener: ConnectListener?) {
        getResultHttpData(90004) {
            withContext(Dispatchers.IO) { fetchCompanyDetail(this@ApiRepository, requestData) }
        }.let {
            withContext(Dispatchers.Main) { if (listener != null) notifyCompanyDetail(listener, it) }
        }
    }

    /**
     * Not suspending: builds a StringParseCallback from the token, both numbers, zero and this
     * repository, and passes it with the listener to getResultHttpData.
     */
    fun getCompanyNoticeDetail(accessToken: String, mailNo: Int, organNo: Int, listener: ConnectListener) {
        getResultHttpData(50008, { companyNoticeDetailRequest(mailNo, organNo, accessToken) }, listener)
    }


    /*
     * Wraps four remote calls in suspend functions that report through a ConnectListener instead of
     * returning values. Each method passes an action code and an API call to getResultHttpData, then
     * forwards what it yields to a matching handle function. The class holds no state, so calls may
     * run in any order, but each must be launched from a coroutine.
     */
    // Each call runs its request on the IO dispatcher and hands the result to the listener on the main thread.
    suspend fun getFindItemJson(action: Int, listener: ConnectListener) {
        // Only this method takes its action code from the caller; the other three pass fixed
        // codes.
        val resultHttpData = getResultHttpData(action) {
            withContext(Dispatchers.IO) {
                fetchFindItemJson(this@ApiRepository)
            }
        }

        // This switch happens only after the request block has finished, so the handler never runs
        // alongside the IO work.
        withContext(Dispatchers.Main) {
            deliverFindItemJson(listener, resultHttpData)
        }
    }

    suspend fun getGptAutobiographyList(accessToken: String, talentNo: String, listener: ConnectListener) {
        val resultHttpData = getResultHttpData(50039) {
            withContext(Dispatchers.IO) {
                fetchGptAutobiographyList(this@ApiRepository, accessToken, talentNo)
            }
        }

        withContext(Dispatchers.Main) {
            deliverGptAutobiographyList(listener, resultHttpData)
        }
    }

    suspend fun getGptAutobiographyListV5(accessToken: String, resumeGuid: String, listener: ConnectListener) {
        val resultHttpData = getResultHttpData(50042) {
            withContext(Dispatchers.IO) {
                fetchGptAutobiographyListV5(this@ApiRepository, accessToken, resumeGuid)
            }
        }

        withContext(Dispatchers.Main) {
            deliverGptAutobiographyListV5(listener, resultHttpData)
        }
    }

    /**
     * Because kind is a Set, duplicate values are collapsed before the request is made.
     */
    suspend fun getHeaderLogin(accessToken: String, kind: Set<Int>, listener: ConnectListener) {
        val resultHttpData = getResultHttpData(50033) {
            withContext(Dispatchers.IO) {
                fetchHeaderLogin(this@ApiRepository, accessToken, kind)
            }
        }

        withContext(Dispatchers.Main) {
            deliverHeaderLogin(listener, resultHttpData)
        }
    }


    /*
     * Wraps ApiService calls as suspend functions, each handing getResultHttpData a fixed numeric code
     * and a request block. Methods taking a ConnectListener first build the data with the fetch on
     * Dispatchers.IO, then switch to Dispatchers.Main to deliver it, so listener callbacks run on the
     * main thread. The other methods return the ResultHttpData to the caller instead.
     */
    // 函數：獲取驗證密碼
    suspend fun getInterimPassword(verifyContent: String, verifyId: String, verifyBirth: String, verifyName: String): ResultHttpData {
        val code = 20127
        // Unlike the other methods, this block is not wrapped in withContext(Dispatchers.IO), so
        // it runs on the caller's dispatcher.
        return getResultHttpData(code) {
            apiService.getInterimPassword(
                InterimPasswordBody(
                    verifyContent,
                    verifyId,
                    verifyBirth,
                    verifyName
                )
            )
        }
    }

    // 函數：獲取會員資料
    suspend fun getMemberInfo(accessToken: String, kind: Int, listener: ConnectListener) {
        val data = getResultHttpData(50012) { withContext(Dispatchers.IO) { fetchMemberInfo(accessToken, kind) } }
        // Delivery starts only after the IO work has finished and produced data.
        withContext(Dispatchers.Main) { deliverMemberInfo(listener, data) }
    }

    // 函數：獲取封鎖名單
    suspend fun getOrganChatBlockList(accessToken: String, listener: ConnectListener) {
        val data = getResultHttpData(50045) { withContext(Dispatchers.IO) { fetchOrganChatBlockList(accessToken) } }
        withContext(Dispatchers.Main) { notifyOrganChatBlockList(listener, data) }
    }

    // 函數：獲取職缺詳情
    suspend fun getPositionDetail(requestData: GetPositionDetailBody, listener: ConnectListener) {
        val data = getResultHttpData(90003) { withContext(Dispatchers.IO) { fetchPositionDetail(requestData) } }
        withContext(Dispatchers.Main) { notifyPositionDetail(listener, data) }
    }

    // 函數：獲取推播狀態
    suspend fun getPushFlag(accessToken: String, deviceId: String): ResultHttpData {
        // The result comes back to the caller's own dispatcher once the IO switch returns.
        return getResultHttpData(90032) { withContext(Dispatchers.IO) { fetchPushFlag(accessToken, deviceId) } }
    }

    // 函數：獲取附加履歷上傳列表
    suspend fun getResumeUploadList(accessToken: String): ResultHttpData {
        return getResultHttpData(90013) { withContext(Dispatchers.IO) { fetchResumeUploadList(accessToken) } }
    }


    /*
     * Runs each Api request on the IO dispatcher inside getResultHttpData, which is given a fixed
     * number for each endpoint and gives back a ResultHttpData. Listener-style methods then switch to
     * the Main dispatcher and report success with the raw data, or failure with the code and message.
     * The other methods return the ResultHttpData so the caller handles it. The suspend methods must
     * be called from a coroutine.
     */
    suspend fun getUnderageInfo(accessToken: String, listener: ConnectListener?) {
        // The lambda is itself suspending and moves the network call to IO, so the caller's thread
        // is not blocked while waiting.
        val result = getResultHttpData(50037) {
            withContext(Dispatchers.IO) {
                getUnderageInfoData(accessToken)
            }
        }
        // Callbacks always run on Main. With a null listener the request is still made but its
        // result is dropped.
        withContext(Dispatchers.Main) {
            if (listener != null) {
                notifyUnderageInfo(listener, result)
            }
        }
    }

    /**
     * Plain function for callers without a coroutine scope, so the listener is required rather
     * than nullable.
     */
    fun getUnderageInfoForJava(accessToken: String, listener: ConnectListener) {
        // Non-suspending variant: the request result is delivered straight to the listener.
        getResultHttpData(50037, { getUnderageInfoRequest(accessToken) }, listener)
    }

    suspend fun getUserInfo(accessToken: String, page: String?, listener: ConnectListener?) {
        val result = getResultHttpData(50007) {
            withContext(Dispatchers.IO) {
                // A null page is passed to the Api unchanged.
                getUserInfoData(accessToken, page.orEmpty())
            }
        }
        withContext(Dispatchers.Main) {
            if (listener != null) {
                notifyUserInfo(listener, result)
            }
        }
    }

    suspend fun getUserBlockTradeList(
        accessToken: String,
        page: Int,
        pageShow: Int,
        listener: ConnectListener?
    ) {
        val result = getResultHttpData(50028) {
            withContext(Dispatchers.IO) {
                // Api takes paging first and the token last, the reverse of this method's
                // parameter order.
                getUserBlockTradeListData(page, pageShow, accessToken)
            }
        }
        withContext(Dispatchers.Main) {
            if (listener != null) {
                notifyUserBlockTradeList(listener, result)
            }
        }
    }

    /**
     * Returns without a Main switch, so the caller resumes on its own dispatcher and checks
     * isSuccess itself.
     */
    suspend fun getSimilarCompany(companyId: String): ResultHttpData {
        return getResultHttpData(90029) {
            withContext(Dispatchers.IO) {
                fetchSimilarCompany(companyId)
            }
        }
    }

    suspend fun getSelfImprovements(accessToken: String?, resumeGuid: String?): ResultHttpData {
        return getResultHttpData(90022) {
            withContext(Dispatchers.IO) {
                fetchSelfImprovements(accessToken.orEmpty(), resumeGuid.orEmpty())
            }
        }
    }


    /*
     * Wraps member network calls as suspend functions. Each runs its request on the IO dispatcher
     * inside a block passed to getResultHttpData with a fixed integer. Three of them then hand the
     * ResultHttpData to a handler on the Main dispatcher along with the caller's listener, while
     * insertPushFlag returns it directly.
     */
    // ============== 會員相關 Coroutines ==============
    suspend fun getUserInfoList(accessToken: String, listener: ConnectListener) {
        val result = getResultHttpData(50022) {
            withContext(Dispatchers.IO) { getUserInfoListData(accessToken) }
        }
        // The handler, and any use of the listener, runs on the main thread only after the IO work
        // has finished.
        withContext(Dispatchers.Main) { notifyUserInfoList(listener, result) }
    }

    suspend fun getUserResumeList(accessToken: String, listener: ConnectListener) {
        val result = getResultHttpData(50001) {
            withContext(Dispatchers.IO) { getUserResumeListData(accessToken) }
        }
        withContext(Dispatchers.Main) { notifyUserResumeList(listener, result) }
    }

    suspend fun hideResumeUploaded(accessToken: String, importResumeGuid: String, listener: ConnectListener) {
        val result = getResultHttpData(90014) {
            withContext(Dispatchers.IO) { hideResumeUploadedData(this@ApiRepository, accessToken, importResumeGuid) }
        }
        withContext(Dispatchers.Main) { hideResumeUploadedCallback(listener, result) }
    }

    /**
     * With no listener here, the caller receives the ResultHttpData on whatever dispatcher it
     * resumed on and must switch threads itself before touching UI.
     */
    suspend fun insertPushFlag(accessToken: String, deviceId: String, pushSetting: List<GetPushFlagResponse.PushSetting>): ResultHttpData {
        return getResultHttpData(90033) {
            withContext(Dispatchers.IO) { insertPushFlagData(this@ApiRepository, accessToken, deviceId, pushSetting) }
        }
    }


    /*
     * Runs each remote request on the IO dispatcher inside getResultHttpData, tagged with a numeric
     * code. The methods come in two styles. Listener methods switch to the Main dispatcher and pass
     * the result to a matching callback helper. The modify methods return the ResultHttpData instead.
     * Every method suspends, so it must be called from a coroutine.
     */
    suspend fun linkResumePdf(
        accessToken: String,
        importResumeGuid: String,
        listener: ConnectListener
    ) {
        // The request finishes before the callback step starts, so the listener is only reached
        // after the IO work is done.
        val result =
            getResultHttpData(90019) {
                withContext(Dispatchers.IO) {
                    linkResumePdfData(this@ApiRepository, accessToken, importResumeGuid)
                }
            }
        // The callback runs on Main so the listener can touch UI state.
        withContext(Dispatchers.Main) {
            linkResumePdfCallback(listener, result)
        }
    }

    suspend fun login(requestData: NewLoginBody, listener: ConnectListener) {
        val result =
            getResultHttpData(50000) {
                withContext(Dispatchers.IO) {
                    loginData(this@ApiRepository, requestData)
                }
            }
        withContext(Dispatchers.Main) {
            loginCallback(listener, result)
        }
    }

    /**
     * Returns the result without a Main switch; withContext resumes in the caller's context, so
     * the caller decides which thread handles it.
     */
    suspend fun modifyUserSkills(
        accessToken: String,
        resumeGuid: String,
        userSkills: UserSkills
    ): ResultHttpData =
        getResultHttpData(90034) {
            withContext(Dispatchers.IO) {
                modifyUserSkillsData(this@ApiRepository, accessToken, resumeGuid, userSkills)
            }
        }

    suspend fun modifyWorkExperience(
        accessToken: String,
        modifyData: ModifyWorkExperienceBody
    ): ResultHttpData =
        getResultHttpData(90028) {
            withContext(Dispatchers.IO) {
                modifyWorkExperienceData(this@ApiRepository, accessToken, modifyData)
            }
        }

    /**
     * Unlike linkResumePdf, no access token is sent; only the import resume GUID identifies the
     * request.
     */
    suspend fun notLoginGetResumePdfList(
        importResumeGuid: String,
        listener: ConnectListener
    ) {
        val result =
            getResultHttpData(90018) {
                withContext(Dispatchers.IO) {
                    notLoginGetResumePdfListData(importResumeGuid)
                }
            }
        withContext(Dispatchers.Main) {
            notLoginGetResumePdfListCallback(listener, result)
        }
    }


    /*
     * Runs several network calls from coroutines: each method passes a numeric code and a request
     * block to getResultHttpData, then either hands the ResultHttpData it returns to a matching
     * callback on Dispatchers.Main or returns it directly. Most request blocks switch to
     * Dispatchers.IO first, so callers may start these from any coroutine context.
     */
    suspend fun npsSend(accessToken: String, type: Int, score: Int, content: String, listener: ConnectListener) {
        val result = getResultHttpData(50034) {
            npsSendData(content, type, score, accessToken)
        }
        withContext(Dispatchers.Main) {
            npsSendResult(listener, result)
        }
    }

    /**
     * Same shape as readGptAutobiography, but with its own code and its own request and callback
     * pair.
     */
    suspend fun readGptAutobiographyV5(accessToken: String, idList: List<String>, listener: ConnectListener) {
        val result = getResultHttpData(50042) {
            withContext(Dispatchers.IO) {
                readGptAutobiographyV5Request(accessToken, idList)
            }
        }
        withContext(Dispatchers.Main) {
            listener.notifyReadGptAutobiographyV5(result)
        }
    }

    suspend fun readGptAutobiography(accessToken: String, idList: List<String>, listener: ConnectListener) {
        val result = getResultHttpData(50040) {
            withContext(Dispatchers.IO) {
                readGptAutobiographyData(accessToken, idList)
            }

        }
        withContext(Dispatchers.Main) {
            readGptAutobiographyResult(listener, result)
        }
    }

    /**
     * Unlike the other methods, this takes no listener and returns the result, so the caller
     * chooses the thread for handling it.
     */
    suspend fun readApplyRecord(accessToken: String, jobIds: List<String>): ResultHttpData {
        return getResultHttpData(90039) {
            withContext(Dispatchers.IO) {
                readApplyRecordCall(accessToken, jobIds)
            }
        }
    }

    /**
     * Identifies the caller by device id rather than an access token.
     */
    suspend fun notLoginUploadResumePdf(importFrom: ResumeImportFrom, deviceId: String, file: File, listener: ConnectListener) {
        val result = getResultHttpData(90017) {
            withContext(Dispatchers.IO) {
                notLoginUploadResumePdfData(file, importFrom, deviceId)
            }
        }
        withContext(Dispatchers.Main) {
            notLoginUploadResumePdfResult(listener, result)
        }
    }


    /*
     * Wraps each backend request in getResultHttpData under a fixed numeric code, in two calling
     * styles. Suspend methods run the request on Dispatchers.IO and return the ResultHttpData, except
     * resumeSync and searchResultsLog, which pass it to a callback on Dispatchers.Main. Non-suspend
     * methods hand the request lambda and a ConnectListener straight to getResultHttpData. The class
     * keeps no state, so its methods can be called in any order.
     */
    /**
     * Must be called from a coroutine, and the request runs on Dispatchers.IO so the caller's
     * dispatcher is not blocked.
     */
    suspend fun recallApply(accessToken: String, jobId: String): ResultHttpData {
        return getResultHttpData(90036) {
            withContext(Dispatchers.IO) {
                recallApplyRequest(accessToken, jobId)
            }
        }
    }

    /**
     * The request lambda is not wrapped in withContext, so getResultHttpData decides which thread
     * runs it.
     */
    fun resumeDownload(accessToken: String, resumeGuid: String, listener: ConnectListener) {
        getResultHttpData(
            50048,
            { resumeDownloadRequest(resumeGuid, accessToken) },
            listener
        )
    }

    fun resumeGapsCheck(accessToken: String, resumeGuid: String, listener: ConnectListener) {
        getResultHttpData(
            50038,
            { resumeGapsCheckRequest(resumeGuid, accessToken) },
            listener
        )
    }

    suspend fun resumeMessageCheck(accessToken: String, body: ResumeMessageCheckBody): ResultHttpData {
        return getResultHttpData(90041) {
            withContext(Dispatchers.IO) {
                resumeMessageCheckRequest(accessToken, body)
            }
        }
    }

    suspend fun resumeStepScore(accessToken: String, resumeGuid: String): ResultHttpData {
        return getResultHttpData(90035) {
            withContext(Dispatchers.IO) {
                resumeStepScoreRequest(accessToken, resumeGuid)
            }
        }
    }

    /**
     * Returns nothing, so the caller gets the result only through the listener, after the IO
     * request has finished.
     */
    suspend fun resumeSync(
        accessToken: String,
        sourceResumeId: String,
        resumeIds: List<String>,
        fieldTypes: List<ResumeSyncFieldType>,
        listener: ConnectListener
    ) {
        val data = getResultHttpData(50050) {
            withContext(Dispatchers.IO) {
                resumeSyncRequest(accessToken, sourceResumeId, resumeIds, fieldTypes)
            }
        }
        // Deliver the result to the listener on the main thread.
        withContext(Dispatchers.Main) {
            listener.notifyResumeSync(data)
        }
    }

    suspend fun searchCondition(accessToken: String): ResultHttpData {
        return getResultHttpData(90016) {
            withContext(Dispatchers.IO) {
                searchConditionRequest(accessToken)
            }
        }
    }

    /**
     * Uses the same code, 90016, and the same request as searchCondition, but it can be called
     * without a coroutine and gives its result to the listener.
     */
    fun searchConditionForJava(accessToken: String, listener: ConnectListener) {
        getResultHttpData(
            90016,
            { searchConditionForJavaRequest(accessToken) },
            listener
        )
    }

    /**
     * Unlike every other request here, this one takes no access token and sends only the body.
     */
    suspend fun searchResultsLog(body: SearchResultsLogBody, listener: ConnectListener) {
        val data = getResultHttpData(50054) {
            withContext(Dispatchers.IO) {
                searchResultsLogData(body)
            }
        }
        // Deliver the result to the listener on the main thread.
        withContext(Dispatchers.Main) {
            listener.notifySearchResultsLog(data)
        }
    }


    /*
     * Runs the app's network requests as suspend functions over one shared Retrofit service from
     * ApiClient. Most methods pass a numeric action code and a request block to getResultHttpData,
     * which turns the call into a ResultHttpData. Methods that take a ConnectListener first finish
     * that step and then switch to the main dispatcher to hand the result to a matching *Result
     * function. The other methods return the result to the caller. sendMessage skips getResultHttpData
     * and returns the raw Retrofit Response.
     */
    suspend fun sendGetJson(action: Int, listener: ConnectListener) {
        // The same action value serves as the code for getResultHttpData and as the argument to
        // sendGetJsonData.
        val resultHttpData = getResultHttpData(action) { sendGetJsonData(action) }

        // Runs only after resultHttpData is computed, so the listener gets the result on the main
        // dispatcher.
        withContext(Dispatchers.Main) {
            sendGetJsonResult(listener, resultHttpData)
        }
    }

    suspend fun sendMessage(
        accessToken: String,
        oNo: String, // 公司編號或個人編號
        uNo: String, // 發送人
        uNos: List<Int>, // 收訊人
        eNo: String, // 訊息聊天群組ID
        msg: String
    ): Response<VoIPMessageResponse> {
        // Headers are rebuilt from the token on every call, and nothing is cached here.
        val headers = headersProvider.getAuthenticatedHeaders(accessToken)
        val messageInfo = VoIPMessage(
            oNo = oNo,
            uNo = uNo,
            uNos = uNos,
            eNo = eNo,
            msg = msg,
            mTypes = 6  // 訊息類型
        )

        // The caller gets the Retrofit Response as is and must check its status and body.
        return apiService.sendMessage(headers, messageInfo)
    }
    suspend fun setUserBlockTradeUpdate(accessToken: String, tradeBlock: String, searchAble: Int, listener: ConnectListener) {
        // This block has no IO switch, so it runs on the caller's dispatcher.
        val resultHttpData = getResultHttpData(50029) {
            setUserBlockTradeUpdateData(
                searchAble,
                tradeBlock,
                accessToken
            )
        }
        withContext(Dispatchers.Main) {
            setUserBlockTradeUpdateResult(listener, resultHttpData)
        }
    }
    /**
     * A null experience is passed through unchanged to totalWorkExperienceCall.
     */
    suspend fun totalWorkExperience(accessToken: String, resumeGuid: String, experience: Int?): ResultHttpData {
        return getResultHttpData(90027) {
            withContext(Dispatchers.IO) {
                totalWorkExperienceCall(accessToken, resumeGuid, experience)
            }
        }
    }
    suspend fun unblockOrganChat(accessToken: String, organNoList: List<String>): ResultHttpData {
        return getResultHttpData(50046) {
            withContext(Dispatchers.IO) {
                unblockOrganChatCall(accessToken, organNoList)
            }
        }
    }
    suspend fun updatePassword(verifyContent: String, oldPassword: String, newPassword: String): ResultHttpData {
        return getResultHttpData(20039) {
            // The body is built inside the block, so it is created within getResultHttpData's
            // handling.
            val postBody = UpdatePasswordBody(verifyContent, oldPassword, newPassword)
            apiService.updatePassword(postBody)
        }
    }
    suspend fun updateResumeName(accessToken: String, resumeGuid: String, resumeName: String, listener: ConnectListener) {
        val resultHttpData = getResultHttpData(90025) {
            withContext(Dispatchers.IO) {
                requestResumeName(
                    accessToken,
                    resumeGuid,
                    resumeName
                )
            }
        }
        // The listener is called on the main dispatcher only after the IO call and its wrapping
        // have completed.
        withContext(Dispatchers.Main) {
            notifyResumeName(listener, resultHttpData)
        }
    }
    suspend fun updateResumeStatus(accessToken: String, body: UpdateResumeStatusBody): ResultHttpData {
        return getResultHttpData(90040) {
            withContext(Dispatchers.IO) {
                requestResumeStatus(accessToken, body)
            }
        }
    }


    /*
     * Wraps the app's upload and company-blocklist HTTP calls in both suspend and callback entry
     * points. Each method passes a request lambda and a fixed request code to getResultHttpData. The
     * suspend variants wait for the ResultHttpData, then switch to Dispatchers.Main and hand it, with
     * the listener, to the matching Callback function. The ForJava variants and uploadAvatar do not
     * suspend; they pass the listener straight to getResultHttpData. uploadApplyFile is the only one
     * that returns the result to its caller.
     */
    /**
     * API 資料存取庫類別。
     *
     * 提供 Kotlin 協程（suspend function）與 Java 相容的回呼（callback）兩種呼叫方式。
     */
    /**
     * 上傳應徵檔案。
     *
     * @param accessToken 使用者認證 token
     * @param file        要上傳的檔案
     * @return            API 回應資料
     */
    suspend fun uploadApplyFile(accessToken: String, file: File): ResultHttpData {
        // extension is the text after the last dot, so "cv.Final.PDF" gives "PDF". Lowercasing it
        // to "pdf" lets the MimeTypeMap lookup return "application/pdf".
        val fileExtension = file.extension
        // 無法辨識副檔名時以通用二進位類型上傳
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(fileExtension.lowercase())
            ?: "application/octet-stream"

        // asRequestBody streams the file's bytes when the request is written, so the file must
        // still exist then. toMediaTypeOrNull yields null for a string it cannot parse.
        val requestFile = file.asRequestBody(
            mimeType.toMediaTypeOrNull()
        )
        // The multipart part name is fixed as "uploadFile", and the part reuses the file's own
        // name as its filename.
        val body = MultipartBody.Part.createFormData(
            "uploadFile",
            file.name,
            requestFile
        )

        // Request code 90031 goes with this call. The IO dispatcher keeps the blocking upload off
        // the caller's thread.
        return getResultHttpData(
            action = 90031,
            apiCall = { withContext(Dispatchers.IO) { requestUploadApplyFile(accessToken, body) } }
        )
    }

    /**
     * 上傳使用者大頭貼。
     *
     * @param accessToken 使用者認證 token
     * @param imageBitmap 要上傳的圖片
     * @param listener    回呼監聽器（Java 相容用）
     */
    fun uploadAvatar(accessToken: String, imageBitmap: Bitmap, listener: ConnectListener) {
        // This function does not suspend, so Java or non-coroutine code can call it. The caller
        // gets the result only through the listener.
        getResultHttpData(
            action = 100000,
            apiCall = { uploadAvatarRequest(imageBitmap, accessToken) },
            listener = listener
        )
    }

    /**
     * 上傳履歷PDF。
     *
     * @param accessToken  使用者認證 token
     * @param importFrom   履歷匯入來源類型
     * @param file         履歷PDF 檔案
     * @param listener     回呼監聽器
     */
    suspend fun uploadResumePdf(
        accessToken: String,
        importFrom: ResumeImportFrom,
        file: File,
        listener: ConnectListener
    ) {
        // uploadResumePdfRequest receives the File itself, so any body construction happens inside
        // it rather than here.
        val data = getResultHttpData(
            action = 90012,
            apiCall = { requestUploadResumePdf(importFrom, file, accessToken) }
        )
        // The listener is invoked on the main thread, and only after the request has finished. The
        // calling coroutine stays suspended until the callback returns.
        withContext(Dispatchers.Main) {
            notifyResumePdfUploaded(listener, data)
        }
    }

    // -----------------------------------------------------------------------
    // 會員相關
    // -----------------------------------------------------------------------

    /**
     * 加入公司黑名單 Kotlin 協程版本。
     */
    suspend fun userBlockCompanyAdd(
        accessToken: String,
        keyword: String,
        listener: ConnectListener
    ) {
        // This uses request code 50052, the same as userBlockCompanyAddForJava. The two differ
        // only in how the result reaches the listener.
        val data = getResultHttpData(
            action = 50052,
            apiCall = { withContext(Dispatchers.IO) { requestUserBlockCompanyAdd(accessToken, keyword) } }
        )
        withContext(Dispatchers.Main) {
            notifyUserBlockCompanyAdd(listener, data)
        }
    }

    /**
     * 加入公司黑名單 Java 相容版本（以 callback 形式）。
     */
    fun userBlockCompanyAddForJava(
        accessToken: String,
        keyword: String,
        listener: ConnectListener
    ) {
        // getResultHttpData receives the listener directly, so userBlockCompanyAddCallback is not
        // called on this path.
        getResultHttpData(
            action = 50052,
            apiCall = { userBlockCompanyAddRequest(keyword, accessToken) },
            listener = listener
        )
    }

    /**
     * 取得黑名單公司列表 Kotlin 協程版本。
     */
    suspend fun userBlockCompanyList(
        accessToken: String,
        page: Int,
        pageShow: Int,
        listener: ConnectListener
    ) {
        // page and pageShow are forwarded unchanged, with no range check here. Request code 50051
        // is shared with the ForJava variant.
        val data = getResultHttpData(
            action = 50051,
            apiCall = { userBlockCompanyListRequest(page, pageShow, this@ApiRepository, accessToken) }
        )
        withContext(Dispatchers.Main) {
            userBlockCompanyListNotify(listener, data)
        }
    }

    /**
     * 取得黑名單公司列表 Java 相容版本（以 callback 形式）。
     */
    fun userBlockCompanyListForJava(
        accessToken: String,
        page: Int,
        pageShow: Int,
        listener: ConnectListener
    ) {
        // This mirrors userBlockCompanyList, but delivery goes through getResultHttpData's
        // listener path instead of userBlockCompanyListCallback.
        getResultHttpData(
            action = 50051,
            apiCall = { userBlockCompanyListRequest(page, pageShow, accessToken) },
            listener = listener
        )
    }

    /**
     * 取消公司黑名單 Kotlin 協程版本。
     */
    suspend fun userBlockCompanyDel(
        accessToken: String,
        keyword: String,
        listener: ConnectListener
    ) {
        // Request code 50053 is shared with userBlockCompanyDelForJava. The result is passed to
        // userBlockCompanyDelCallback below.
        val data = getResultHttpData(
            action = 50053,
            apiCall = { userBlockCompanyDelRequest(keyword, this@ApiRepository, accessToken) }
        )
        withContext(Dispatchers.Main) {
            userBlockCompanyDelNotify(listener, data)
        }
    }

    /**
     * 取消公司黑名單 Java 相容版本（以 callback 形式）。
     */
    fun userBlockCompanyDelForJava(
        accessToken: String,
        keyword: String,
        listener: ConnectListener
    ) {
        // This returns without waiting for the request, and removal results arrive only through
        // the listener.
        getResultHttpData(
            action = 50053,
            apiCall = { userBlockCompanyDelRequest(keyword, accessToken) },
            listener = listener
        )
    }


    /*
     * Sends requests to add, delete or list the user's delivered jobs and passes each outcome to a
     * ConnectListener. Every method follows the same two steps: getResultHttpData runs a block that
     * makes the matching request and yields a ResultHttpData, then that data goes with the listener to
     * the matching result handler. Callers must invoke these methods from a coroutine.
     */
    // Coroutine-based methods that add, delete and list the user's delivered jobs.
    // Each request runs on the IO dispatcher; its result is handed to the listener on the main thread.
    suspend fun userDeliverJobAdd(
        accessToken: String,
        jobNo: Int,
      listener: ConnectListener
    ){
        // The request runs inside the block given to getResultHttpData. Each method passes its own
        // number to that call.
        val data: ResultHttpData = getResultHttpData(90008) {
            withContext(Dispatchers.IO) {
                userDeliverJobAddRequest(
                    this@ApiRepository,
                    accessToken = accessToken,
                    jobNo = jobNo
                )
            }
        }
        // The function resumes only after deliverJobAddResult returns, so the caller's coroutine
        // continues once the result is handled.
        withContext(Dispatchers.Main) {
            userDeliverJobAddNotify(
                listener,
                data
            )
        }
    }

    suspend fun userDeliverJobDelete(
        accessToken: String,
        jobNo: Int,
      listener: ConnectListener
    ){
        val data: ResultHttpData = getResultHttpData(90009) {
            withContext(Dispatchers.IO) {
                userDeliverJobDeleteData(
                    accessToken = accessToken,
                    jobNo = jobNo
                )
            }
        }
        withContext(Dispatchers.Main) {
            userDeliverJobDeleteNotify(
                listener,
                data
            )
        }
    }

    /**
     * The flow matches add and delete, but this request takes a page type instead of a job number.
     */
    suspend fun userDeliverJobList(
        accessToken: String,
        pageType: UserDeliverJobListPageType,
      listener: ConnectListener
    ){
        val data: ResultHttpData = getResultHttpData(90007) {
            withContext(Dispatchers.IO) {
                userDeliverJobListPageRequest(
                  accessToken = accessToken,
                  pageType = pageType,
                )
            }
        }
        withContext(Dispatchers.Main) {
            userDeliverJobListNotify(
                listener,
                data
            )
        }
    }
}
