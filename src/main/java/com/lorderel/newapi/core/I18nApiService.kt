/*
 * Declares the Retrofit endpoints of the i18n API: OS version, job language lists and packs,
 * theme, log capture, assistant events and questions, voice recording, function switches,
 * marketing list and part-time user info. The record helper functions build their bodies and call
 * the record endpoints through the repository's services. Suspend methods that return Response
 * hand back non-2xx statuses as unsuccessful Response values instead of throwing, so callers must
 * check isSuccessful; network failures still throw.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.AIAssistantEvents
import com.lorderel.newapi.model.AIAssistantQuestions
import com.lorderel.newapi.model.CatchLogResponse
import com.lorderel.newapi.model.FunctionSwitchBody
import com.lorderel.newapi.model.FunctionSwitchResponse
import com.lorderel.newapi.model.GetOsVersionBody
import com.lorderel.newapi.model.GetOsVersionResponse
import com.lorderel.newapi.model.GetThemeResponse
import com.lorderel.newapi.model.LanguageListResponse
import com.lorderel.newapi.model.LanguagePackBody
import com.lorderel.newapi.model.LanguagePackResponse
import com.lorderel.newapi.model.LatestJobLangVersionResponse
import com.lorderel.newapi.model.RecordCheckStatusBody
import com.lorderel.newapi.model.RecordCheckStatusResponse
import com.lorderel.newapi.model.RecordCreateInfoBody
import com.lorderel.newapi.model.RecordCreateInfoResponse
import com.lorderel.newapi.model.RecordDetectInfoBody
import com.lorderel.newapi.model.RecordDetectInfoResponse
import com.lorderel.newapi.model.RecordFinishedBody
import com.lorderel.newapi.model.RecordFinishedResponse
import com.lorderel.newapi.model.RecordUploadResponse
import com.lorderel.newapi.model.searchRecommend.GetMarketingListBody
import com.lorderel.newapi.model.searchRecommend.GetPartTimeUserInfoBody
import com.lorderel.newapi.model.searchRecommend.GetPartTimeUserInfoResponse
import com.lorderel.newapi.model.searchRecommend.SetPartTimeUserInfoBody
import com.lorderel.newapi.model.searchRecommend.SetPartTimeUserInfoResponse
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

interface I18nApiService {
    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL and keeps
     * its path.
     */
    @POST("get-os-version")
    suspend fun getOsVersion(@Body body: GetOsVersionBody): Response<GetOsVersionResponse>

    /**
     * Each map entry becomes a query parameter on the GET request.
     */
    @GET("get-job-lang-list")
    suspend fun getJobLangList(@QueryMap map: Map<String, String?>): Response<LanguageListResponse>

    /**
     * Call-returning variant of the same endpoint for callers outside coroutines, who must execute
     * or enqueue it themselves.
     */
    @GET("get-job-lang-list")
    fun getJobLangListForJava(@QueryMap map: Map<String, String?>): Call<LanguageListResponse>

    @POST("get-job-lang")
    suspend fun getJobLang(@Body body: LanguagePackBody): Response<LanguagePackResponse>

    /**
     * The map is written as the request body by Retrofit's configured converter.
     */
    @POST("get-theme")
    suspend fun getTheme(@Body body: Map<String, String?>): Response<GetThemeResponse>

    @GET("detect-version")
    suspend fun getLatestJobLangVersion(@QueryMap map: Map<String, String>): Response<LatestJobLangVersionResponse>

    @FormUrlEncoded
    @POST("catch-log")
    suspend fun catchLog(@FieldMap map: Map<String, String>): Response<CatchLogResponse>

    /**
     * Same path as catchLog, but the JsonObject is sent as the request body instead of form
     * fields.
     */
    @POST("catch-log")
    suspend fun catchLogJsonObj(@Body jsonObj: JsonObject): Response<CatchLogResponse>

    @POST("get-events")
    suspend fun getEvents(@Body body: Map<String, String>): Response<AIAssistantEvents>

    /**
     * The Response, its body map and each map value are all nullable, so callers must null-check
     * at every level.
     */
    @POST("get-elf-question")
    suspend fun getElfQuestions(@Body body: Map<String, String>): Response<Map<String, AIAssistantQuestions?>?>?

    @POST("record-check-status")
    suspend fun recordCheckStatus(@Body body: RecordCheckStatusBody): Response<RecordCheckStatusResponse>

    @POST("record-create-info")
    suspend fun recordCreateInfo(@Body body: RecordCreateInfoBody): Response<RecordCreateInfoResponse>

    @POST("record-detect-info")
    suspend fun recordDetectInfo(@Body body: RecordDetectInfoBody): Response<RecordDetectInfoResponse>

    @POST("record-finished")
    suspend fun recordFinished(@Body body: RecordFinishedBody): Response<RecordFinishedResponse>

    @Multipart
    @POST("record-upload")
    suspend fun recordUpload(
        @Part("security_key") securityKey: RequestBody,
        @Part("platform") platform: RequestBody,
        @Part("uuid") uuid: RequestBody,
        @Part voice: MultipartBody.Part
    ): Response<RecordUploadResponse>

    @POST("get-function-switch")
    suspend fun getFunctionSwitch(@Body body: FunctionSwitchBody): Response<FunctionSwitchResponse>

    /**
     * Returns a raw JsonElement, so the caller parses the marketing list itself.
     */
    @POST("get-marketing-list")
    suspend fun getMarketingList(@Body body: GetMarketingListBody): Response<JsonElement>

    @POST("get-parttime-user-info")
    suspend fun getPartTimeUserInfo(@Body body: GetPartTimeUserInfoBody): Response<GetPartTimeUserInfoResponse>

    @POST("set-parttime-user-info")
    suspend fun setPartTimeUserInfo(@Body body: SetPartTimeUserInfoBody): Response<SetPartTimeUserInfoResponse>
}
