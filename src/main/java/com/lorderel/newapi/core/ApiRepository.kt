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
import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.function.utils.UploadUtils
import com.lorderel.newapi.element.AdBannerKind
import com.lorderel.newapi.element.AddAdLogType
import com.lorderel.newapi.element.UserDeliverJobListPageType
import com.lorderel.newapi.model.AdBannerBody
import com.lorderel.newapi.model.AddAdLogBody
import com.lorderel.newapi.model.AddCorpsBody
import com.lorderel.newapi.model.AddPositionsBody
import com.lorderel.newapi.model.CompanyNoticeDetailBody
import com.lorderel.newapi.model.ResumeDownloadBody
import com.lorderel.newapi.model.ResumeGapsCheckBody
import com.lorderel.newapi.model.UploadAvatarBody
import com.lorderel.newapi.model.UserBlockCompanyAddBody
import com.lorderel.newapi.model.UserBlockCompanyDelBody
import com.lorderel.newapi.model.UserBlockCompanyListBody
import com.lorderel.newapi.model.UserDeliverJobListBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Call
import java.security.MessageDigest
import java.util.Collections

class ApiRepository(
    private val apiService: ApiService,
    private val appVersion: String,
    private val headersProvider: ApiHeadersProvider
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

    private fun searchConditionRequest(accessToken: String): Call<*> {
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

    private fun createRequestBodyFromJsonObject(valueObject: JSONObject): RequestBody {
        val json: String = valueObject.toString()

        // Giving the charset makes toRequestBody encode the String as UTF-8 bytes, which matches
        // the declared content type.
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val requestBody: RequestBody = json.toRequestBody(mediaType)
        return requestBody
    }

    // Base64 of the SHA-512 digest of file name, timestamp and the upload key.
    private fun getHashValueForUploadResume(currentMillis: Long, fileName: String): String {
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
                apiService.adBanner(headersProvider.getHeaders(), AdBannerBody(kind.value))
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
                apiService.getUserDeliverJobList(
                    headersProvider.getAuthenticatedHeaders(accessToken),
                    UserDeliverJobListBody(pageType.value)
                )
            }
        }
}
