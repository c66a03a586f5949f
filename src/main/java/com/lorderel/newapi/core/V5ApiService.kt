/*
 * Declares the Retrofit endpoints for one server handler path, where the query map that each
 * caller builds alone decides which operation runs and carries all of its parameters. Methods come
 * in two styles. Call<T> methods suit callers outside coroutines, which execute or enqueue the
 * call themselves. Suspend methods return Response<T>, so HTTP error codes arrive as an
 * unsuccessful Response rather than as an exception, and the caller must check isSuccessful and a
 * possibly null body.
 */
package com.lorderel.newapi.core

import com.lorderel.api.data.JobData.AllMatchConditionTypeData
import com.lorderel.api.data.JobData.AllResumeMenuTypeData
import com.lorderel.api.data.JobData.BaseResumeResult
import com.lorderel.api.data.JobData.BasicInfoData
import com.lorderel.api.data.JobData.CheckIsPointData
import com.lorderel.api.data.JobData.CollectFolderResult
import com.lorderel.api.data.JobData.CollectResult
import com.lorderel.api.data.JobData.KeywordData
import com.lorderel.api.data.JobData.OptionsVersionData
import com.lorderel.api.data.JobData.RefreshSaltData
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.ResumePreviewData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobData.WorkExperienceData
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.newapi.model.AddCollectCorpsResponse
import com.lorderel.newapi.model.AppSettingResponse
import com.lorderel.newapi.model.DelCollectCorpsResponse
import com.lorderel.newapi.model.EditCollectFolderResponse
import com.lorderel.newapi.model.MoveCollectFolderResponse
import com.google.gson.JsonElement
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface V5ApiService {

    //Login
    @GET("mobileService2024.ashx")
    fun login(
        @QueryMap options: Map<String, String>
    ): Call<UserData>

    /**
     * Coroutine form of the third-party login request: a network failure throws from the suspend
     * call, while a non-2xx status only shows on the returned Response.
     */
    @GET("mobileService2024.ashx")
    suspend fun thirdPartyLogin(
        @QueryMap options: Map<String, String>
    ): Response<UserData>

    /**
     * Same request as thirdPartyLogin, but as a Call for non-suspending code; a Call object can be
     * executed or enqueued only once, so a retry needs clone().
     */
    @GET("mobileService2024.ashx")
    fun thirdPartyLoginCall(
        @QueryMap options: Map<String, String>
    ): Call<UserData>

    /**
     * Account linking decodes its reply into CollectResult, the same model used by the job collect
     * calls.
     */
    @POST("mobileService2024.ashx")
    suspend fun thirdPartyLinkAccount(
        @QueryMap options: Map<String, String>
    ): Response<CollectResult>

    //Recommend Search
    @POST("mobileService2024.ashx")
    suspend fun getRecommendKey(
        @QueryMap options: Map<String, String>
    ): Response<List<KeywordData>>


    /**
     * The collect-folder group uses Call<T> rather than suspend, so these callers handle threading
     * through execute or enqueue.
     */
    @POST("mobileService2024.ashx")
    fun getCollectFolder(
        @QueryMap options: Map<String, String>
    ): Call<CollectFolderResult>

    /**
     * Company collect add and delete each decode into their own response model, unlike the job
     * collect pair below.
     */
    @POST("mobileService2024.ashx")
    fun addCollectCompany(
        @QueryMap options: Map<String, String>
    ): Call<AddCollectCorpsResponse>

    @POST("mobileService2024.ashx")
    fun delCollectCompany(
        @QueryMap options: Map<String, String>
    ): Call<DelCollectCorpsResponse>


    /**
     * Adding and deleting a collected job both decode into CollectResult, so one result handler
     * can serve both.
     */
    @POST("mobileService2024.ashx")
    fun addCollectJob(
        @QueryMap options: Map<String, String>
    ): Call<CollectResult>

    @POST("mobileService2024.ashx")
    fun delCollectJob(
        @QueryMap options: Map<String, String>
    ): Call<CollectResult>

    /**
     * Folder edits and moves each have a dedicated response model in the newapi model package.
     */
    @POST("mobileService2024.ashx")
    fun editCollectFolder(
        @QueryMap options: Map<String, String>
    ): Call<EditCollectFolderResponse>

    @POST("mobileService2024.ashx")
    fun moveCollectFolder(
        @QueryMap options: Map<String, String>
    ): Call<MoveCollectFolderResponse>


    //salt refresh
    @POST("mobileService2024.ashx")
    suspend fun refreshSalt(
        @QueryMap options: Map<String, String>
    ): Response<RefreshSaltData>

    //resume
    @POST("mobileService2024.ashx")
    suspend fun resumeItemArray(@QueryMap options: Map<String, String>): Response<AllResumeMenuTypeData>

    /**
     * Decodes into an Array rather than a List, so callers get a fixed-size array of ResumeData.
     */
    @POST("mobileService2024.ashx")
    suspend fun getResumeList(@QueryMap options: Map<String, String>): Response<Array<ResumeData>>

    @POST("mobileService2024.ashx")
    suspend fun getResumeBasicInfo(@QueryMap options: Map<String, String>): Response<BasicInfoData>

    @POST("mobileService2024.ashx")
    suspend fun getWorkExperienceInfo(@QueryMap options: Map<String, String>): Response<WorkExperienceData>

    @POST("mobileService2024.ashx")
    suspend fun getResumePreviewData(@QueryMap options: Map<String, String>): Response<ResumePreviewData>

    @POST("mobileService2024.ashx")
    suspend fun openResume(@QueryMap options: Map<String, String>): Response<BaseResumeResult>

    //app setting
    @POST("mobileService2024.ashx")
    suspend fun appSetting(@QueryMap options: Map<String, String>): Response<AppSettingResponse>

    //search
    @POST("mobileService2024.ashx")
    suspend fun searchItemArray(@QueryMap options: Map<String, String>): Response<JsonElement>

    /**
     * Returns OptionsVersionData, while baseVersionList returns a List<BaseOptionType>, so the two
     * option calls are parsed separately.
     */
    @POST("mobileService2024.ashx")
    suspend fun getOptionsVersion(@QueryMap options: Map<String, String>): Response<OptionsVersionData>

    @POST("mobileService2024.ashx")
    suspend fun baseVersionList(@QueryMap options: Map<String, String>): Response<List<BaseOptionType>>

    /**
     * Match conditions decode into one AllMatchConditionTypeData object, not a list.
     */
    @POST("mobileService2024.ashx")
    suspend fun matchItemArray(@QueryMap options: Map<String, String>): Response<AllMatchConditionTypeData>

    //integral
    @POST("mobileService2024.ashx")
    suspend fun checkIsPoint(@QueryMap options: Map<String, String>): Response<CheckIsPointData>
}
