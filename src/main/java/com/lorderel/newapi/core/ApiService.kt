/*
 * Declares, as a Retrofit interface, the HTTP calls the app makes for logging, login,
 * applications, company blocks, resumes, self-improvement records, AI autobiographies, chat and
 * search, and Retrofit builds the implementation at runtime from these annotations. A caller
 * passes a header map and a body object on every call. Retrofit resolves the path against the
 * client's base URL and serializes the body with the configured converter. The reply comes back
 * either as a Response from a suspend function or as an unstarted Call. Nothing is stored between
 * calls, so headers must be rebuilt for each request, and several endpoints have two methods on
 * one path that differ only in call style or in response type.
 */
package com.lorderel.newapi.core

import com.lorderel.api.data.JobData.CompanyNoticeDetailListData
import com.lorderel.api.data.JobData.GetChatList
import com.lorderel.api.data.JobData.JobListData
import com.lorderel.api.data.JobData.MemberInfoData
import com.lorderel.api.data.JobData.ResponseInfoData
import com.lorderel.api.data.JobData.ResumeGapsCheckResponse
import com.lorderel.api.data.JobData.ResumeListData
import com.lorderel.api.data.JobData.UnderAgeInfoData
import com.lorderel.api.data.JobData.UserBlockTradeListData
import com.lorderel.api.data.JobData.UserBlockTradeUpdate
import com.lorderel.api.data.JobData.UserInfoData
import com.lorderel.api.data.JobData.UserInfoListData
import com.lorderel.api.data.JobPost.SearchCompanyItemType
import com.lorderel.api.data.JobPost.SearchItemArray
import com.lorderel.api.data.body.GetMemberInfoBody
import com.lorderel.newapi.model.AddAdLogBody
import com.lorderel.newapi.model.AddAdLogResponse
import com.lorderel.newapi.model.AddApiLogLevel3Body
import com.lorderel.newapi.model.AddApiLogLevel3Response
import com.lorderel.newapi.model.AddCorpsBody
import com.lorderel.newapi.model.AddCorpsResponse
import com.lorderel.newapi.model.AddExceptionLogBody
import com.lorderel.newapi.model.AddExceptionLogResponse
import com.lorderel.newapi.model.AddPositionsBody
import com.lorderel.newapi.model.AddPositionsResponse
import com.lorderel.newapi.model.ApplyMultipleBody
import com.lorderel.newapi.model.ApplyMultipleResponse
import com.lorderel.newapi.model.ApplyRecordListBody
import com.lorderel.newapi.model.ApplyStatusResponse
import com.lorderel.newapi.model.AutobiographyTemplateResponse
import com.lorderel.newapi.model.AutobiographyTemplateResponseV5
import com.lorderel.newapi.model.BaseBody
import com.lorderel.newapi.model.ChangeConditionBody
import com.lorderel.newapi.model.ChangeConditionResponse
import com.lorderel.newapi.model.ChatMessagesEditBody
import com.lorderel.newapi.model.ChatMessagesEditResponse
import com.lorderel.newapi.model.ChatOrganHideUploadBody
import com.lorderel.newapi.model.ChatOrganHideUploadResponse
import com.lorderel.newapi.model.CompanyNoticeDetailBody
import com.lorderel.newapi.model.CreateGptAutobiographyResponse
import com.lorderel.newapi.model.CreateResumeFromVoiceBody
import com.lorderel.newapi.model.CreateResumeFromVoiceResponse
import com.lorderel.newapi.model.DelSelfImprovementBody
import com.lorderel.newapi.model.DelSelfImprovementResponse
import com.lorderel.newapi.model.DeleteApplyRecordBody
import com.lorderel.newapi.model.DeleteApplyRecordResponse
import com.lorderel.newapi.model.EditSelfImprovementResponse
import com.lorderel.newapi.model.EnterSearchResultResponse
import com.lorderel.newapi.model.FindItemInfoBody
import com.lorderel.newapi.model.GetApplyRecordListResponse
import com.lorderel.newapi.model.GetChatDetailBody
import com.lorderel.newapi.model.GetChatDetailResponse
import com.lorderel.newapi.model.GetChatMessagesBody
import com.lorderel.newapi.model.GetChatMessagesResponse
import com.lorderel.newapi.model.GetChatOrganHideListBody
import com.lorderel.newapi.model.GetChatOrganHideListResponse
import com.lorderel.newapi.model.GetCompanyDetailBody
import com.lorderel.newapi.model.GetCompanyDetailResponse
import com.lorderel.newapi.model.GetPositionDetailBody
import com.lorderel.newapi.model.GetPositionDetailResponse
import com.lorderel.newapi.model.GetPushFlagBody
import com.lorderel.newapi.model.GetPushFlagResponse
import com.lorderel.newapi.model.GetResumeUploadListBody
import com.lorderel.newapi.model.GetResumeUploadListResponse
import com.lorderel.newapi.model.GetSelfImprovementsBody
import com.lorderel.newapi.model.GetSelfImprovementsResponse
import com.lorderel.newapi.model.GptAutobiographyListBody
import com.lorderel.newapi.model.GptAutobiographyResponse
import com.lorderel.newapi.model.GptAutobiographyResponseV5
import com.lorderel.newapi.model.HeaderLogin
import com.lorderel.newapi.model.HideResumeUploadedBody
import com.lorderel.newapi.model.HideResumeUploadedResponse
import com.lorderel.newapi.model.InsertPushFlagBody
import com.lorderel.newapi.model.InsertPushFlagResponse
import com.lorderel.newapi.model.InterimPasswordBody
import com.lorderel.newapi.model.InterimPasswordResponse
import com.lorderel.newapi.model.LinkResumePdfBody
import com.lorderel.newapi.model.LinkResumePdfResponse
import com.lorderel.newapi.model.ModifyUserSkillsBody
import com.lorderel.newapi.model.ModifyUserSkillsResponse
import com.lorderel.newapi.model.ModifyWorkExperienceBody
import com.lorderel.newapi.model.ModifyWorkExperienceResponse
import com.lorderel.newapi.model.NewLoginBody
import com.lorderel.newapi.model.NewLoginResponse
import com.lorderel.newapi.model.NotLoginGetResumePdfListBody
import com.lorderel.newapi.model.NotLoginGetResumePdfListResponse
import com.lorderel.newapi.model.NotLoginUploadResumePDFResponse
import com.lorderel.newapi.model.NpsSendBody
import com.lorderel.newapi.model.OtherAdBannerBody
import com.lorderel.newapi.model.OtherAdBannerResponse
import com.lorderel.newapi.model.PageHeaderInfoBody
import com.lorderel.newapi.model.ReadApplyRecordBody
import com.lorderel.newapi.model.ReadApplyRecordResponse
import com.lorderel.newapi.model.ReadGptAutobiographyBody
import com.lorderel.newapi.model.ReadGptAutobiographyResponse
import com.lorderel.newapi.model.RecallApplyBody
import com.lorderel.newapi.model.RecallApplyResponse
import com.lorderel.newapi.model.ResumeAiBody
import com.lorderel.newapi.model.ResumeDeletedBody
import com.lorderel.newapi.model.ResumeDeletedResponse
import com.lorderel.newapi.model.ResumeDownloadBody
import com.lorderel.newapi.model.ResumeGapsCheckBody
import com.lorderel.newapi.model.ResumeMessageCheckBody
import com.lorderel.newapi.model.ResumeMessageCheckResponse
import com.lorderel.newapi.model.ResumeNameBody
import com.lorderel.newapi.model.ResumeNameResponse
import com.lorderel.newapi.model.ResumeStepScoreBody
import com.lorderel.newapi.model.ResumeStepScoreResponse
import com.lorderel.newapi.model.ResumeSyncBody
import com.lorderel.newapi.model.ResumeSyncResponse
import com.lorderel.newapi.model.SearchConditionResponse
import com.lorderel.newapi.model.SearchResultsLogBody
import com.lorderel.newapi.model.SearchResultsLogResponse
import com.lorderel.newapi.model.TotalWorkExperienceBody
import com.lorderel.newapi.model.TotalWorkExperienceResponse
import com.lorderel.newapi.model.UpdatePasswordBody
import com.lorderel.newapi.model.UpdatePasswordResponse
import com.lorderel.newapi.model.UpdateResumeStatusBody
import com.lorderel.newapi.model.UpdateResumeStatusResponse
import com.lorderel.newapi.model.UploadApplyFileResponse
import com.lorderel.newapi.model.UploadAvatarBody
import com.lorderel.newapi.model.UploadAvatarState
import com.lorderel.newapi.model.UploadResumePDFResponse
import com.lorderel.newapi.model.UserAiBody
import com.lorderel.newapi.model.UserBlockCompanyAddBody
import com.lorderel.newapi.model.UserBlockCompanyAddResponse
import com.lorderel.newapi.model.UserBlockCompanyDelBody
import com.lorderel.newapi.model.UserBlockCompanyDelResponse
import com.lorderel.newapi.model.UserBlockCompanyListBody
import com.lorderel.newapi.model.UserBlockCompanyListResponse
import com.lorderel.newapi.model.UserBlockTradeBody
import com.lorderel.newapi.model.UserBlockTradeUpdateBody
import com.lorderel.newapi.model.UserDeliverJobAddBody
import com.lorderel.newapi.model.UserDeliverJobAddResponse
import com.lorderel.newapi.model.UserDeliverJobDeleteBody
import com.lorderel.newapi.model.UserDeliverJobDeleteResponse
import com.lorderel.newapi.model.UserDeliverJobListBody
import com.lorderel.newapi.model.UserDeliverJobListResponse
import com.lorderel.newapi.model.UserInfoBody
import com.lorderel.newapi.model.UserInfoListBody
import com.lorderel.newapi.model.UserResumeListBody
import com.lorderel.newapi.model.company.GetCompanyBody
import com.lorderel.newapi.model.company.GetCompanyResponse
import com.lorderel.newapi.model.company.GetSimilarCompanyBody
import com.lorderel.newapi.model.company.GetSimilarCompanyResponse
import com.lorderel.newapi.model.voip.VoIPMessage
import com.lorderel.newapi.model.voip.VoIPMessageResponse

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * All paths here except the two avatar paths are relative and are appended to the base URL's path.
 * A suspend method returning Response returns normally for any HTTP status: on a non-2xx code
 * body() is null and the payload is in errorBody(), so callers check isSuccessful first. It throws
 * only on network failure or a conversion error.
 */
interface ApiService {

    /**
     * Sends no per-call headers, so whatever identifies the sender must be inside
     * AddApiLogLevel3Body.
     */
    @POST("mobileNetCoreApi/api/v1/other/AddAPILogs")
    suspend fun addAPILogLevel3Above(@Body body: AddApiLogLevel3Body): Response<AddApiLogLevel3Response>

    /**
     * Sends no header map, so the request carries only what InterimPasswordBody holds, and this
     * call works before any session headers exist.
     */
    @POST("mobileNetCoreApi/api/v1/Account/interimPassword")
    suspend fun getInterimPassword(@Body body: InterimPasswordBody): Response<InterimPasswordResponse>

    /**
     * Like the other log calls, it sends no header map; a failed upload shows up only as a
     * non-successful Response or a thrown I/O error, which the caller must catch.
     */
    @POST("mobileNetCoreApi/api/v1/other/AddExceptionLog")
    suspend fun addExceptionLog(@Body body: AddExceptionLogBody): Response<AddExceptionLogResponse>

    /**
     * Shares its path and body type with addAdLogForJava; this version suspends the calling
     * coroutine until the reply is converted.
     */
    @POST("mobileNetCoreApi/api/v1/other/AddADLogs")
    suspend fun addAdLog(@Body body: AddAdLogBody): Response<AddAdLogResponse>

    /**
     * Returns an unstarted Call so it can be used without coroutines: nothing is sent until
     * execute() or enqueue(), and a Call runs once only, so a retry needs clone().
     */
    @POST("mobileNetCoreApi/api/v1/other/AddADLogs")
    fun addAdLogForJava(@Body body: AddAdLogBody): Call<AddAdLogResponse>

    //--------------------------------------------------------APPLICATION---------------------------------------------------------------------------------
    @POST("mobileNetCoreApi/api/v1/applyRecord/userApplyRecordList")
    suspend fun getApplyRecordList(@HeaderMap headers: HashMap<String, String>, @Body body: ApplyRecordListBody): Response<GetApplyRecordListResponse>

    /**
     * Retrofit adds every header map entry to this request only, so a header the caller leaves out
     * is simply not sent.
     */
    @POST("mobileNetCoreApi/api/v1/applyRecord/userApplyRecordRead")
    suspend fun readApplyRecord(@HeaderMap headers: HashMap<String, String>, @Body body: ReadApplyRecordBody): Response<ReadApplyRecordResponse>

    /**
     * Same header and body pattern as the other apply-record calls; the record to delete is chosen
     * only by what DeleteApplyRecordBody carries.
     */
    @POST("mobileNetCoreApi/api/v1/applyRecord/userApplyRecordDel")
    suspend fun deleteApplyRecord(@HeaderMap headers: HashMap<String, String>, @Body body: DeleteApplyRecordBody): Response<DeleteApplyRecordResponse>

    /**
     * Applies through one request described by ApplyMultipleBody; per-item outcomes, if any, come
     * back inside ApplyMultipleResponse rather than as separate HTTP results.
     */
    @POST("mobileNetCoreApi/api/v1/Apply/ApplyMultiple")
    suspend fun applyMultiple(@HeaderMap headers: HashMap<String, String>, @Body body: ApplyMultipleBody): Response<ApplyMultipleResponse>

    //--------------------------------------------------------COMPANY-----------------------------------------------------------------
    @POST("mobileNetCoreApi/api/v1/Corp/Company")
    suspend fun getCompany(@Body body: GetCompanyBody): Response<GetCompanyResponse>


    /**
     * Posts to the same path as getCompany but converts the reply into GetCompanyDetailResponse.
     * Retrofit only checks that the reply fits this type when converting it, and a failure there
     * is thrown from the suspend call rather than returned as a Response.
     */
    @POST("mobileNetCoreApi/api/v1/Corp/Company")
    suspend fun getCompanyDetail(@Body body: GetCompanyDetailBody): Response<GetCompanyDetailResponse>


    /**
     * Uses the apiEx prefix instead of mobileNetCoreApi and returns a Call, so the caller must
     * execute or enqueue it and handle the result on whatever thread it chooses.
     */
    @POST("apiEx/other/corpnotification/CorpNoticeDetail")
    fun getCompanyNoticeDetail(@HeaderMap headers: HashMap<String, String>, @Body body: CompanyNoticeDetailBody): Call<CompanyNoticeDetailListData>


    /**
     * Returns an unstarted Call; the header map is captured when the Call is created, so headers
     * changed afterwards do not affect it.
     */
    @POST("mobileNetCoreApi/api/v1/collect/addCorps")
    fun addCorps(@HeaderMap headers: HashMap<String, String>, @Body body: AddCorpsBody): Call<AddCorpsResponse>

    /**
     * Same Call-based pattern as addCorps, on the sibling collect path.
     */
    @POST("mobileNetCoreApi/api/v1/collect/addPositions")
    fun addPositions(@HeaderMap headers: HashMap<String, String>, @Body body: AddPositionsBody): Call<AddPositionsResponse>


    /**
     * Sends no header map, so the reply can depend only on GetSimilarCompanyBody and on headers
     * added elsewhere in the client.
     */
    @POST("mobileNetCoreApi/api/v1/Corp/SimilarCompany")
    suspend fun getSimilarCompany(@Body body: GetSimilarCompanyBody): Response<GetSimilarCompanyResponse>

    //--------------------------------------------------------LOGIN-----------------------------------------------------------------
    @POST("mobileNetCoreApi/api/v1/Account/Login")
    suspend fun login(@Body body: NewLoginBody): Response<NewLoginResponse>

    /**
     * Takes no header map, so the current and new password details travel only in
     * UpdatePasswordBody.
     */
    @POST("mobileNetCoreApi/api/v1/Account/UpdatePass")
    suspend fun updatePassword(@Body body: UpdatePasswordBody): Response<UpdatePasswordResponse>

    /**
     * Posts PageHeaderInfoBody with the caller's headers and converts the reply into HeaderLogin.
     */
    @POST("apiEx/other/header/login")
    suspend fun getHeaderLogin(@HeaderMap headers: HashMap<String, String>, @Body body: PageHeaderInfoBody): Response<HeaderLogin>

    @POST("mobileNetCoreApi/api/v1/Account/ApplyStatus")
    suspend fun getApplyStatus(@HeaderMap headers: HashMap<String, String>): Response<ApplyStatusResponse>
    //--------------------------------------------------------OTHER-----------------------------------------------------------------

    @POST("apiEx/other/home/ad-other")
    suspend fun adBanner(@Body params: OtherAdBannerBody): Response<OtherAdBannerResponse>

    /**
     * Converts into MemberInfoData from the shared JobData package rather than a newapi model
     * type, so changes to that class affect this call too.
     */
    @POST("apiEx/other/membercenter/index")
    suspend fun getMemberInfo(@HeaderMap headers: HashMap<String, String>, @Body params: GetMemberInfoBody): Response<MemberInfoData>

    /**
     * Sends no per-call headers; the position is picked only by GetPositionDetailBody.
     */
    @POST("mobileNetCoreApi/api/v1/Job/Vacancies")
    suspend fun getPositionDetail(@Body params: GetPositionDetailBody): Response<GetPositionDetailResponse>

    /**
     * The outcome of the check is read from ResumeMessageCheckResponse; an HTTP error still
     * returns normally with a null body.
     */
    @POST("mobileNetCoreApi/api/v1/resume/ResumeMessageCheck")
    suspend fun resumeMessageCheck(@HeaderMap headers: HashMap<String, String>, @Body body: ResumeMessageCheckBody): Response<ResumeMessageCheckResponse>

    /**
     * Declared over several lines but follows the same header-plus-body pattern; the reply is
     * converted into UserInfoData.
     */
    @POST("apiEx/other/user/info")
    suspend fun getUserInfo(
        @HeaderMap headers: HashMap<String, String>,
        @Body body: UserInfoBody
    ): Response<UserInfoData>

    /**
     * List form of getUserInfo; what the list covers is decided by UserInfoListBody.
     */
    @POST("apiEx/other/user/info-list")
    suspend fun getUserInfoList(
        @HeaderMap headers: HashMap<String, String>,
        @Body body: UserInfoListBody
    ): Response<UserInfoListData>

    /**
     * Returns ResumeListData, a type from the shared JobData package rather than the newapi
     * models.
     */
    @POST("apiEx/other/user/resume")
    suspend fun getUserResumeList(@HeaderMap headers: HashMap<String, String>, @Body body: UserResumeListBody): Response<ResumeListData>

    /**
     * Reads the trade-block list; pairs with setUserBlockTradeUpdate, which writes it.
     */
    @POST("apiEx/other/blockade/userBlockTradeList")
    suspend fun getUserBlockTradeList(@HeaderMap headers: HashMap<String, String>, @Body body: UserBlockTradeBody): Response<UserBlockTradeListData>

    /**
     * Path is all lowercase, unlike its list sibling; the response type UserBlockTradeUpdate comes
     * from the shared JobData package.
     */
    @POST("apiEx/other/blockade/userblocktradeupdate")
    suspend fun setUserBlockTradeUpdate(@HeaderMap headers: HashMap<String, String>, @Body body: UserBlockTradeUpdateBody): Response<UserBlockTradeUpdate>

    /**
     * Suspend twin of userBlockCompanyListForJava on the same path, with the same body and
     * response types.
     */
    @POST("apiEx/other/blockade/userblockcompanylist")
    suspend fun userBlockCompanyList(@HeaderMap headers: HashMap<String, String>, @Body body: UserBlockCompanyListBody): Response<UserBlockCompanyListResponse>

    /**
     * Call-based twin of userBlockCompanyList, for callers that cannot suspend; nothing is sent
     * until execute() or enqueue().
     */
    @POST("apiEx/other/blockade/userblockcompanylist")
    fun userBlockCompanyListForJava(@HeaderMap headers: HashMap<String, String>, @Body body: UserBlockCompanyListBody): Call<UserBlockCompanyListResponse>

    /**
     * Suspend twin of userBlockCompanyDelForJava; which company is removed is decided only by
     * UserBlockCompanyDelBody.
     */
    @POST("apiEx/other/blockade/userblockcompanydel")
    suspend fun userBlockCompanyDel(@HeaderMap headers: HashMap<String, String>, @Body body: UserBlockCompanyDelBody): Response<UserBlockCompanyDelResponse>

    /**
     * Call-based twin of userBlockCompanyDel on the same path.
     */
    @POST("apiEx/other/blockade/userblockcompanydel")
    fun userBlockCompanyDelForJava(@HeaderMap headers: HashMap<String, String>, @Body body: UserBlockCompanyDelBody): Call<UserBlockCompanyDelResponse>

    /**
     * Suspend twin of userBlockCompanyAddForJava.
     */
    @POST("apiEx/other/blockade/userblockcompanyadd")
    suspend fun userBlockCompanyAdd(@HeaderMap headers: HashMap<String, String>, @Body body: UserBlockCompanyAddBody): Response<UserBlockCompanyAddResponse>

    /**
     * Call-based twin of userBlockCompanyAdd on the same path.
     */
    @POST("apiEx/other/blockade/userblockcompanyadd")
    fun userBlockCompanyAddForJava(@HeaderMap headers: HashMap<String, String>, @Body body: UserBlockCompanyAddBody): Call<UserBlockCompanyAddResponse>

    /**
     * The path segments are spelled as the server expects; Retrofit sends the string unchanged, so
     * correcting the spelling would change the endpoint.
     */
    @POST("mobileNetCoreApi/api/v1/Delivefolder/Userdelivejobdelete")
    suspend fun userDeliverJobDelete(@HeaderMap headers: HashMap<String, String>, @Body body: UserDeliverJobDeleteBody): Response<UserDeliverJobDeleteResponse>

    /**
     * Adds an entry in the same folder that userDeliverJobList reads.
     */
    @POST("mobileNetCoreApi/api/v1/Delivefolder/Userdelivejobadd")
    suspend fun userDeliverJobAdd(@HeaderMap headers: HashMap<String, String>, @Body body: UserDeliverJobAddBody): Response<UserDeliverJobAddResponse>

    /**
     * Lists the folder entries; the paging or filtering that applies comes only from
     * UserDeliverJobListBody.
     */
    @POST("mobileNetCoreApi/api/v1/Delivefolder/UserdelivejobList")
    suspend fun userDeliverJobList(@HeaderMap headers: HashMap<String, String>, @Body body: UserDeliverJobListBody): Response<UserDeliverJobListResponse>

    /**
     * Sends no per-call headers.
     */
    @POST("apiEx/other/search/change-condition")
    suspend fun changeCondition(@Body body: ChangeConditionBody): Response<ChangeConditionResponse>

    /**
     * Takes a raw RequestBody, which Retrofit sends as-is without the converter, so the caller
     * sets the media type and serialization. The reply is still converted into JobListData.
     */
    @POST("apiEx/other/search/find-job")
    suspend fun findJob(@Body body: RequestBody): Response<JobListData>

    /**
     * Converts into SearchCompanyItemType from the JobPost package; FindItemInfoBody selects which
     * item data is returned.
     */
    @POST("apiEx/other/search/find-item")
    suspend fun getFindItemJson(@Body body: FindItemInfoBody): Response<SearchCompanyItemType>

    @POST("apiEx/other/member/underage_info")
    suspend fun getUnderageInfo(@HeaderMap headers: HashMap<String, String>): Response<UnderAgeInfoData>

    /**
     * Call-based twin of getUnderageInfo on the same path.
     */
    @POST("apiEx/other/member/underage_info")
    fun getUnderageInfoForJava(@HeaderMap headers: HashMap<String, String>): Call<UnderAgeInfoData>

    /**
     * Converts into the generic ResponseInfoData, so the reply carries only whatever fields that
     * shared type declares.
     */
    @POST("apiEx/other/NPS/NPS-send")
    suspend fun npsSend(@HeaderMap headers: HashMap<String, String>, @Body body: NpsSendBody): Response<ResponseInfoData>

    /**
     * Reads the hidden-organisation list that chatOrganHideUpload changes.
     */
    @POST("apiEx/other/chat/chatOrganHideList")
    suspend fun getChatOrganHideList(@HeaderMap headers: HashMap<String, String>, @Body body: GetChatOrganHideListBody): Response<GetChatOrganHideListResponse>

    /**
     * Writes the hidden state that getChatOrganHideList reads back.
     */
    @POST("apiEx/other/chat/chatOrganHideUpd")
    suspend fun chatOrganHideUpload(@HeaderMap headers: HashMap<String, String>, @Body body: ChatOrganHideUploadBody): Response<ChatOrganHideUploadResponse>

    /**
     * Sends the edited experience in ModifyWorkExperienceBody; the result is read from
     * ModifyWorkExperienceResponse.
     */
    @POST("mobileNetCoreApi/api/v1/Resume/ModifyWorkExperience")
    suspend fun modifyWorkExperience(@HeaderMap headers: HashMap<String, String>, @Body body: ModifyWorkExperienceBody): Response<ModifyWorkExperienceResponse>

    /**
     * Path casing differs from the lowercase resume calls; Retrofit keeps it exactly as written.
     */
    @POST("mobileNetCoreApi/api/v1/Resume/TotalWorkExperience")
    suspend fun totalWorkExperience(@HeaderMap headers: HashMap<String, String>, @Body body: TotalWorkExperienceBody): Response<TotalWorkExperienceResponse>


    /**
     * Sends the edited skills in ModifyUserSkillsBody.
     */
    @POST("mobileNetCoreApi/api/v1/Resume/modifyUserSkills")
    suspend fun modifyUserSkills(@HeaderMap headers: HashMap<String, String>, @Body body: ModifyUserSkillsBody): Response<ModifyUserSkillsResponse>

    //--------------------------------------------------------IMPORT-----------------------------------------------------------------

    @POST("mobileNetCoreApi/api/v1/ResumeImport/GetResumePdfStatus")
    suspend fun notLoginGetResumePdfList(@Body body: NotLoginGetResumePdfListBody): Response<NotLoginGetResumePdfListResponse>

    @POST("mobileNetCoreApi/api/v1/ResumeImport/UploadResumePDF")
    @Multipart
    suspend fun notLoginUploadResumePdf(@PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>, @Part uploadPdf: MultipartBody.Part): Response<NotLoginUploadResumePDFResponse>

    //--------------------------------------------------------RESUME-----------------------------------------------------------------
    @POST("mobileNetCoreApi/api/v1/resume/getResumeUploadList")
    suspend fun getResumeUploadList(@HeaderMap headers: HashMap<String, String>, @Body body: GetResumeUploadListBody): Response<GetResumeUploadListResponse>

    @POST("mobileNetCoreApi/api/v1/resume/uploadResumePDF")
    @Multipart
    suspend fun uploadResumePDF(@HeaderMap headers: HashMap<String, String>, @Part("uploadFrom") uploadFrom: RequestBody, @Part uploadPdf: MultipartBody.Part): Response<UploadResumePDFResponse>

    /**
     * Hides an uploaded file chosen by HideResumeUploadedBody.
     */
    @POST("mobileNetCoreApi/api/v1/resume/hideResumeUploaded")
    suspend fun hideResumeUploaded(@HeaderMap headers: HashMap<String, String>, @Body body: HideResumeUploadedBody): Response<HideResumeUploadedResponse>

    @Multipart
    @POST("mobileNetCoreApi/api/v1/Account/UploadApplyFile")
    suspend fun uploadApplyFile(@HeaderMap headers: HashMap<String, String>, @Part uploadFile: MultipartBody.Part): Response<UploadApplyFileResponse>

    /**
     * Reads the flag that insertPushFlag writes.
     */
    @POST("mobileNetCoreApi/api/v1/user/getPushFlag")
    suspend fun getPushFlag(@HeaderMap headers: HashMap<String, String>, @Body body: GetPushFlagBody): Response<GetPushFlagResponse>

    /**
     * Writes the flag read back by getPushFlag.
     */
    @POST("mobileNetCoreApi/api/v1/user/insertPushFlag")
    suspend fun insertPushFlag(@HeaderMap headers: HashMap<String, String>, @Body body: InsertPushFlagBody): Response<InsertPushFlagResponse>

    /**
     * A POST with no body; the saved conditions are chosen by the headers alone.
     */
    @POST("mobileNetCoreApi/api/v1/resume/SearchCondition")
    suspend fun searchCondition(@HeaderMap headers: HashMap<String, String>): Response<SearchConditionResponse>

    /**
     * Call-based twin of searchCondition on the same path.
     */
    @POST("mobileNetCoreApi/api/v1/resume/SearchCondition")
    fun searchConditionForJava(@HeaderMap headers: HashMap<String, String>): Call<SearchConditionResponse>

    /**
     * Which application is recalled is decided only by RecallApplyBody.
     */
    @POST("mobileNetCoreApi/api/v1/apply/RecallApply")
    suspend fun recallApply(@HeaderMap headers: HashMap<String, String>, @Body body: RecallApplyBody): Response<RecallApplyResponse>

    /**
     * The new status travels in UpdateResumeStatusBody.
     */
    @POST("mobileNetCoreApi/api/v1/resume/updateStatus")
    suspend fun updateResumeStatus(@HeaderMap headers: HashMap<String, String>, @Body body: UpdateResumeStatusBody): Response<UpdateResumeStatusResponse>

    /**
     * Like findJob, takes a pre-built RequestBody that skips the converter, while the reply is
     * converted into EnterSearchResultResponse.
     */
    @POST("mobileNetCoreApi/api/v1/Search/EnterSearchResult")
    suspend fun enterSearchResult(@HeaderMap headers: HashMap<String, String>, @Body body: RequestBody): Response<EnterSearchResultResponse>

    /**
     * The resume and its new name travel in ResumeNameBody.
     */
    @POST("mobileNetCoreApi/api/v1/Resume/ResumeName")
    suspend fun resumeName(@HeaderMap headers: HashMap<String, String>, @Body body: ResumeNameBody): Response<ResumeNameResponse>

    /**
     * The resume to delete is chosen by ResumeDeletedBody.
     */
    @POST("mobileNetCoreApi/api/v1/Resume/ResumeDeleted")
    suspend fun resumeDeleted(@HeaderMap headers: HashMap<String, String>, @Body body: ResumeDeletedBody): Response<ResumeDeletedResponse>

    /**
     * The resume to sync is described by ResumeSyncBody.
     */
    @POST("mobileNetCoreApi/api/v1/Resume/sync")
    suspend fun resumeSync(@HeaderMap headers: HashMap<String, String>, @Body body: ResumeSyncBody): Response<ResumeSyncResponse>

    /**
     * The score is read from ResumeStepScoreResponse.
     */
    @POST("mobileNetCoreApi/api/v1/Resume/stepScore")
    suspend fun resumeStepScore(@HeaderMap headers: HashMap<String, String>, @Body body: ResumeStepScoreBody): Response<ResumeStepScoreResponse>

    /**
     * Reads the records that editSelfImprovement and deleteSelfImprovement change.
     */
    @POST("mobileNetCoreApi/api/v1/Training/GetSelfImprovements")
    suspend fun getSelfImprovements(@HeaderMap headers: HashMap<String, String>, @Body body: GetSelfImprovementsBody): Response<GetSelfImprovementsResponse>

    /**
     * Builds a multipart form: each RequestBody becomes a part named by its value, in parameter
     * order. When ImprResult or any list is null, Retrofit leaves that part out. Each list element
     * is added as its own part under the name it was built with.
     */
    @Multipart
    @POST("mobileNetCoreApi/api/v1/Training/EditSelfImprovement")
    suspend fun editSelfImprovement(
        @HeaderMap headers: HashMap<String, String>,
        @Part(value = "resumeGUID") resumeGuid: RequestBody,
        @Part(value = "ImprNo") no: RequestBody,
        @Part(value = "ImprIsShow") isShow: RequestBody,
        @Part(value = "ImprOrgan") organ: RequestBody,
        @Part(value = "ImprName") name: RequestBody,
        @Part(value = "ImprSDate") startDate: RequestBody,
        @Part(value = "ImprEDate") endDate: RequestBody,
        @Part(value = "ImprResult") result: RequestBody? = null,
        @Part attachments: List<MultipartBody.Part>? = null,
        @Part deleteAttachmentFileNoList: List<MultipartBody.Part>? = null,
        @Part deleteAttachmentLinkNoList: List<MultipartBody.Part>? = null
    ): Response<EditSelfImprovementResponse>

    /**
     * Unlike the edit call, deletion is a plain converted body rather than multipart.
     */
    @POST("mobileNetCoreApi/api/v1/Training/DelSelfImprovement")
    suspend fun deleteSelfImprovement(@HeaderMap headers: HashMap<String, String>, @Body body: DelSelfImprovementBody): Response<DelSelfImprovementResponse>

    //--------------------------------------------------------SEARCH_RESULT_ADVANCE-----------------------------------------------------------------

    @POST("apiEx/other/search/ResultsLog")
    suspend fun searchResultsLog(@Body body: SearchResultsLogBody): Response<SearchResultsLogResponse>

    //--------------------------------------------------------CHAT-----------------------------------------------------------------
    @POST("mobileNetCoreApi/api/v1/chat/sendMessage")
    suspend fun sendMessage(@HeaderMap headers: HashMap<String, String>, @Body body: VoIPMessage): Response<VoIPMessageResponse>

    //--------------------------------------------------------GPT_AUTOBIOGRAPHY-----------------------------------------------------------------
    @POST("apiEx/other/user/ai")
    suspend fun getAutobiographyTemplate(@HeaderMap headers: HashMap<String, String>, @Body body: UserAiBody): Response<AutobiographyTemplateResponse>

    /**
     * Version 5 of the template call: it uses the resume/ai path with ResumeAiBody instead of
     * user/ai with UserAiBody.
     */
    @POST("apiEx/other/resume/ai")
    suspend fun getAutobiographyTemplateV5(@HeaderMap headers: HashMap<String, String>, @Body body: ResumeAiBody): Response<AutobiographyTemplateResponseV5>

    /**
     * Shares the user/ai path and UserAiBody with getAutobiographyTemplate and
     * getGptAutobiographyList, but converts into GptAutobiographyResponse. Only the body contents
     * tell the requests apart, and the declared type decides how the reply is parsed.
     */
    @POST("apiEx/other/user/ai")
    suspend fun createGptAutobiography(@HeaderMap headers: HashMap<String, String>, @Body body: UserAiBody): Response<GptAutobiographyResponse>

    /**
     * Shares the resume/ai path and ResumeAiBody with getAutobiographyTemplateV5, and converts the
     * reply into CreateGptAutobiographyResponse.
     */
    @POST("apiEx/other/resume/ai")
    suspend fun createGptAutobiographyV5(@HeaderMap headers: HashMap<String, String>, @Body body: ResumeAiBody): Response<CreateGptAutobiographyResponse>

    /**
     * Same path, body type and response type as createGptAutobiography, so only the values the
     * caller puts in UserAiBody make the two requests differ.
     */
    @POST("apiEx/other/user/ai")
    suspend fun getGptAutobiographyList(@HeaderMap headers: HashMap<String, String>, @Body body: UserAiBody): Response<GptAutobiographyResponse>

    /**
     * Posts GptAutobiographyListBody to resume/ai/ai_gpt and converts into
     * GptAutobiographyResponseV5.
     */
    @POST("apiEx/other/resume/ai/ai_gpt")
    suspend fun getGptAutobiographyListV5(@HeaderMap headers: HashMap<String, String>, @Body body: GptAutobiographyListBody): Response<GptAutobiographyResponseV5>

    /**
     * Posts ReadGptAutobiographyBody to the gpt_upd_status path.
     */
    @POST("apiEx/other/user/ai/gpt_upd_status")
    suspend fun readGptAutobiography(@HeaderMap headers: HashMap<String, String>, @Body body: ReadGptAutobiographyBody): Response<ReadGptAutobiographyResponse>

    /**
     * Posts to the same ai_gpt path as getGptAutobiographyListV5, with ReadGptAutobiographyBody,
     * and converts into ReadGptAutobiographyResponse.
     */
    @POST("apiEx/other/resume/ai/ai_gpt")
    suspend fun readGptAutobiographyV5(@HeaderMap headers: HashMap<String, String>, @Body body: ReadGptAutobiographyBody): Response<ReadGptAutobiographyResponse>

    //--------------------------------------------------------RESUME_CREATE_FROM_VOICE-----------------------------------------------------------------
    @POST("apiEx/other/resume/CreateResumeFromVoice")
    suspend fun createResumeFromVoice(@HeaderMap headers: HashMap<String, String>, @Body body: CreateResumeFromVoiceBody): Response<CreateResumeFromVoiceResponse>

    //--------------------------------------------------------GET_MY_CHAT_LIST_GROUP_DETAIL-----------------------------------------------------------------
    @POST("apiEx/other/chat/getchatlist")
    suspend fun getChatList(@HeaderMap headers: HashMap<String, String>, @Body body: BaseBody): Response<GetChatList>

    /**
     * The parameter is called headerMap instead of headers, but it plays the same role as the
     * header maps elsewhere.
     */
    @POST("apiEx/other/chat/ChatMessagesEdit")
    suspend fun chatMessagesEdit(@HeaderMap headerMap: HashMap<String, String>, @Body body: ChatMessagesEditBody): Response<ChatMessagesEditResponse>

    /**
     * The conversation is chosen by GetChatDetailBody.
     */
    @POST("apiEx/other/chat/getchatdetail")
    suspend fun getChatDetail(@HeaderMap headers: HashMap<String, String>, @Body body: GetChatDetailBody): Response<GetChatDetailResponse>

    /**
     * Which messages come back is decided by GetChatMessagesBody.
     */
    @POST("apiEx/other/chat/GetChatMessages")
    suspend fun getChatMessages(@HeaderMap headers: HashMap<String, String>, @Body body: GetChatMessagesBody): Response<GetChatMessagesResponse>


    @POST("apiEx/other/resume/download")
    fun resumeDownload(
        @HeaderMap headers: HashMap<String, String>,
        @Body info: ResumeDownloadBody
    ): Call<ResponseBody>

    /**
     * The leading slash makes this path resolve from the host root and drops any path in the base
     * URL: with a base path of /x/, this goes to /apiEx/... and not /x/apiEx/....
     */
    @POST("/apiEx/other/user/photo-save")
    fun uploadAvatar(@HeaderMap headers: HashMap<String, String>, @Body uploadAvatarBody: UploadAvatarBody): Call<UploadAvatarState>

    /**
     * Also rooted at the host with a leading slash; a POST with no body, so only the headers say
     * whose photo is deleted.
     */
    @POST("/apiEx/other/user/photo-delete")
    fun deleteAvatar(@HeaderMap headers: HashMap<String, String>): Call<UploadAvatarState>

    /**
     * Call-based, and converts into ResumeGapsCheckResponse from the shared JobData package.
     */
    @POST("apiEx/other/resume/ResumeGapsCheck")
    fun resumeGapsCheck(@HeaderMap headers: HashMap<String, String>, @Body info: ResumeGapsCheckBody): Call<ResumeGapsCheckResponse>

    /**
     * The resume and the PDF to link are named in LinkResumePdfBody.
     */
    @POST("apiEx/other/resume/LinkResumePDF")
    suspend fun linkResumePdf(@HeaderMap headers: HashMap<String, String>, @Body body: LinkResumePdfBody): Response<LinkResumePdfResponse>


    @GET
    suspend fun sendGetJson(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>
    ): Response<SearchItemArray>


}
