/*
 * Builds requests for the job-bank backend and starts each one as an HttpConnect task. Public
 * methods turn caller arguments into a query string or JSON body plus a numeric action code, then
 * hand them to one of the private Run, RunJobNew, RunNewJob or RunUpload dispatchers. Results come
 * back through an ApiResultListener or ApiResultRouter bound to this instance, the tag and the
 * action. The instance keeps request state (userData, tokenData, bodyType, ApiType) between calls.
 * A caller must store userData before a RunJobNew call if the request should carry that user's
 * access token.
 */
package com.lorderel.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.lorderel.api.data.ApiAction;
import com.lorderel.api.data.JobData.ActionData;
import com.lorderel.api.data.JobData.ActivityTaskSignUpData;
import com.lorderel.api.data.JobData.AllMatchConditionTypeData;
import com.lorderel.api.data.JobData.AllResumeMenuTypeData;
import com.lorderel.api.data.JobData.AllSearchConditionTypeData;
import com.lorderel.api.data.JobData.AnswersArray;
import com.lorderel.api.data.JobData.AppSettingData;
import com.lorderel.api.data.JobData.ApplyRecordListData;
import com.lorderel.api.data.JobData.AuthData;
import com.lorderel.api.data.JobData.AutobiographyData;
import com.lorderel.api.data.JobData.BannerData;
import com.lorderel.api.data.JobData.BaseResumeResult;
import com.lorderel.api.data.JobData.BaseStatusResult;
import com.lorderel.api.data.JobData.BasicInfoData;
import com.lorderel.api.data.JobData.BasicInfoDataWrite;
import com.lorderel.api.data.JobData.ChatData;
import com.lorderel.api.data.JobData.ChatOptionResult;
import com.lorderel.api.data.JobData.CheckIsPointData;
import com.lorderel.api.data.JobData.CheckIsValidData;
import com.lorderel.api.data.JobData.ChkAppVerData;
import com.lorderel.api.data.JobData.CollectCompanyData;
import com.lorderel.api.data.JobData.CollectDataByID;
import com.lorderel.api.data.JobData.CollectFolderResult;
import com.lorderel.api.data.JobData.CollectListByPageResult;
import com.lorderel.api.data.JobData.CollectResult;
import com.lorderel.api.data.JobData.CompanyData;
import com.lorderel.api.data.JobData.CompanyDetail;
import com.lorderel.api.data.JobData.CompanyKeywordHideData;
import com.lorderel.api.data.JobData.CompanyListData;
import com.lorderel.api.data.JobData.CompanyMailNo;
import com.lorderel.api.data.JobData.CompanyNoticeDetailListData;
import com.lorderel.api.data.JobData.CompanyNoticeListData;
import com.lorderel.api.data.JobData.CompanyViewListData;
import com.lorderel.api.data.JobData.CompeteAnalysisReturnData;
import com.lorderel.api.data.JobData.CompeteSuitableData;
import com.lorderel.api.data.JobData.ConfirmState;
import com.lorderel.api.data.JobData.ConfirmStateResult;
import com.lorderel.api.data.JobData.ContactMethodData;
import com.lorderel.api.data.JobData.ContentData;
import com.lorderel.api.data.JobData.CorpHideData;
import com.lorderel.api.data.JobData.CoverLetterData;
import com.lorderel.api.data.JobData.CropAndJobStatusData;
import com.lorderel.api.data.JobData.CustomMatchData;
import com.lorderel.api.data.JobData.CustomResumeData;
import com.lorderel.api.data.JobData.CustomResumeEditResponse;
import com.lorderel.api.data.JobData.CustomResumeGetResponse;
import com.lorderel.api.data.JobData.CustomResumeTypeData;
import com.lorderel.api.data.JobData.DeclarationData;
import com.lorderel.api.data.JobData.DelCollectJobResult;
import com.lorderel.api.data.JobData.DeliverQuestionData;
import com.lorderel.api.data.JobData.EducationData;
import com.lorderel.api.data.JobData.EventInfo;
import com.lorderel.api.data.JobData.ExhibitEditResponse;
import com.lorderel.api.data.JobData.FamousCompanyData;
import com.lorderel.api.data.JobData.FeedBackUploadData;
import com.lorderel.api.data.JobData.FeedbackResultData;
import com.lorderel.api.data.JobData.FileAttachmentData;
import com.lorderel.api.data.JobData.FileData;
import com.lorderel.api.data.JobData.HomeRecommedDataNew;
import com.lorderel.api.data.JobData.HomeRecommendData;
import com.lorderel.api.data.JobData.HttpResultData;
import com.lorderel.api.data.JobData.InterPasswordData;
import com.lorderel.api.data.JobData.InterviewData;
import com.lorderel.api.data.JobData.InterviewDataList;
import com.lorderel.api.data.JobData.JobConditionsData;
import com.lorderel.api.data.JobData.JobData;
import com.lorderel.api.data.JobData.JobDeliverData;
import com.lorderel.api.data.JobData.JobDetailData;
import com.lorderel.api.data.JobData.JobFilterData;
import com.lorderel.api.data.JobData.JobInfoVersion;
import com.lorderel.api.data.JobData.JobListData;
import com.lorderel.api.data.JobData.JobMailData;
import com.lorderel.api.data.JobData.JobMailDetailData;
import com.lorderel.api.data.JobData.JobMatchCategoryData;
import com.lorderel.api.data.JobData.JobMatchCountData;
import com.lorderel.api.data.JobData.JobNewsData;
import com.lorderel.api.data.JobData.JobNewsDetailData;
import com.lorderel.api.data.JobData.KeywordData;
import com.lorderel.api.data.JobData.LinkAttachmentDataResponse;
import com.lorderel.api.data.JobData.LinkAttachmentItem;
import com.lorderel.api.data.JobData.MailCountData;
import com.lorderel.api.data.JobData.MailReplyFormData;
import com.lorderel.api.data.JobData.ManageData;
import com.lorderel.api.data.JobData.MapKeywordItemData;
import com.lorderel.api.data.JobData.MatchData;
import com.lorderel.api.data.JobData.MemberInfoData;
import com.lorderel.api.data.JobData.MemoData;
import com.lorderel.api.data.JobData.NewHomeRecommedData;
import com.lorderel.api.data.JobData.NoticeTabListData;
import com.lorderel.api.data.JobData.OptionsVersionData;
import com.lorderel.api.data.JobData.PersonalHotKeyData;
import com.lorderel.api.data.JobData.PositionTotalCount;
import com.lorderel.api.data.JobData.ProfileData;
import com.lorderel.api.data.JobData.PushSetData;
import com.lorderel.api.data.JobData.RecommendData;
import com.lorderel.api.data.JobData.RefreshSaltData;
import com.lorderel.api.data.JobData.RefreshTokenData;
import com.lorderel.api.data.JobData.RegisterData;
import com.lorderel.api.data.JobData.ReportData;
import com.lorderel.api.data.JobData.ResponseInfoData;
import com.lorderel.api.data.JobData.Result;
import com.lorderel.api.data.JobData.ResumeCreateResult;
import com.lorderel.api.data.JobData.ResumeData;
import com.lorderel.api.data.JobData.ResumeDownloadData;
import com.lorderel.api.data.JobData.ResumeListData;
import com.lorderel.api.data.JobData.ResumeMatchData;
import com.lorderel.api.data.JobData.ResumeNewData;
import com.lorderel.api.data.JobData.ResumePlusEdition;
import com.lorderel.api.data.JobData.ResumePreviewData;
import com.lorderel.api.data.JobData.ResumePrintLogData;
import com.lorderel.api.data.JobData.ResumePrintResultData;
import com.lorderel.api.data.JobData.ResumeResponse;
import com.lorderel.api.data.JobData.ResumeSetPlusEdition;
import com.lorderel.api.data.JobData.ResumeStatusResult;
import com.lorderel.api.data.JobData.ResumeStep;
import com.lorderel.api.data.JobData.ResumeUpdateResult;
import com.lorderel.api.data.JobData.SchoolKeyWordData;
import com.lorderel.api.data.JobData.SearchData;
import com.lorderel.api.data.JobData.SearchDataKtKt;
import com.lorderel.api.data.JobData.SearchParam;
import com.lorderel.api.data.JobData.SearchableDataNew;
import com.lorderel.api.data.JobData.SimilarJobListData;
import com.lorderel.api.data.JobData.SpecialActivityData;
import com.lorderel.api.data.JobData.SpeechData;
import com.lorderel.api.data.JobData.SpeechSearchData;
import com.lorderel.api.data.JobData.StatusResult;
import com.lorderel.api.data.JobData.SubjectsData;
import com.lorderel.api.data.JobData.SubmitData;
import com.lorderel.api.data.JobData.TalentData;
import com.lorderel.api.data.JobData.Token;
import com.lorderel.api.data.JobData.TopKeywordData;
import com.lorderel.api.data.JobData.TrainingData;
import com.lorderel.api.data.JobData.UnitData;
import com.lorderel.api.data.JobData.UploadState;
import com.lorderel.api.data.JobData.UrlData;
import com.lorderel.api.data.JobData.UsefullyData;
import com.lorderel.api.data.JobData.UserBlockTradeListData;
import com.lorderel.api.data.JobData.UserBlockTradeUpdate;
import com.lorderel.api.data.JobData.UserData;
import com.lorderel.api.data.JobData.UserInfoData;
import com.lorderel.api.data.JobData.UserInfoListData;
import com.lorderel.api.data.JobData.VersionData;
import com.lorderel.api.data.JobData.WantedInfoVisionData;
import com.lorderel.api.data.JobData.WorkExperienceData;
import com.lorderel.api.data.JobData.newUnitData;
import com.lorderel.api.data.JobPost.BaseOptionType;
import com.lorderel.api.data.JobPost.CompanyNoticeReadPost;
import com.lorderel.api.data.JobPost.MailReplyPost;
import com.lorderel.api.data.JobPost.NoticeTabListType;
import com.lorderel.api.data.JobPost.PersonalSearchParamData;
import com.lorderel.api.data.JobPost.SearchCompanyItemType;
import com.lorderel.api.data.JobPost.SearchItemArray;
import com.lorderel.api.data.JobPost.dataSet.PhoneInfo;
import com.lorderel.api.data.JobPost.dataSet.SharedDataSet;
import com.lorderel.api.data.JobPost.dataSet.UserDataSet;
import com.lorderel.api.data.TalentData.AccountVerifyOutput;
import com.lorderel.api.data.TalentData.AnnouncementOutput;
import com.lorderel.api.data.TalentData.BlockMissTalentOutput;
import com.lorderel.api.data.TalentData.BlockedDataOutut;
import com.lorderel.api.data.TalentData.BlockedOptionOutput;
import com.lorderel.api.data.TalentData.CategorysVer;
import com.lorderel.api.data.TalentData.ChatLogOutput;
import com.lorderel.api.data.TalentData.CompanyADOutput;
import com.lorderel.api.data.TalentData.ComplainDataOutput;
import com.lorderel.api.data.TalentData.ComplainOptionOutput;
import com.lorderel.api.data.TalentData.EmpSortOutput;
import com.lorderel.api.data.TalentData.EventDataOutput;
import com.lorderel.api.data.TalentData.FeatureInfoOutput;
import com.lorderel.api.data.TalentData.LoginDataOutput;
import com.lorderel.api.data.TalentData.QuantityListOutput;
import com.lorderel.api.data.TalentData.SCodeVer;
import com.lorderel.api.data.TalentData.TypeOutput;
import com.lorderel.api.data.TalentData.UserAuthorityOutput;
import com.lorderel.api.data.TalentData.VipScheduleLogOutput;
import com.lorderel.api.data.TalentData.VisitEmpOutput;
import com.lorderel.api.data.TalentData.VisitResultOutput;
import com.lorderel.api.data.TalentData.job.DutySampleOutput;
import com.lorderel.api.data.TalentData.job.EmpLayoutOutput;
import com.lorderel.api.data.TalentData.job.LoadEmpDataOutput;
import com.lorderel.api.data.TalentData.search.CategoryOutput;
import com.lorderel.api.data.TalentData.search_area.tCodeOutput;
import com.lorderel.api.data.TalentPost.AccountInfoOutput;
import com.lorderel.api.data.TalentPost.AccountListOutput;
import com.lorderel.api.data.TalentPost.AccountVerifyPost;
import com.lorderel.api.data.TalentPost.ActiveEmpOutput;
import com.lorderel.api.data.TalentPost.ActiveResumeOutput;
import com.lorderel.api.data.TalentPost.ActiveResumePost;
import com.lorderel.api.data.TalentPost.AddressBookListOutput;
import com.lorderel.api.data.TalentPost.AddressBookListPost;
import com.lorderel.api.data.TalentPost.BaseOutput;
import com.lorderel.api.data.TalentPost.BasicMessage;
import com.lorderel.api.data.TalentPost.BlockListPost;
import com.lorderel.api.data.TalentPost.BookDataEditPost;
import com.lorderel.api.data.TalentPost.BookDataPost;
import com.lorderel.api.data.TalentPost.ChatLogPost;
import com.lorderel.api.data.TalentPost.ChatLogUpdatePost;
import com.lorderel.api.data.TalentPost.CheckTaxIDOutput;
import com.lorderel.api.data.TalentPost.CheckTaxIDPost;
import com.lorderel.api.data.TalentPost.CompanyLayoutOutput;
import com.lorderel.api.data.TalentPost.ComplainListPost;
import com.lorderel.api.data.TalentPost.ContactUsPost;
import com.lorderel.api.data.TalentPost.DeleteTagResumeOutput;
import com.lorderel.api.data.TalentPost.DeleteeChatPost;
import com.lorderel.api.data.TalentPost.DutyNoListPost;
import com.lorderel.api.data.TalentPost.EditMailSamplePost;
import com.lorderel.api.data.TalentPost.EmpBatchPost;
import com.lorderel.api.data.TalentPost.EmpCityPosPost;
import com.lorderel.api.data.TalentPost.EmpDutyKeyWordPost;
import com.lorderel.api.data.TalentPost.EmpDutyOutput;
import com.lorderel.api.data.TalentPost.EmpInfoPost;
import com.lorderel.api.data.TalentPost.EmpListOutput;
import com.lorderel.api.data.TalentPost.EmpPost;
import com.lorderel.api.data.TalentPost.EmpSortPost;
import com.lorderel.api.data.TalentPost.EmpUpdateInfoPost;
import com.lorderel.api.data.TalentPost.EmpUpdateListPost;
import com.lorderel.api.data.TalentPost.EmpUpdateOutput;
import com.lorderel.api.data.TalentPost.FeatureInfoPost;
import com.lorderel.api.data.TalentPost.FolderPageInfo;
import com.lorderel.api.data.TalentPost.ForwardLayoutOutput;
import com.lorderel.api.data.TalentPost.ForwardLayoutPost;
import com.lorderel.api.data.TalentPost.ForwardResumePost;
import com.lorderel.api.data.TalentPost.GetFileListOutput;
import com.lorderel.api.data.TalentPost.GetFileListPost;
import com.lorderel.api.data.TalentPost.GroupListOutput;
import com.lorderel.api.data.TalentPost.LoadCompanyDataOutput;
import com.lorderel.api.data.TalentPost.LoadMailSampleOutput;
import com.lorderel.api.data.TalentPost.LoginDataPost;
import com.lorderel.api.data.TalentPost.MailSampleLayoutOutput;
import com.lorderel.api.data.TalentPost.MailSampleOutput;
import com.lorderel.api.data.TalentPost.MailSamplePost;
import com.lorderel.api.data.TalentPost.MatchEmpOutput;
import com.lorderel.api.data.TalentPost.MatchInfoPost;
import com.lorderel.api.data.TalentPost.MatchListPost;
import com.lorderel.api.data.TalentPost.MatchResultOutput;
import com.lorderel.api.data.TalentPost.MsgInfoPost;
import com.lorderel.api.data.TalentPost.NoticeMailInfo;
import com.lorderel.api.data.TalentPost.NoticeMailList;
import com.lorderel.api.data.TalentPost.NoticeMailListPost;
import com.lorderel.api.data.TalentPost.NoticeMailOutput;
import com.lorderel.api.data.TalentPost.NoticeMailPost;
import com.lorderel.api.data.TalentPost.PushInfoOutput;
import com.lorderel.api.data.TalentPost.PushInfoPost;
import com.lorderel.api.data.TalentPost.QuantityListPost;
import com.lorderel.api.data.TalentPost.ReNameFolderInfo;
import com.lorderel.api.data.TalentPost.ReadedVisitPost;
import com.lorderel.api.data.TalentPost.RegisterPost;
import com.lorderel.api.data.TalentPost.ResumeDetail;
import com.lorderel.api.data.TalentPost.SaveCompanyDataPost;
import com.lorderel.api.data.TalentPost.SaveEmpPostData;
import com.lorderel.api.data.TalentPost.SaveEmpSortPost;
import com.lorderel.api.data.TalentPost.SaveOptData;
import com.lorderel.api.data.TalentPost.SaveVerifyPost;
import com.lorderel.api.data.TalentPost.SearchDetailPost2;
import com.lorderel.api.data.TalentPost.SearchDetailPost;
import com.lorderel.api.data.TalentPost.SearchInfo;
import com.lorderel.api.data.TalentPost.SearchLayoutOutput;
import com.lorderel.api.data.TalentPost.SearchNoInfo;
import com.lorderel.api.data.TalentPost.SearchOptInfo;
import com.lorderel.api.data.TalentPost.SearchOptOutput;
import com.lorderel.api.data.TalentPost.SearchResultOutput;
import com.lorderel.api.data.TalentPost.SendNoticeMailPost;
import com.lorderel.api.data.TalentPost.ServiceInfoOutput;
import com.lorderel.api.data.TalentPost.SimilarResumePost;
import com.lorderel.api.data.TalentPost.SimilarResumeSimpleOutput;
import com.lorderel.api.data.TalentPost.SimilarResumeSimplePost;
import com.lorderel.api.data.TalentPost.TagListOutput;
import com.lorderel.api.data.TalentPost.TagResumeOutput;
import com.lorderel.api.data.TalentPost.VersionInfo;
import com.lorderel.api.data.TalentPost.VipScheduleLogPost;
import com.lorderel.api.data.TalentPost.VipSchedulePost;
import com.lorderel.api.data.TalentPost.VipStatusOutput;
import com.lorderel.api.data.TalentPost.VisitInfoPost;
import com.lorderel.api.data.TalentPost.VisitListPost;
import com.lorderel.api.data.UploadData;
import com.lorderel.api.data.geocode.Address_components;
import com.lorderel.api.data.geocode.GeoResult;
import com.lorderel.api.data.geocode.LatLngInfo;
import com.lorderel.function.connect.AesEncryptMethod;
import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ContentType;
import com.lorderel.function.connect.HttpConnect;
import com.lorderel.function.connect.ProgressListener;
import com.lorderel.function.connect.ResultHttpData;
import com.lorderel.function.utils.LogInfo;
import com.lorderel.function.utils.Utils;
import com.lorderel.interaction.FirebaseApiEventListener;
import com.lorderel.newapi.core.ApiHeadersProvider;
import com.lorderel.newapi.core.LocationCache;
import com.lorderel.newapi.core.LocationSnapshot;
import com.lorderel.newapi.core.ParamsAgentUtil;
import com.lorderel.newapi.element.ViewRecordReadStatus;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;

import unnamed.ApiResultListener;
import unnamed.ApiResultRouter;
import unnamed.DefaultUtils;
import unnamed.TextUtils2;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ApiManager {
    public ApiManager(){};

    /**
     * Request families; ApiType is overwritten by each dispatcher, so it only reflects the most
     * recent request started on this instance.
     */
    private final int API_TYPE_OTHER = 0;
    private final int API_TYPE_JOB = 1;
    private final int API_TYPE_TALENT = 2;

    /**
     * Tag value kept for the auto-login request so its result can be told apart from caller tags.
     */
    private final int TAG_AUTOLOGIN = 87871111;

    private static String TAG = "ApiManager";

    /**
     * Static slot for a shared instance; it is separate from the public constructor, which creates
     * independent instances.
     */
    private static ApiManager connectManager = null;
    private static Gson gson = null;
    private static FirebaseApiEventListener firebaseApiEventListener = null;
    private static LocationCache locationCache;

    private static boolean isDebug;

    /**
     * Switch between the production endpoints and the matching test endpoints declared below.
     */
    private static boolean isTest = false;

    private static final String APP_API_URL = "https://api.jobbank.example/jobsvr/v3/app/";
    private static final String APP_API_URLTest = "http://203.0.113.19:8080/jobsvr/v3/app/"; //test

    private static final String JOB_API_URL = "https://webapi.jobbank.example/apiEx/other/";
    private static final String JOB_API_URL_TEST = "https://webapitest.jobbank.example/apiEx/other/"; //test

    private static final String PARAM_API_URL = "https://www.jobbank.example/includesU/tCodeMenu/data/";

    private static final String onehrApiFileURLTest = "http://203.0.113.234/API/API_FileUpload.ashx"; //test

    private static final String onehrApiFileURL = "https://api.jobbank.example/API/API_FileUpload.ashx"; //上線正式

    private static final String onehrApiURLTest = "http://203.0.113.234/API/API_HR.ashx"; //test
    private static final String onehrApiURL = "https://api.jobbank.example/API/API_HR.ashx"; //上線正式

    private static final String UPLOAD_FILE_URL_TEST = "http://203.0.113.234/mobile/attachUpload.ashx";
    private static final String UPLOAD_FILE_URL = "https://api.jobbank.example/mobile/attachUpload.ashx";

    private static final String UPLOAD_IMAGE_URL = "https://api.jobbank.example/mobile/photoUpload.ashx";

    private static final String UPLOAD_SERVICE_URL = "https://api.jobbank.example/mobile/serviceUpload.ashx";

    private static final String jobServerApiURLTest = "http://203.0.113.234/mobile/mobileService2024.ashx"; //test
    private static final String jobServerApiURL = "https://api.jobbank.example/mobile/mobileService2024.ashx"; //上線正式

    private static final String jobVersionURL = "https://api.jobbank.example/mobile/appChkVer.ashx?app_check_ver=android_";
    private static final String jobVersionURLTest = "http://203.0.113.234/mobile/appChkVer.ashx?app_check_ver=android_"; //test

    private static final String nineStarApiUrl = "https://assessment.jobbank.example/api/cstarMobile/";
    private static final String nineStarApiUrlTest = "http://203.0.113.16:9090/api/cstarMobile/"; //test

    private static final String specialactivityURL = "https://api.jobbank.example/mobile/SpecialActivityAPP.ashx";
    private static final String specialactivityURLTest = "http://203.0.113.234/mobile/SpecialActivityAPP.ashx"; //test

    /**
     * Header variant passed to setHeader with the access token; each dispatcher resets it to 0
     * once it has been applied, so a non-zero value affects only the next tokened request.
     */
    private int bodyType                = 0;

    private int ApiType = API_TYPE_OTHER;

    /**
     * Page size sent as pageSize by getNoticeTabListByPageNew.
     */
    int SEARCH_JOB_DOWNLOAD_COUNT = 20;


    /**
     * Listeners kept for the auto-login, token and forced-logout flows.
     */
    private ConnectListener mAutoLoginListener, mGetTokenListener, mNeedLogoutListener;

    // uploadData
    private UploadData uploadData;

    private LoginDataPost mData;
    private String encryptString = "";
    private Long mLoginTime = 0L;
    /**
     * User whose token JSON RunJobNew parses for the Authorization header; public methods
     * overwrite it before dispatching, so concurrent callers on one instance share it.
     */
    private UserData userData;
    private String autoLoginGuid = "";


    /**
     * Base URLs used by the dispatchers; RunJobNew appends the action path to JobApiUrl and the
     * talent Run overloads post to TalentApiURL.
     */
    private static String JobApiURL;

    private static String AppApiURL;
    private static String TalentApiURL;
    private static String NineStarApiURL;


    private static String TalentFileURL;
    private static String JobSpecialApiURL;
    private static String JobVersionURL;

    private static String JobApiUrl;

    /**
     * Stores the user before delegating, so a token-bearing request made by the delegate uses this
     * user.
     */
    public void getCompanyDataList(int tag, SearchData searchData, int size, UserData data, boolean cache,
                                   ConnectListener listener) {
        userData = data;
        getCompanyDataListNew(tag, searchData, size, listener, cache);
    }

    public void getFamousCompanyList(int tag, ConnectListener listener) {
        // Empty request string and empty encryption string; the action code alone selects the
        // endpoint.
        Run(tag, 30013, "", "", listener);
    }

    public void getNewSupplyList(int tag, ConnectListener listener) {
        Run(tag, 30007, "", "", listener);
    }

    /**
     * 取得分頁搜尋
     */
    public void getNoticeTabListByPage(int tag, String userString, Integer type, Boolean isUnreadOnly,
                                       ConnectListener listener) {
        // Fixed defaults: first page, dataType 1 and no sort fields; isUnreadOnly is passed on to
        // the overload that takes it.
        getNoticeTabListByPageNew(tag, userString, type, 1, 1, null, listener, isUnreadOnly);
    }

    /**
     * 取得職位穿透瞳 資訊
     */
    public void getWantedInfoVision(int i, ConnectListener listener) {
        Run(i, 30022, "", "", listener);
    }

    /**
     * 刪除履歷
     */
    public void deleteResume(int tag, UserData data, String id, ConnectListener listener) {
        // userData is set first so RunJobNew can attach this user's access token to the delete
        // request.
        userData = data;
        RunJobNew(tag, 50005, TextUtils2.D("&id=", id), listener);
    }

    /**
     * 查詢熱門關鍵字
     */
    public void getTopKeywordData(int tag, ConnectListener listener) {
        getTopKeywordData(tag, false, listener);
    }

    /**
     * 取得推薦職缺
     */
    public void getPositionList(final int tag, String positionIds, ConnectListener listener) {
        // Ids are concatenated as given, with no encoding applied here.
        String request_addr = "&positionids=" + positionIds;
        Run(tag, 30019, request_addr, "", listener);
    }

    public void getResumeEducationData(int tag, String resumeGuid, UserData userData, ConnectListener listener) {
        getResumeEducationData(tag, resumeGuid, userData, false, listener);
    }

    public void getResumeJobConditionsData(int tag, String resumeGuid, UserData userData, ConnectListener listener) {
        getResumeJobConditionsData(tag, resumeGuid, userData, false, listener);
    }

    public void getChatList(int tag, String userString, ConnectListener listener) {
        getChatList(tag, userString, false, listener);
    }

    public void getChatOption(int tag, String userString, ConnectListener listener) {
        getChatOption(tag, userString, false, listener);
    }

    public void getCropAndJobStatusData(int tag, String companyNo, ConnectListener listener) {
        getCropAndJobStatusData(tag, companyNo, false, listener);
    }

    /**
     * 查詢職缺列表
     */
    public void getJobDataList(int tag, SearchData searchData, int size,boolean facet, UserData data,
                               ConnectListener listener) {

        // userData is set here as well as in the delegate's own parameter list, because RunJobNew
        // reads the field rather than the argument.
        userData = data;

        // A perPage of -1 means no pageSize is added to the search parameters.
        getJobDataListNew(tag, data, searchData, size, -1, facet, listener);
    }

    public void getSimilarJob(int tag, boolean isFacet, String  query, UserData data,
                              ConnectListener listener) {
        getSimilarJob(tag, isFacet,query, data, false, listener);
    }

    /**
     * 查詢職缺列表
     */
    public void getJobDataList(int tag, SearchData searchData, int size, UserData data, ConnectListener listener)
    {
        userData = data;
        getJobDataListNew(tag, data, searchData, size, listener);
    }
    public void getJobDataList(int tag, SearchData searchData, int page, int size, UserData data, boolean facet, ConnectListener listener)
    {
        userData = data;
        getJobDataListNew(tag, data, searchData, page, size, facet, listener);
    }

    /**
     * 會員 基本資料
     */
    public void getMemberInfo(int tag, String userID, UserData userData, boolean isParallel,
                              ConnectListener listener) {

        // The userID argument is sent as the kind parameter of the request.
        this.userData = userData;

        // isParallel chooses the thread-pool executor over the default serial AsyncTask execution.
        RunJobNew(tag, 50012, "&" + "kind=" + userID, listener, isParallel);
    }

    public void getMemberInfo(int tag, String userID, UserData data, ConnectListener listener) {
        getMemberInfo(tag, userID, data, false, listener);
    }

    public void getCompanyNoticeList(int tag, UserData data, int resumelesskey, int monitorlesskey,
                                     int monitoralllesskey, ConnectListener listener) {
        getCompanyNoticeList(tag, data, resumelesskey, monitorlesskey, monitoralllesskey, false, listener);
    }

    /**
     * 查詢面試物件id
     */
    public void getInterviewList(int tag, int group_id, UserData userData, ConnectListener listener) {
        this.userData = userData;
        // Requests one page of up to 999 rows; the group id is added by TextUtils2.i.
        String inviteListAddr = "&page=1&page_show=999&group_sid=";
        inviteListAddr = TextUtils2.i(group_id, inviteListAddr);
        RunJobNew(tag, 50016, inviteListAddr, listener);
    }

    public void getJobDetail(int tag, String jobId, String query, ConnectListener listener) {
        getJobDetail(tag, jobId, query, listener, false);
    }

    public void checkIsValid(int tag, int kind, String value, ConnectListener listener) {
        checkIsValid(tag, kind, value, null, listener);
    }

    /**
     * Asks whether an e-mail address (kind 1) or a phone number (kind 2) may be used; the user ID
     * is sent only when given, so that the user's own value is not counted against them.
     */
    public void checkIsValid(int tag, int kind, String value, String userID, ConnectListener listener) {
        String request_addr = "&kind=" + kind + "&value=" + value;
        if (userID != null && !userID.isEmpty()) {
            request_addr += "&userID=" + userID;
        }
        Run(tag, 30017, request_addr, "", listener);
    }

    /**
     * isJob chooses the setstatus value (addjob or addcorp); everything else in the request is the
     * same.
     */
    public void editCollectFolder(int tag, String userID, String folderName, boolean isJob, ConnectListener listener) {
        String request_addr;

        if (isJob) {
            request_addr = "&userID=" + userID + "&setstatus=addjob&foldername=" + folderName;
        } else {
            request_addr = "&userID=" + userID + "&setstatus=addcorp&foldername=" + folderName;
        }

        Run(tag, 20121, request_addr, "", listener);
    }

    public void auth(int tag, int authType, ConnectListener listener) {
        auth(tag, authType, false, listener);
    }

    /**
     * Signs the talent number in to the assessment API, as reauth does with a refresh key; the
     * reply decodes to AuthData. isUseThread lets the request run beside others.
     */
    public void auth(int tag, int talentNo, boolean isUseThread, ConnectListener listener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("talentNo", talentNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RunNineStar(tag, 40000, "auth", jsonObject.toString(), "", isUseThread, listener);
    }

    public void suggestReply(int tag, String userID, String subject, String question, String replyName,
                             String replyEmail, String replyMobile, String phoneModel, String phoneOs,
                             String version, String companyName, String positionName, String occurrence,
                             ConnectListener listener) {
        // Every field is concatenated unencoded, so a value holding '&' or '=' changes the
        // parameters the server receives; the circumstance value is fixed.
        String request_addr = "&userid=" + userID + "&subject=" + subject + "&question=" + question
                + "&replyName=" + replyName + "&replyEmail=" + replyEmail
                + "&replyMobile=" + replyMobile + "&phonemodel=" + phoneModel
                + "&phoneos=" + phoneOs + "&version=" + version
                + "&companyName=" + companyName + "&positionName=" + positionName
                + "&occurrence=" + occurrence
                + "&circumstance=\u8077\u5834\u7533\u8a34/\u85aa\u8cc7\u4e0d\u7b26";
        Run(tag, 30012, request_addr, "", listener);
    }


    /**
     * 上傳圖片
     *
     * @param tag
     * @param bitmap     圖片
     * @param FacebookID FacebookID
     * @param UserID     UserID
     * @param Pwd        Pwd
     */
    public void uploadImage(int tag, Bitmap bitmap, String FacebookID, String UserID, String Pwd, ConnectListener listener) {
        // Local UploadData for this request only; it is not stored in the uploadData field.
        UploadData uploadData = new UploadData();

        HashMap<String, String> boundaryData = new HashMap<>();
        boundaryData.put("fbid", FacebookID);
        boundaryData.put("userid", UserID);
        // The password is only sent when FacebookID is empty; FacebookID must not be null, because
        // isEmpty is called on it.
        boundaryData.put("password", FacebookID.isEmpty() ? Pwd : "");

        uploadData.setBoundaryData(boundaryData);
        uploadData.setPhoto(bitmap);
        // A bitmap upload has no file on disk, so the path is a placeholder and the file name is
        // always photo.jpg.
        uploadData.setPath("/");
        uploadData.setFileName("photo.jpg");

        // Goes to the image upload endpoint instead of the action-based job URL.
        RunUpload(tag, 20106, UPLOAD_IMAGE_URL, uploadData, listener);
    }

    public void getMatchNewJobCount(int tag, String userID, String resumeguid, ConnectListener listener) {
        String request_addr;

        // resumeguid is optional; when it is null or empty the request has only userID and
        // dataType.
        if (resumeguid != null && !resumeguid.isEmpty()) {
            request_addr = "&" + "userID=" + userID + "&" + "resumeguid=" + resumeguid + "&" + "dataType=1";
        } else {
            request_addr = "&" + "userID=" + userID + "&" + "dataType=1";
        }

        Run(tag, 30024, request_addr, "", listener);
    }

    /**
     * 單次查詢
     */
    public void personalSearch(int tag, String userID, String keyID, ConnectListener listener) {
        // keyID is wrapped as a one-field JSON object and sent raw as the Data parameter.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("keyID", keyID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String request_addr = "&" + "userID=" + userID + "&" + "Data=" + jSONObject.toString();
        Run(tag, 30031, request_addr, "", listener);
    }

    public void setCompanyWatchRead(int tag, String userID, UserData userData, ConnectListener listener) {
        // Convenience form that always marks the watch record as READ.
        setCompanyWatchRead(tag, userID, userData, ViewRecordReadStatus.READ, listener);
    }

    public void addResumeFileAttachmentData(int tag, Uri uri, String filePath, String FacebookID, String UserID, String Pwd,
                                            String resumeguid, String fileName, Context context, ConnectListener listener) {

        // Passes null for the trailing argument the full overload accepts.
        addResumeFileAttachmentData(tag, uri, filePath, FacebookID, UserID, Pwd, resumeguid, fileName, context, listener, null);
    }

    /**
     * 上傳履歷附件 from a content URI: the file goes up as fileName plus the extension (without its
     * dot, e.g. "pdf"), read through the context; progressListener, when given, hears the bytes
     * sent.
     */
    public void addResumeFileAttachmentData(int tag, Uri uri, String extension, String FacebookID, String UserID, String Pwd,
                                            String resumeguid, String fileName, Context context, ConnectListener listener,
                                            ProgressListener progressListener) {
        UploadData uploadData = new UploadData();

        HashMap<String, String> boundaryData = new HashMap<>();
        boundaryData.put("fbid", FacebookID);
        boundaryData.put("userid", UserID);
        boundaryData.put("password", Pwd);
        boundaryData.put("resumeguid", resumeguid);
        boundaryData.put("attachname", fileName);

        uploadData.setBoundaryData(boundaryData);
        uploadData.setmUri(uri);
        uploadData.setContext(context);
        uploadData.setPath("/");
        uploadData.setFileName(fileName + "." + extension);

        RunUpload(tag, 20105, UPLOAD_FILE_URL, uploadData, listener, progressListener);
    }

    /**
     * 上傳履歷附件
     */
    public void addResumeFileAttachmentData(int tag, String filePath, String FacebookID, String UserID, String Pwd,
                                            String resumeguid, String fileName, ConnectListener listener) {
        UploadData uploadData = new UploadData();

        HashMap<String, String> boundaryData = new HashMap<>();
        boundaryData.put("fbid", FacebookID);
        boundaryData.put("userid", UserID);
        boundaryData.put("password", Pwd);
        boundaryData.put("resumeguid", resumeguid);
        // attachname keeps the caller's fileName, even if the upload file name is replaced below.
        boundaryData.put("attachname", fileName);

        uploadData.setBoundaryData(boundaryData);

        // Path, size and file name are only set when the file exists; for a missing file the
        // upload is still dispatched without them.
        File file = new File(filePath);
        if (file.exists()) {
            uploadData.setPath(filePath);
            uploadData.setSize(file.length());

            // The upload name is the last path segment, e.g. "/sdcard/Download/cv.pdf" gives
            // "cv.pdf", whatever fileName was passed.
            String[] split = filePath.split("/");
            fileName = split[split.length - 1];

            uploadData.setFileName(fileName);
        }

        // Sent to the attachment upload endpoint via RunUpload.
        RunUpload(tag, 20105, UPLOAD_FILE_URL, uploadData, listener);
    }

    /**
     * 查詢職缺列表
     */
    public void getJobDataListNew(int tag, UserData data, SearchData searchData, int size, ConnectListener listener) {
        // Forwards size in the page position and -1 in the perPage position.
        getJobDataListNew(tag, data, searchData, size, -1, listener);
    }

    public void getJobDataListNew(int tag, UserData data, SearchData
            searchData, int page, int perPage ,ConnectListener listener) {
        // Non-parallel by default.
        getJobDataListNew(tag, data, searchData, page, perPage, false, listener);
    }

    /**
     * Mutates the caller's map: pageSize, page, platform and app_version are added to it before it
     * is serialized.
     */
    public void getJobDataListNew(int tag, UserData data, Map<String, Object> searchParams, int page, int perPage,
                                  boolean isParallel, ConnectListener listener) {

        this.userData = data;

        // -1 marks "server default page size"; any other value, including 0, is sent as pageSize.
        if(perPage != -1){
            searchParams.put("pageSize", perPage);
        }

        searchParams.put("page", page);

        searchParams.put("platform", "16");
        // The app version string is taken from the Koin container under the AppVersion qualifier,
        // so Koin must be started before this call.
        searchParams.put("app_version", KoinJavaComponent.get(String.class, QualifierKt.named("AppVersion")));

        // E.g. {keyword:"java"} with page 2 and perPage 20 becomes JSON with keyword, pageSize 20,
        // page 2, platform "16" and app_version.
        String jsonString = new Gson().toJson(searchParams);

        LogInfo.d(TAG, "search/find-job request = " + jsonString);

        // The JSON string is sent as the request body; action 50018 is one of the codes RunJobNew
        // posts as JSON.
        RunJobNew(tag, 50018, jsonString, listener, isParallel);
    }

    /**
     * 取得分頁搜尋
     */
    public void getNoticeTabListByPageNew(int tag, String userString, Integer type, int currentPage, int dataType, NoticeTabListType noticeTabListType
            , ConnectListener listener) {
        // Example: user "u1", type 3, page 2, dataType 1 gives
        // "&userID=u1&tabType=3&pageSize=20&currentPage=2&dataType=1".
        String request_addr = "";

        request_addr += "&userID=" + userString;
        request_addr += "&tabType=" + type;
        request_addr += "&pageSize=" + SEARCH_JOB_DOWNLOAD_COUNT + "&currentPage=" + currentPage + "&dataType=" + dataType;
        // Sort fields and dateline are added only when a sort setting is given.
        if (noticeTabListType != null) {
            request_addr += "&fieldSortM=" + noticeTabListType.getFieldSortM()
                            + "&fieldSortD=" + noticeTabListType.getFieldSortD()
                            + "&fieldSortC=" + noticeTabListType.getFieldSortC()
                            + "&dateline=" + noticeTabListType.getDateline();
        }

        Run(tag, 20130, request_addr, "", listener);
    }

    public void getCollectCompanyDataList(int tag, String userString, ConnectListener listener) {
        // Requests one page sized DOWNLOAD_MAX_COUNT (1000), so the whole list arrives in one
        // response.
        String request_addr = "&userID=" + userString + "&pageSize=";
        request_addr += DOWNLOAD_MAX_COUNT;
        request_addr += "&currentPage=1";
        Run(tag, 20022, request_addr, "", listener);
    }

    /**
     * Instance field initialized at construction, so its position after its first use in the class
     * makes no difference.
     */
    int DOWNLOAD_MAX_COUNT = 1000;
    private void Run(int tag, int action, String request_addr, UploadData uploadData, String encryptString, ConnectListener listener, Boolean dontAutoNext) {
        // Empty appTag; delegates to the full Run overload.
        Run(tag, "", action, request_addr, uploadData, encryptString, listener, dontAutoNext);
    }

    private void RunNewJob(int tag, int action, String body, String p_body, ConnectListener listener) {
        RunNewJob(tag, action, body, p_body, listener, false);
    }

    public void getPositionTotalCount(int tag, int currentPage, int positionType, ArrayList<String> switchOn, ConnectListener listener) {
        // Null for the optional final argument.
        getPositionTotalCount(tag, currentPage, positionType, switchOn, null, listener);
    }

    /**
     * Talent request: posts request_addr as JSON to TalentApiURL, with results going through an
     * ApiResultRouter bound to this tag and action.
     */
    private void Run(String request_addr, int tag, int action, ConnectListener listener,
                     Long timeStamp) {
        ApiType = API_TYPE_TALENT;
        HttpConnect connect = new HttpConnect(TalentApiURL, request_addr,
                new ApiResultRouter(ApiManager.this, tag, action, listener, 12),
                tag, ContentType.CT_JSON);
        connect.execute();
    }

    /**
     * Short form with empty appTag, no upload data and dontAutoNext false.
     */
    private void Run(int tag, int action, String request_addr, String encryptString, ConnectListener listener) {
        String appTag = "";

        this.Run(tag, appTag, action, request_addr, null, encryptString, listener, false);
    }

    private void Run(int tag, String appTag, int action, String request_addr, String encryptString, ConnectListener listener) {
        this.Run(tag, appTag, action, request_addr, null, encryptString, listener, false);
    }

    /**
     * Serial execution by default.
     */
    private void RunJobNew(int tag, int action, String request_addr, ConnectListener listener) {
        RunJobNew(tag, action, request_addr, listener, false);
    }

    private static int jobNewContentType(int action) {
        // these actions send a JSON body, the others a form body
        return action != 50009 && action != 50018 && action != 50020 && action != 50027
                && action != 50028 && action != 50029
                ? ContentType.CT_JOB_JOB_NEW_POST : ContentType.CT_JSON_NEW_POST;
    }

    /**
     * Posts to JobApiUrl plus the path ApiAction maps the action to, adds the common
     * agent/platform/version fields, attaches the current user's token if one parses, then starts
     * the task.
     */
    private void RunJobNew(int tag, int action, String request_addr, ConnectListener listener, Boolean isParallel) {
        ApiType = API_TYPE_JOB;

        String actionString = ApiAction.getActionString(action);

        int contentTypeInt = jobNewContentType(action);

        // The common fields are appended to every body, e.g. "&id=7" becomes
        // "&id=7&agent=...&platform=16&app_version=...&track_1111_agent=...".
        String body = request_addr + "&agent=" + ParamsAgentUtil.INSTANCE.getAgent()
                + "&platform=16"
                + "&app_version=" + (String) KoinJavaComponent.get(String.class, QualifierKt.named("AppVersion"))
                + "&track_1111_agent=" + ApiHeadersProvider.Companion.getAgentParams();

        HttpConnect connect = new HttpConnect(JobApiUrl + actionString, body,
                new ApiResultListener(ApiManager.this, tag, action, body, listener, 7), tag, contentTypeInt);

        // The token is parsed again on every call from the current userData; an empty or missing
        // token JSON clears tokenData so no stale header is sent.
        if (userData != null && userData.getTokenJson() != null && !userData.getTokenJson().isEmpty()) {
            try {
                tokenData = gson.fromJson(userData.getTokenJson(), Token.class);
            } catch (Exception e) {
                e.printStackTrace();
                tokenData = null;
            }
        } else {
            tokenData = null;
        }
        // Each level is checked because a parsed Token may lack result or access_token.
        if (tokenData != null && tokenData.getResult() != null && tokenData.getResult().getAccess_token() != null) {
            connect.setHeader(bodyType, tokenData.getResult().getAccess_token());
            bodyType = 0;
        }

        // execute() runs tasks one after another on AsyncTask's serial executor; the thread pool
        // lets this request run alongside others.
        if (isParallel) {
            connect.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            connect.execute();
        }
    }

    /**
     * Variant that can send a multipart upload; with null uploadData it posts request_addr as a
     * form body without the common agent fields.
     */
    private void RunJobNew(int tag, int action, String request_addr, UploadData uploadData, ConnectListener listener) {
        String actionString = ApiAction.getActionString(action);
        ApiType = API_TYPE_JOB;

        if (userData != null && userData.getTokenJson() != null && !userData.getTokenJson().isEmpty()) {
            try {
                tokenData = gson.fromJson(userData.getTokenJson(), Token.class);
            } catch (Exception e) {
                e.printStackTrace();
                tokenData = null;
            }
        } else {
            tokenData = null;
        }

        if (uploadData != null) {
            // The upload is kept in the uploadData field for later use by this instance.
            this.uploadData = uploadData;
            // Multipart upload content type, result listener built with 8 as its final argument.
            HttpConnect connect = new HttpConnect(JobApiUrl + actionString, request_addr,
                    new ApiResultListener(ApiManager.this, tag, action, request_addr, listener, 8), uploadData, tag,
                    ContentType.CT_JOB_JOB_NEW_UPLOADFILE, null);
            if (tokenData != null && tokenData.getResult() != null && tokenData.getResult().getAccess_token() != null) {
                connect.setHeader(bodyType, tokenData.getResult().getAccess_token());
                bodyType = 0;
            }
            connect.execute();
        } else {
            // Form-post path; the listener's final argument here is 9.
            HttpConnect connect = new HttpConnect(JobApiUrl + actionString, request_addr,
                    new ApiResultListener(ApiManager.this, tag, action, request_addr, listener, 9), tag,
                    ContentType.CT_JOB_JOB_NEW_POST);
            if (tokenData != null && tokenData.getResult() != null && tokenData.getResult().getAccess_token() != null) {
                connect.setHeader(bodyType, tokenData.getResult().getAccess_token());
                bodyType = 0;
            }
            connect.execute();
        }
    }

    private void Run(int tag, int action, String request_addr, String encryptString, ConnectListener listener, Boolean dontAutoNext) {
        String appTag = "";

        this.Run(tag, appTag, action, request_addr, null, encryptString, listener, dontAutoNext);
    }

    /**
     * Overload with dontAutoNext given by the caller; upload data is always null.
     */
    private void Run(int tag, String appTag, int action, String request_addr, String encryptString, ConnectListener listener, Boolean dontAutoNext) {
        this.Run(tag, appTag, action, request_addr, null, encryptString, listener, dontAutoNext);
    }

    /**
     * Same as the timestamped talent overload, with 8 instead of 12 passed to ApiResultRouter.
     */
    private void Run(String request_addr, int tag, int action, ConnectListener listener) {
        ApiType = API_TYPE_TALENT;

        System.currentTimeMillis();

        HttpConnect connect = new HttpConnect(TalentApiURL, request_addr, new ApiResultRouter(ApiManager.this, tag, action, listener, 8),
                tag, ContentType.CT_JSON);
        connect.execute();
    }

    /**
     * Last parsed token; shared by all RunJobNew calls on this instance.
     */
    private Token tokenData = new Token();

    private void RunUpload(int tag, int action, String api_url, UploadData uploadData, ConnectListener listener) {
        // Null for the optional final argument of the full RunUpload.
        this.RunUpload(tag, action, api_url, uploadData, listener, null);
    }

    /**
     * Result-handling overloads that fill a missing appTag or body with an empty string before
     * calling the full handler.
     */
    private void handleResultHttpData(int tag, int action, ResultHttpData resultHttpData, String body, ConnectListener listener) {
        this.handleResultHttpData(tag, "", action, resultHttpData, body, listener);
    }

    private void handleResultHttpData(int tag, String appTag, int action, ResultHttpData resultHttpData, ConnectListener listener) {
        this.handleResultHttpData(tag, appTag, action, resultHttpData, "", listener);
    }

    private void handleResultHttpData(int tag, int action, ResultHttpData resultHttpData, ConnectListener listener) {
        this.handleResultHttpData(tag, "", action, resultHttpData, listener);
    }


    /*
     * Reads a JSON response string into a typed object chosen by a numeric code, and wraps the outcome
     * in a DataInfo holding the object and a success flag. The single method runs one switch over the
     * code. Most branches hand the whole string to the shared static Gson field. Some ask for an array
     * or an ArrayList of the type, and two rework the text before Gson sees it: 20109 pulls out a
     * nested array, and 20214 unwraps a quoted object. Any exception in any branch is caught in one
     * place, which leaves rtnData null and clears isParsered. Callers must cast rtnData to exactly the
     * type their code selects.
     */
    // Turns a raw JSON response string into a typed data object, choosing the target type by response code.
    //字串轉物件
    private DataInfo JsonStringToObject(String json, int outModule) {
        // Alias of the input string. Every branch reads this name except 20214, which reads json
        // directly; the two always refer to the same string.
        String result = json;
        // Each branch assigns this as its very last step, after any call that can throw. So it is
        // still null after an exception, and also when the code matches no case.
        Object parseData = null;
        // The int passed here is never read by DataInfo. The flag starts true, and only the catch
        // block at the end of this method sets it to false.
        DataInfo dataInfo = new DataInfo(0);
        try {
            // There is no default branch, so an unlisted code skips parsing and returns rtnData
            // null with isParsered still true. That result looks the same as Gson returning null
            // for a null or empty body. Java rejects duplicate case labels, so each code maps to
            // exactly one branch. A code can share a branch with codes from another
            // thousand-block, as 30015 and 30014 do below.
            switch (outModule) {
                case 10000:
                    // Only this code yields LoginDataOutput. Unlike most 10000-range codes, it is
                    // not folded into the BaseOutput group below.
                    parseData = gson.fromJson(result, LoginDataOutput.class);
                    break;
                // These 43 codes all decode to BaseOutput. A caller of any of them should cast
                // rtnData to BaseOutput. Moving a code out of this list changes the object its
                // callers receive, and their existing cast would then throw ClassCastException.
                case 10001:
                case 10002:
                case 10004:
                case 10005:
                case 10009:
                case 10011:
                case 10016:
                case 10017:
                case 10022:
                case 10026:
                case 10031:
                case 10032:
                case 10034:
                case 10037:
                case 10038:
                case 10042:
                case 10045:
                case 10049:
                case 10051:
                case 10053:
                case 10054:
                case 10056:
                case 10058:
                case 10059:
                case 10080:
                case 10087:
                case 10088:
                case 10090:
                case 10091:
                case 10094:
                case 10098:
                case 10099:
                case 10103:
                case 10104:
                case 10105:
                case 10112:
                case 10113:
                case 10114:
                case 10126:
                case 10127:
                case 10129:
                case 10130:
                case 10133:
                    parseData = gson.fromJson(result, BaseOutput.class);
                    break;
                case 10003:
                    parseData = gson.fromJson(result, CheckTaxIDOutput.class);
                    break;
                case 10006:
                    parseData = gson.fromJson(result, GroupListOutput.class);
                    break;
                // 10007 and 10092 are far apart numerically but share AccountListOutput, so one
                // response shape must serve both.
                case 10007:
                case 10092:
                    parseData = gson.fromJson(result, AccountListOutput.class);
                    break;
                case 10008:
                    parseData = gson.fromJson(result, PushInfoOutput.class);
                    break;
                case 10010:
                    parseData = gson.fromJson(result, EmpListOutput.class);
                    break;
                case 10012:
                    parseData = gson.fromJson(result, ServiceInfoOutput.class);
                    break;
                case 10013:
                    parseData = gson.fromJson(result, AccountInfoOutput.class);
                    break;
                case 10014:
                    parseData = gson.fromJson(result, TagListOutput.class);
                    break;
                // 10015 and 10018 both decode to BasicMessage rather than BaseOutput, so their
                // callers cast to a different type than the large group above.
                case 10015:
                case 10018:
                    parseData = gson.fromJson(result, BasicMessage.class);
                    break;
                case 10019:
                    parseData = gson.fromJson(result, TagResumeOutput.class);
                    break;
                // 10020 and 10132 share DeleteTagResumeOutput; the TagResumeOutput branch just
                // above is a separate type.
                case 10020:
                case 10132:
                    parseData = gson.fromJson(result, DeleteTagResumeOutput.class);
                    break;
                // 10021 and 10123 both yield ResumeDetail, so any change to that class affects
                // both codes.
                case 10021:
                case 10123:
                    parseData = gson.fromJson(result, ResumeDetail.class);
                    break;
                // Five codes spread between 10023 and 10128 share SearchResultOutput. A new code
                // that returns the same shape can be added as another label here.
                case 10023:
                case 10081:
                case 10116:
                case 10124:
                case 10128:
                    parseData = gson.fromJson(result, SearchResultOutput.class);
                    break;
                case 10024:
                    parseData = gson.fromJson(result, ActiveEmpOutput.class);
                    break;
                case 10025:
                    parseData = gson.fromJson(result, ActiveResumeOutput.class);
                    break;
                case 10027:
                    parseData = gson.fromJson(result, MatchEmpOutput.class);
                    break;
                case 10028:
                    parseData = gson.fromJson(result, MatchResultOutput.class);
                    break;
                case 10029:
                    parseData = gson.fromJson(result, NoticeMailList.class);
                    break;
                case 10030:
                    parseData = gson.fromJson(result, NoticeMailInfo.class);
                    break;
                case 10033:
                    parseData = gson.fromJson(result, NoticeMailOutput.class);
                    break;
                case 10035:
                    parseData = gson.fromJson(result, VersionInfo.class);
                    break;
                case 10036:
                    parseData = gson.fromJson(result, VipStatusOutput.class);
                    break;
                case 10039:
                    parseData = gson.fromJson(result, VipScheduleLogOutput.class);
                    break;
                case 10040:
                    parseData = gson.fromJson(result, VisitEmpOutput.class);
                    break;
                case 10041:
                    parseData = gson.fromJson(result, VisitResultOutput.class);
                    break;
                case 10043:
                    parseData = gson.fromJson(result, UserAuthorityOutput.class);
                    break;
                case 10044:
                    parseData = gson.fromJson(result, QuantityListOutput.class);
                    break;
                case 10046:
                    parseData = gson.fromJson(result, CompanyADOutput.class);
                    break;
                case 10047:
                    parseData = gson.fromJson(result, EmpLayoutOutput.class);
                    break;
                case 10048:
                    parseData = gson.fromJson(result, LoadEmpDataOutput.class);
                    break;
                case 10050:
                    parseData = gson.fromJson(result, DutySampleOutput.class);
                    break;
                case 10052:
                    parseData = gson.fromJson(result, ChatLogOutput.class);
                    break;
                case 10055:
                    parseData = gson.fromJson(result, EmpSortOutput.class);
                    break;
                case 10057:
                    parseData = gson.fromJson(result, EmpUpdateOutput.class);
                    break;
                // Eleven codes read TypeOutput. 10077 and 10108 to 10110 sit outside the
                // consecutive run 10060 to 10066 but join it here.
                case 10060:
                case 10061:
                case 10062:
                case 10063:
                case 10064:
                case 10065:
                case 10066:
                case 10077:
                case 10108:
                case 10109:
                case 10110:
                    parseData = gson.fromJson(result, TypeOutput.class);
                    break;
                case 10067:
                    parseData = gson.fromJson(result, CategorysVer.class);
                    break;
                // The run 10068 to 10075 goes to CategoryOutput except 10073, which has its own
                // branch just below with tCodeOutput. So a neighbouring number is no guide to the
                // type.
                case 10068:
                case 10069:
                case 10070:
                case 10071:
                case 10072:
                case 10074:
                case 10075:
                    parseData = gson.fromJson(result, CategoryOutput.class);
                    break;
                case 10073:
                    parseData = gson.fromJson(result, tCodeOutput.class);
                    break;
                case 10076:
                    parseData = gson.fromJson(result, SCodeVer.class);
                    break;
                case 10078:
                    parseData = gson.fromJson(result, FeatureInfoOutput.class);
                    break;
                case 10079:
                    parseData = gson.fromJson(result, AccountVerifyOutput.class);
                    break;
                case 10082:
                    parseData = gson.fromJson(result, BlockedOptionOutput.class);
                    break;
                // 10083 and 10089 share BlockMissTalentOutput. 10084 between them decodes to
                // BlockedDataOutut instead.
                case 10083:
                case 10089:
                    parseData = gson.fromJson(result, BlockMissTalentOutput.class);
                    break;
                case 10084:
                    parseData = gson.fromJson(result, BlockedDataOutut.class);
                    break;
                case 10085:
                    parseData = gson.fromJson(result, ComplainOptionOutput.class);
                    break;
                case 10086:
                    parseData = gson.fromJson(result, ComplainDataOutput.class);
                    break;
                case 10093:
                    parseData = gson.fromJson(result, ForwardLayoutOutput.class);
                    break;
                case 10095:
                    parseData = gson.fromJson(result, MailSampleOutput.class);
                    break;
                case 10096:
                    parseData = gson.fromJson(result, MailSampleLayoutOutput.class);
                    break;
                case 10097:
                    parseData = gson.fromJson(result, LoadMailSampleOutput.class);
                    break;
                // 10100 and 10111 share AddressBookListOutput.
                case 10100:
                case 10111:
                    parseData = gson.fromJson(result, AddressBookListOutput.class);
                    break;
                case 10101:
                    parseData = gson.fromJson(result, CompanyLayoutOutput.class);
                    break;
                case 10102:
                    parseData = gson.fromJson(result, LoadCompanyDataOutput.class);
                    break;
                case 10115:
                    parseData = gson.fromJson(result, SearchLayoutOutput.class);
                    break;
                case 10117:
                    parseData = gson.fromJson(result, SimilarResumeSimpleOutput.class);
                    break;
                // 10118 and 10119 both produce AnnouncementOutput, and 10120 right after produces
                // EventDataOutput.
                case 10118:
                case 10119:
                    parseData = gson.fromJson(result, AnnouncementOutput.class);
                    break;
                case 10120:
                    parseData = gson.fromJson(result, EventDataOutput.class);
                    break;
                case 10125:
                    parseData = gson.fromJson(result, SearchOptOutput.class);
                    break;
                case 10131:
                    parseData = gson.fromJson(result, GetFileListOutput.class);
                    break;
                case 10134:
                    parseData = gson.fromJson(result, EmpDutyOutput.class);
                    break;
                // 20000 and 20008 both yield UserData, the only branches that produce it.
                case 20000:
                case 20008:
                    parseData = gson.fromJson(result, UserData.class);
                    break;
                // StatusResult serves twelve 20000-range codes plus 30015. Callers of any of these
                // receive the same class.
                case 20001:
                case 20011:
                case 20027:
                case 20029:
                case 20032:
                case 20033:
                case 20042:
                case 20043:
                case 20047:
                case 20059:
                case 20143:
                case 20147:
                case 20148:
                case 30015:
                    parseData = gson.fromJson(result, StatusResult.class);
                    break;
                // Passing an array class makes Gson expect a top-level JSON array. If the body is
                // a top-level object, Gson throws, and the failure is reported through isParsered
                // false. On success rtnData is a CompanyData[], which must be cast as an array and
                // not as a List.
                case 20002:
                case 20200:
                    parseData = gson.fromJson(result, CompanyData[].class);
                    break;
                case 20003:
                case 20012:
                case 20013:
                case 20016:
                case 20019:
                case 20053:
                case 20116:
                case 20139:
                case 20201:
                case 30019:
                    // JobData here is the class imported from the JobData package, not the package
                    // itself, so rtnData is a JobData[]. The group includes 30019 from the next
                    // block.
                    parseData = gson.fromJson(result, JobData[].class);
                    break;
                case 20004:
                    parseData = gson.fromJson(result, VersionData.class);
                    break;
                case 20005:
                    parseData = gson.fromJson(result, BannerData[].class);
                    break;
                case 20006:
                    parseData = gson.fromJson(result, ActionData[].class);
                    break;
                // FeedbackResultData is shared by eleven 20000-range codes and 30012.
                case 20007:
                case 20055:
                case 20121:
                case 20124:
                case 20125:
                case 20126:
                case 20131:
                case 20135:
                case 20136:
                case 20137:
                case 20138:
                case 30012:
                    parseData = gson.fromJson(result, FeedbackResultData.class);
                    break;
                // Twelve codes share CollectResult, a single object. The CollectDataByID and
                // CollectCompanyData branches nearby return arrays instead.
                case 20009:
                case 20010:
                case 20020:
                case 20023:
                case 20024:
                case 20036:
                case 20037:
                case 20039:
                case 20040:
                case 20046:
                case 20049:
                case 20051:
                    parseData = gson.fromJson(result, CollectResult.class);
                    break;
                // 20014 and 20021 both produce JobDetailData; 20015 between them produces
                // CompanyDetail.
                case 20014:
                case 20021:
                    parseData = gson.fromJson(result, JobDetailData.class);
                    break;
                case 20015:
                    parseData = gson.fromJson(result, CompanyDetail.class);
                    break;
                case 20017:
                    parseData = gson.fromJson(result, JobFilterData.class);
                    break;
                case 20018:
                    parseData = gson.fromJson(result, CollectDataByID[].class);
                    break;
                // 20022 and 20026 both expect a top-level array of CollectCompanyData.
                case 20022:
                case 20026:
                    parseData = gson.fromJson(result, CollectCompanyData[].class);
                    break;
                case 20025:
                    parseData = gson.fromJson(result, CropAndJobStatusData.class);
                    break;
                case 20028:
                    parseData = gson.fromJson(result, JobDeliverData[].class);
                    break;
                case 20030:
                    parseData = gson.fromJson(result, JobMailData[].class);
                    break;
                case 20031:
                    parseData = gson.fromJson(result, JobMailDetailData.class);
                    break;
                case 20034:
                    parseData = gson.fromJson(result, MailCountData.class);
                    break;
                case 20035:
                    parseData = gson.fromJson(result, MailReplyFormData[].class);
                    break;
                case 20038:
                    parseData = gson.fromJson(result, RegisterData.class);
                    break;
                case 20041:
                    parseData = gson.fromJson(result, PushSetData[].class);
                    break;
                // 20044 and 20054 both give ResumeData[]. Elsewhere in the switch resume codes
                // mostly give single result objects.
                case 20044:
                case 20054:
                    parseData = gson.fromJson(result, ResumeData[].class);
                    break;
                case 20045:
                    parseData = gson.fromJson(result, MemoData[].class);
                    break;
                case 20048:
                    parseData = gson.fromJson(result, SearchableDataNew.class);
                    break;
                case 20050:
                    parseData = gson.fromJson(result, CorpHideData[].class);
                    break;
                // 20052 and 20140 share JobMatchCategoryData[], so the body must be a JSON array
                // for both.
                case 20052:
                case 20140:
                    parseData = gson.fromJson(result, JobMatchCategoryData[].class);
                    break;
                case 20056:
                    parseData = gson.fromJson(result, JobNewsData[].class);
                    break;
                case 20057:
                    parseData = gson.fromJson(result, JobNewsDetailData[].class);
                    break;
                case 20058:
                    parseData = gson.fromJson(result, DeliverQuestionData[].class);
                    break;
                case 20060:
                    parseData = gson.fromJson(result, ResumePreviewData.class);
                    break;
                case 20061:
                    parseData = gson.fromJson(result, ResumeCreateResult.class);
                    break;
                // 20062, 20079 and 20134 share ResumeUpdateResult, while 20061 just above returns
                // the separate ResumeCreateResult.
                case 20062:
                case 20079:
                case 20134:
                    parseData = gson.fromJson(result, ResumeUpdateResult.class);
                    break;
                // 20063 and 20064 share BaseResumeResult, and 20065 gets HttpResultData.
                case 20063:
                case 20064:
                    parseData = gson.fromJson(result, BaseResumeResult.class);
                    break;
                case 20065:
                    parseData = gson.fromJson(result, HttpResultData.class);
                    break;
                // The even codes 20066 to 20076 all decode to ResumeStatusResult. Each odd code
                // between them has its own data type: EducationData, JobConditionsData,
                // WorkExperienceData, TalentData and AutobiographyData. Renumbering one of these
                // codes swaps the result between a status object and a data object.
                case 20066:
                case 20068:
                case 20070:
                case 20072:
                case 20074:
                case 20076:
                    parseData = gson.fromJson(result, ResumeStatusResult.class);
                    break;
                case 20067:
                    parseData = gson.fromJson(result, EducationData.class);
                    break;
                case 20069:
                    parseData = gson.fromJson(result, JobConditionsData.class);
                    break;
                case 20071:
                    parseData = gson.fromJson(result, WorkExperienceData.class);
                    break;
                case 20073:
                    // TalentData resolves to the class imported from the JobData package. The
                    // TalentData package used by the 10000-range imports only appears in fully
                    // qualified imports, so the simple name is not ambiguous.
                    parseData = gson.fromJson(result, TalentData.class);
                    break;
                case 20075:
                    parseData = gson.fromJson(result, AutobiographyData.class);
                    break;
                // Same element class as 20075 above, but read as an array. 20075 yields one
                // AutobiographyData and 20077 yields AutobiographyData[].
                case 20077:
                    parseData = gson.fromJson(result, AutobiographyData[].class);
                    break;
                case 20078:
                    // A class literal cannot name a generic list, so the anonymous TypeToken
                    // subclass carries ArrayList<FileAttachmentData> through to Gson at runtime.
                    // rtnData is therefore an ArrayList here, while 20105 below reads the same
                    // element type as a plain FileAttachmentData[]. Callers of the two codes must
                    // cast differently.
                    Type listType = new TypeToken<ArrayList<FileAttachmentData>>() {
                    }.getType();
                    parseData = gson.fromJson(result, listType);
                    break;
                // Thirteen codes, including 30014, decode to BaseOptionType[] from the JobPost
                // package. The body must be a JSON array for each of them.
                case 20080:
                case 20081:
                case 20082:
                case 20083:
                case 20084:
                case 20085:
                case 20086:
                case 20087:
                case 20088:
                case 20113:
                case 20114:
                case 20115:
                case 30014:
                    parseData = gson.fromJson(result, BaseOptionType[].class);
                    break;
                case 20089:
                    parseData = gson.fromJson(result, AllResumeMenuTypeData.class);
                    break;
                case 20090:
                    parseData = gson.fromJson(result, AllSearchConditionTypeData.class);
                    break;
                case 20091:
                    parseData = gson.fromJson(result, OptionsVersionData.class);
                    break;
                case 20092:
                // 20092 and 20093 give ConfirmStateResult, while 20094 gives the different class
                // ConfirmState.
                case 20093:
                    parseData = gson.fromJson(result, ConfirmStateResult.class);
                    break;
                case 20094:
                    parseData = gson.fromJson(result, ConfirmState.class);
                    break;
                case 20095:
                    parseData = gson.fromJson(result, KeywordData[].class);
                    break;
                case 20096:
                    parseData = gson.fromJson(result, CompanyKeywordHideData.class);
                    break;
                // ChatData is read as an array for 20097 and as a single object for 20098. The
                // body for each code must match that shape, or Gson throws.
                case 20097:
                    parseData = gson.fromJson(result, ChatData[].class);
                    break;
                case 20098:
                    parseData = gson.fromJson(result, ChatData.class);
                    break;
                case 20099:
                    parseData = gson.fromJson(result, BaseStatusResult.class);
                    break;
                // 20100 and 20101 share ChatOptionResult.
                case 20100:
                case 20101:
                    parseData = gson.fromJson(result, ChatOptionResult.class);
                    break;
                case 20103:
                    parseData = gson.fromJson(result, TopKeywordData.class);
                    break;
                case 20105:
                    parseData = gson.fromJson(result, FileAttachmentData[].class);
                    break;
                // 20106 and 20107 share UploadState.
                case 20106:
                case 20107:
                    parseData = gson.fromJson(result, UploadState.class);
                    break;
                case 20108:
                    // Reads the whole body as one GeoResult. 20109 below works on the same kind of
                    // body but keeps only part of the first result.
                    parseData = gson.fromJson(result, GeoResult.class);
                    break;
                case 20109:
                    try {
                        // Here the text is walked with org.json instead of Gson. Malformed text,
                        // or a body without a results array, makes this or the next call throw
                        // JSONException.
                        JSONObject dataJsonObj = new JSONObject(result);
                        JSONArray itemJsonAry = dataJsonObj.getJSONArray("results");
                        // Only index 0 is read, and any later entries in results are ignored. An
                        // empty results array throws here, and the call ends as a parse failure.
                        JSONObject itemJosnObj = itemJsonAry.getJSONObject(0);
                        JSONArray geocode_Ary = itemJosnObj.getJSONArray("address_components");
                        // toString turns the nested array back into JSON text, so Gson can map it
                        // with the same array-class approach the other branches use.
                        parseData = gson.fromJson(geocode_Ary.toString(), Address_components[].class);
                    } catch (Exception ex) {
                        // Rethrows the same exception unchanged, so the outer catch sees exactly
                        // what it would see without this inner try. The result is rtnData null and
                        // isParsered false.
                        throw ex;
                    }

                    break;
                case 20110:
                    parseData = gson.fromJson(result, LatLngInfo.class);
                    break;
                case 20111:
                    parseData = gson.fromJson(result, PositionTotalCount.class);
                    break;
                // 20112 and 30005 share ChkAppVerData across two blocks.
                case 20112:
                case 30005:
                    parseData = gson.fromJson(result, ChkAppVerData.class);
                    break;
                case 20118:
                    parseData = gson.fromJson(result, ResumeStep[].class);
                    break;
                case 20119:
                    parseData = gson.fromJson(result, CollectFolderResult.class);
                    break;
                case 20123:
                    parseData = gson.fromJson(result, DelCollectJobResult.class);
                    break;
                case 20127:
                    parseData = gson.fromJson(result, InterPasswordData.class);
                    break;
                case 20128:
                    parseData = gson.fromJson(result, ContactMethodData.class);
                    break;
                case 20129:
                    parseData = gson.fromJson(result, CollectListByPageResult[].class);
                    break;
                case 20130:
                    parseData = gson.fromJson(result, NoticeTabListData.class);
                    break;
                case 20132:
                    parseData = gson.fromJson(result, ResumeMatchData[].class);
                    break;
                case 20133:
                    parseData = gson.fromJson(result, CustomMatchData.class);
                    break;
                case 20141:
                    parseData = gson.fromJson(result, FeedBackUploadData.class);
                    break;
                case 20142:
                    parseData = gson.fromJson(result, ManageData.class);
                    break;
                case 20144:
                    parseData = gson.fromJson(result, DeclarationData[].class);
                    break;
                case 20145:
                    parseData = gson.fromJson(result, MapKeywordItemData[].class);
                    break;
                case 20146:
                    parseData = gson.fromJson(result, SchoolKeyWordData[].class);
                    break;
                case 20149:
                    parseData = gson.fromJson(result, ResumePlusEdition.class);
                    break;
                // Nine codes, in the runs 20150 to 20151 and 20202 to 20212, share
                // ExhibitEditResponse; 20203 and 20208 to 20210 between them do not.
                case 20150:
                case 20151:
                case 20202:
                case 20204:
                case 20205:
                case 20206:
                case 20207:
                case 20211:
                case 20212:
                    parseData = gson.fromJson(result, ExhibitEditResponse.class);
                    break;
                case 20153:
                    parseData = gson.fromJson(result, RefreshSaltData.class);
                    break;
                case 20203:
                    parseData = gson.fromJson(result, LinkAttachmentDataResponse.class);
                    break;
                case 20208:
                    parseData = gson.fromJson(result, CustomResumeTypeData.class);
                    break;
                case 20209:
                    parseData = gson.fromJson(result, CustomResumeGetResponse.class);
                    break;
                case 20210:
                    parseData = gson.fromJson(result, CustomResumeEditResponse.class);
                    break;
                case 20213:
                    parseData = gson.fromJson(result, SpeechData.class);
                    break;
                case 20214:
                    // The result value arrives as an escaped JSON string; unwrap it into an object
                    String mResult = json.replace("\\\"", "\"")
                            .replace("{\"result\":\"", "{\"result\":");

                    // Trace with the body {"result":"{\"a\":1}"}. The first replace gives
                    // {"result":"{"a":1}"}, and the second gives {"result":{"a":1}"}. This line
                    // cuts at the last quote and appends a brace, giving {"result":{"a":1}}. It
                    // relies on the last quote in the text being the one that closed the string.
                    // With no quote at all, lastIndexOf returns -1, substring throws, and the
                    // catch below reports a parse failure.
                    mResult = mResult.substring(0, mResult.lastIndexOf("\"")).concat("}");
                    // Gson now sees result as a nested object rather than a string, so
                    // AppSettingData can map its fields. If the body was not in the wrapped form
                    // the rewrite expects, the text may no longer be valid JSON, and Gson throws.
                    parseData = gson.fromJson(mResult, AppSettingData.class);
                    break;
                case 20215:
                    parseData = gson.fromJson(result, Result.class);
                    break;
                case 30001:
                    // UnitData here and newUnitData at 30007 are distinct classes, so the code
                    // decides which one a caller must cast to.
                    parseData = gson.fromJson(result, UnitData.class);
                    break;
                case 30002:
                    parseData = gson.fromJson(result, ContentData.class);
                    break;
                case 30003:
                    // HomeRecommendData here, NewHomeRecommedData at 30009 and HomeRecommedDataNew
                    // at 30025 and 30031 are three separate classes despite their similar names.
                    // Using the wrong one at a call site fails as a ClassCastException, not as a
                    // parse error.
                    parseData = gson.fromJson(result, HomeRecommendData.class);
                    break;
                case 30004:
                    parseData = gson.fromJson(result, JobInfoVersion.class);
                    break;
                case 30007:
                    parseData = gson.fromJson(result, newUnitData.class);
                    break;
                case 30008:
                    parseData = gson.fromJson(result, RecommendData[].class);
                    break;
                case 30009:
                    parseData = gson.fromJson(result, NewHomeRecommedData.class);
                    break;
                case 30010:
                    parseData = gson.fromJson(result, UsefullyData.class);
                    break;
                case 30011:
                    parseData = gson.fromJson(result, TrainingData.class);
                    break;
                case 30013:
                    parseData = gson.fromJson(result, FamousCompanyData[].class);
                    break;
                case 30016:
                    parseData = gson.fromJson(result, CheckIsPointData.class);
                    break;
                case 30017:
                    parseData = gson.fromJson(result, CheckIsValidData.class);
                    break;
                // 30018 and 90001 share EventInfo, the only pairing between the 30000 and 90000
                // blocks.
                case 30018:
                case 90001:
                    parseData = gson.fromJson(result, EventInfo.class);
                    break;
                case 30020:
                    parseData = gson.fromJson(result, CompeteSuitableData.class);
                    break;
                case 30021:
                    parseData = gson.fromJson(result, CompeteAnalysisReturnData.class);
                    break;
                case 30022:
                    parseData = gson.fromJson(result, WantedInfoVisionData.class);
                    break;
                case 30023:
                    parseData = gson.fromJson(result, InterviewData.class);
                    break;
                case 30024:
                    parseData = gson.fromJson(result, JobMatchCountData.class);
                    break;
                case 30025:
                case 30031:
                    parseData = gson.fromJson(result, HomeRecommedDataNew.class);
                    break;
                case 30026:
                    parseData = gson.fromJson(result, AllMatchConditionTypeData.class);
                    break;
                case 30027:
                    parseData = gson.fromJson(result, BasicInfoData.class);
                    break;
                case 30028:
                    parseData = gson.fromJson(result, SpecialActivityData.class);
                    break;
                case 30029:
                    parseData = gson.fromJson(result, ActivityTaskSignUpData.class);
                    break;
                case 30030:
                    parseData = gson.fromJson(result, PersonalHotKeyData[].class);
                    break;
                // 40000 and 40001 both decode to AuthData.
                case 40000:
                case 40001:
                    parseData = gson.fromJson(result, AuthData.class);
                    break;
                case 40002:
                    parseData = gson.fromJson(result, ProfileData.class);
                    break;
                case 40003:
                    parseData = gson.fromJson(result, SubjectsData.class);
                    break;
                case 40004:
                    parseData = gson.fromJson(result, SubmitData.class);
                    break;
                case 40005:
                    parseData = gson.fromJson(result, ReportData.class);
                    break;
                case 40006:
                    parseData = gson.fromJson(result, MatchData.class);
                    break;
                // 50001, 50004 and 50006 share ResumeListData.
                case 50001:
                case 50004:
                case 50006:
                    parseData = gson.fromJson(result, ResumeListData.class);
                    break;
                case 50002:
                    parseData = gson.fromJson(result, CompanyNoticeListData.class);
                    break;
                // Nine 50000-range codes share ResponseInfoData, so for all of them a caller
                // should cast rtnData to that one class.
                case 50003:
                case 50009:
                case 50010:
                case 50014:
                case 50019:
                case 50024:
                case 50025:
                case 50026:
                case 50027:
                    parseData = gson.fromJson(result, ResponseInfoData.class);
                    break;
                case 50005:
                    parseData = gson.fromJson(result, ResumeResponse.class);
                    break;
                case 50007:
                    parseData = gson.fromJson(result, UserInfoData.class);
                    break;
                case 50008:
                    // CompanyNoticeDetailListData here and CompanyNoticeListData at 50002 are
                    // separate types chosen by code.
                    parseData = gson.fromJson(result, CompanyNoticeDetailListData.class);
                    break;
                case 50011:
                    parseData = gson.fromJson(result, SimilarJobListData.class);
                    break;
                case 50012:
                    parseData = gson.fromJson(result, MemberInfoData.class);
                    break;
                case 50013:
                    parseData = gson.fromJson(result, CompanyViewListData.class);
                    break;
                case 50015:
                    parseData = gson.fromJson(result, ApplyRecordListData.class);
                    break;
                case 50016:
                    parseData = gson.fromJson(result, InterviewDataList.class);
                    break;
                case 50017:
                    parseData = gson.fromJson(result, RefreshTokenData.class);
                    break;
                case 50018:
                    parseData = gson.fromJson(result, JobListData.class);
                    break;
                case 50020:
                    parseData = gson.fromJson(result, CompanyListData.class);
                    break;
                case 50021:
                    parseData = gson.fromJson(result, ResumeDownloadData.class);
                    break;
                case 50022:
                    parseData = gson.fromJson(result, UserInfoListData.class);
                    break;
                case 50023:
                    parseData = gson.fromJson(result, CoverLetterData.class);
                    break;
                case 50028:
                    parseData = gson.fromJson(result, UserBlockTradeListData.class);
                    break;
                case 50029:
                    parseData = gson.fromJson(result, UserBlockTradeUpdate.class);
                    break;
                case 50030:
                    parseData = gson.fromJson(result, ResumePrintLogData.class);
                    break;
                case 50031:
                    parseData = gson.fromJson(result, ResumePrintResultData.class);
                    break;
                // 50032 and 50035 share SearchItemArray, a single object type, and 50036 gets
                // SearchCompanyItemType.
                case 50032:
                case 50035:
                    parseData = gson.fromJson(result, SearchItemArray.class);
                    break;
                case 50036:
                    parseData = gson.fromJson(result, SearchCompanyItemType.class);
                    break;
                case 90002:
                    // Last case in the switch. Any code larger than this, or missing from the
                    // lists above, leaves parseData null without touching the flag.
                    parseData = gson.fromJson(result, UrlData.class);
                    break;
            }
        } catch (Exception ex) {
            // Catches everything thrown above: Gson errors for text that does not fit the chosen
            // type, the JSONException cases from 20109 and the string errors from 20214. The trace
            // is printed and not rethrown, so callers learn of the failure only from the flag.
            ex.printStackTrace();
            dataInfo.isParsered = false;
        }
        // Runs on every path. It stores the parsed object on success, and null after a failure or
        // for a code with no branch.
        dataInfo.rtnData = parseData;
        return dataInfo;
    }

    //判斷資料是否解析成功
    public class DataInfo {
        //解析的物件
        public Object rtnData;
        //是否解析成功
        public boolean isParsered = true;

        /**
         * The int is never read. It only selects this public overload, which chains to the private
         * no-arg constructor. DataInfo is a non-static inner class, so creating one needs an
         * enclosing ApiManager instance, which JsonStringToObject supplies implicitly.
         */
        public DataInfo(int i) {
            this();
        }

        /**
         * Private, so code outside ApiManager has to go through the int overload. A new instance
         * holds rtnData null and isParsered true until JsonStringToObject sets them.
         */
        private DataInfo() {}
    }


    public static ApiManager getInstance() {
        if (connectManager == null) {
            connectManager = new ApiManager();
        }

        if (gson == null) {
            gson = new Gson();
        }

        if (Utils.isTestFileExist()) {
            isTest = true;
            TalentApiURL = "http://192.168.1.234/API/API_HR.ashx";
            TalentFileURL = "http://192.168.1.234/API/API_FileUpload.ashx";
            JobApiURL = "http://192.168.1.234/mobile/mobileService2024.ashx";
            JobVersionURL = "http://192.168.1.234/mobile/appChkVer.ashx?app_check_ver=android_";
            AppApiURL = "http://192.168.20.19:8080/jobsvr/v3/app/";
            NineStarApiURL = "http://192.168.20.16:9090/api/cstarMobile/";
            JobSpecialApiURL = "http://192.168.1.234/mobile/SpecialActivityAPP.ashx";
            JobApiUrl = "https://webapitest.jobbank.example/apiEx/other/";
        } else {

            TalentApiURL = "https://api.jobbank.example/API/API_HR.ashx";
            TalentFileURL = "https://api.jobbank.example/API/API_FileUpload.ashx";
            JobApiURL = "https://api.jobbank.example/mobile/mobileService2024.ashx";
            JobVersionURL = "https://api.jobbank.example/mobile/appChkVer.ashx?app_check_ver=android_";
            AppApiURL = "https://api.jobbank.example/jobsvr/v3/app/";
            NineStarApiURL = "https://assessment.jobbank.example/api/cstarMobile/";
            JobSpecialApiURL = "https://api.jobbank.example/mobile/SpecialActivityAPP.ashx";
            JobApiUrl = "https://webapi.jobbank.example/apiEx/other/";
        }
        return connectManager;
    }

    private void Run(int ConnectStyle, String strUrl, int ApiActionCode, String data, UploadData uploadData, String agent, ConnectListener connectListener, Boolean isUseThread) {
        String strPost = "action=" + ApiAction.getActionString(ApiActionCode) + data + "&ditto=" + (System.currentTimeMillis() + 30 * 1000);
        ApiType = 1;
        strPost = AesEncryptMethod.AES_Encode(strPost);

        if (uploadData != null) {
            HashMap<String, String> BoundaryData = new HashMap<String, String>();
            BoundaryData.put("actionfun", strPost);
            uploadData.setBoundaryData(BoundaryData);
        }

        if (agent == null || agent.isEmpty()) {
            strPost = strPost + "&agent=" + ParamsAgentUtil.INSTANCE.getAgent();
        }

        strPost = "actionfun=" + strPost;

        if (uploadData != null) {
            if (isUseThread) {
                new HttpConnect(JobApiURL, strPost, new ApiResultListener(this, ConnectStyle, strUrl, ApiActionCode, connectListener, 12), uploadData, ConnectStyle, ContentType.CT_UPLOADFILE_URLENCODE, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                new HttpConnect(JobApiURL, strPost, new ApiResultListener(this, ConnectStyle, strUrl, ApiActionCode, connectListener, 0), uploadData, ConnectStyle, ContentType.CT_UPLOADFILE_URLENCODE, null).execute();
            }
        } else {
            if (isUseThread) {
                new HttpConnect(JobApiURL, strPost, new ApiResultListener(this, ConnectStyle, strUrl, ApiActionCode, connectListener, 1), ConnectStyle, ContentType.CT_URLENCODE).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                new HttpConnect(JobApiURL, strPost, new ApiResultListener(this, ConnectStyle, strUrl, ApiActionCode, connectListener, 2), ConnectStyle, ContentType.CT_URLENCODE).execute();
            }
        }
    }

    private void RunUpload(int ConnectStyle, int ApiActionCode, String strUrl, UploadData uploadData, ConnectListener connectListener, ProgressListener progressListener) {
        ApiType = 1;
        new HttpConnect(strUrl, "", new ApiResultRouter(this, ConnectStyle, ApiActionCode, connectListener, 0), uploadData, ConnectStyle, ContentType.CT_UPLOADFILE, progressListener).execute();
    }

    private void RunGoogle(int ConnectStyle, int ApiActionCode, String strUrl, ConnectListener connectListener) {
        ApiType = 0;
        new HttpConnect(strUrl, "", new ApiResultRouter(this, ConnectStyle, ApiActionCode, connectListener, 4), ConnectStyle, ContentType.CT_GOOGLE_GPS).execute();
    }

    private void RunGetUrl(int ConnectStyle, int ApiActionCode, ConnectListener connectListener) {
        ApiType = 1;
        String strUrl = "https://event.jobbank.example/eventAPI/api/22y_Anniv/Static/LstData?connectSid=23&pageshow=10&page=1";
        new HttpConnect(strUrl, "", new ApiResultRouter(this, ConnectStyle, ApiActionCode, connectListener, 7), ConnectStyle, ContentType.CT_JSON_NEW).execute();
    }

    private void RunGetUrlNew(int ConnectStyle, int ApiActionCode, ConnectListener connectListener) {
        ApiType = 1;
        String JobApiAction = ApiAction.getActionString(ApiActionCode);
        String Data = "?platform=16&app_version=" + (String)KoinJavaComponent.get(String.class, QualifierKt.named("AppVersion"));
        String strUrl = "https://www.jobbank.example/includesU/tCodeMenu/data/" + JobApiAction;
        new HttpConnect(strUrl, Data, new ApiResultRouter(this, ConnectStyle, ApiActionCode, connectListener, 5), ConnectStyle, ContentType.CT_JSON_NEW).execute();
    }

    private void RunNineStar(int ConnectStyle, int ApiActionCode, String api, String data, String token, boolean isUseThread, ConnectListener connectListener) {
        ApiType = 1;
        byte[] aesEncoderKey = AesEncryptMethod.shaEncrypt("YOUR_NINE_STAR_KEY", "SHA-256");
        byte[] aesEncoderIv = AesEncryptMethod.shaEncrypt("YOUR_NINE_STAR_KEY", "MD5");

        String strDataOut = "";
        try {
            strDataOut = URLEncoder.encode(AesEncryptMethod.EncryptAES(aesEncoderKey, aesEncoderIv, data), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String strPost = "code=" + strDataOut + "&agent=" + ParamsAgentUtil.INSTANCE.getAgent();
        String strUrl = NineStarApiURL + api;
        int contentType = ContentType.CT_JOB_NINE_STAR;
        if (!token.isEmpty()) {
            contentType = ContentType.CT_JOB_NINE_STAR_H;
        }

        HttpConnect httpConnect = new HttpConnect(strUrl, strPost, new ApiResultRouter(this, ConnectStyle, ApiActionCode, connectListener, 11), null, ConnectStyle, contentType, null);
        if (!token.isEmpty()) {
            httpConnect.setHeader(this.bodyType, token);
            this.bodyType = 0;
        }
        if (isUseThread) {
            httpConnect.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            httpConnect.execute();
        }
    }

    private void RunTalentUpload(int ConnectStyle, int ApiActionCode, String strUrl, UploadData uploadData, ConnectListener connectListener) {
        ApiType = 2;
        new HttpConnect(strUrl, "", new ApiResultRouter(this, ConnectStyle, ApiActionCode, connectListener, 3), uploadData, ConnectStyle, ContentType.CT_UPLOADFILE).execute();
    }

    private void RunNewJob(int ConnectStyle, int ApiActionCode, String data, String agent, ConnectListener connectListener, boolean encry) {
        String JobApiAction = ApiAction.getActionString(ApiActionCode);
        ApiType = 1;
        String strPost = JobApiAction + "/" + data;

        if (agent != null && !agent.isEmpty()) {
            strPost = strPost + "&agent=" + ParamsAgentUtil.INSTANCE.getAgent();
        }

        String requestDataAPIBody = encry ? "actionfun=" + AesEncryptMethod.AES_Encode(strPost) : strPost;
        if (ApiActionCode == 30005) {
            String strUrl = AppApiURL + JobApiAction;
            new HttpConnect(strUrl, data, new ApiResultRouter(this, ConnectStyle, ApiActionCode, connectListener, 9), ConnectStyle, ContentType.CT_JSON_NEW_POST).execute();
        } else {
            new HttpConnect(AppApiURL, requestDataAPIBody, new ApiResultRouter(this, ConnectStyle, ApiActionCode, connectListener, 10), ConnectStyle, ContentType.CT_JSON_NEW).execute();
        }
    }
    private void RunJobJson(int ConnectStyle, int ApiActionCode, String data, ConnectListener connectListener) {
        ApiType = 1;

        String strPost = "data=" + AesEncryptMethod.AES_Encode_Old(data) + "&agent=" + ParamsAgentUtil.INSTANCE.getAgent();
        new HttpConnect(JobSpecialApiURL, strPost, new ApiResultRouter(this, ConnectStyle, ApiActionCode, connectListener, 6), ConnectStyle, ContentType.CT_URLENCODE).execute();
    }

    private void RunJobNew(int ConnectStyle, int ApiActionCode, String data, ConnectListener connectListener, Long isAgain) {
        ApiType = 1;
        String JobApiAction = ApiAction.getActionString(ApiActionCode);

        if ((userData != null) && (userData.getTokenJson() != null) && !userData.getTokenJson().isEmpty()) {
            try {
                tokenData = gson.fromJson(userData.getTokenJson(), Token.class);
            } catch (Exception e) {
                e.printStackTrace();
                tokenData = null;
            }
        } else {
            tokenData = null;
        }

        String strUrl;
        if (uploadData != null) {
            strUrl = JobApiUrl + JobApiAction;
            HttpConnect httpConnect = new HttpConnect(strUrl, data, new ApiResultListener(this, ConnectStyle, ApiActionCode, data, connectListener, 10), uploadData, ConnectStyle, ContentType.CT_JOB_JOB_NEW_UPLOADFILE, null);
            if ((tokenData != null) && (tokenData.getResult() != null) && (tokenData.getResult().getAccess_token() != null)) {
                httpConnect.setHeader(this.bodyType, tokenData.getResult().getAccess_token());
                this.bodyType = 0;
            }
            httpConnect.execute();
            uploadData = null;
        } else {
            // 判斷 post 的 contentType
            int postJsonContentType = jobNewContentType(ApiActionCode);

            strUrl = JobApiUrl + JobApiAction;
            HttpConnect httpConnect = new HttpConnect(strUrl, data, new ApiResultListener(this, ConnectStyle, ApiActionCode, data, connectListener, 11), ConnectStyle, postJsonContentType);
            if ((tokenData != null) && (tokenData.getResult() != null) && (tokenData.getResult().getAccess_token() != null)) {
                httpConnect.setHeader(this.bodyType, tokenData.getResult().getAccess_token());
                this.bodyType = 0;
            }
            httpConnect.execute();
        }
    }

    private void RunJobUpload(int ConnectStyle, int ApiActionCode, String data, ArrayList<UploadData> uploadData, String agent, ConnectListener connectListener) {
        String JobApiAction = ApiAction.getActionString(ApiActionCode);
        String strPost = "action=" + JobApiAction + data;
        ApiType = 1;

        strPost = AesEncryptMethod.AES_Encode(strPost);

        if (uploadData != null) {
            for (UploadData needData : uploadData) {
                HashMap<String, String> BoundaryData = new HashMap<String, String>();
                BoundaryData.put("actionfun", strPost);
                needData.setBoundaryData(BoundaryData);
            }
        }

        if (agent == null || agent.isEmpty()) {
            strPost = strPost + "&agent=" + ParamsAgentUtil.INSTANCE.getAgent();
        }
        strPost = "actionfun=" + strPost;

        LogInfo.d(TAG, "URL:" + JobApiURL);

        if (uploadData != null) {
            HttpConnect httpConnect = new HttpConnect(JobApiURL, strPost, new ApiResultRouter(this, ConnectStyle, ApiActionCode, connectListener, 1), ConnectStyle, ContentType.CT_UPLOADFILE_URLENCODE, uploadData, null);
            httpConnect.execute();
        } else {
            new HttpConnect(JobApiURL, strPost, new ApiResultRouter(this, ConnectStyle, ApiActionCode, connectListener, 2), ConnectStyle, ContentType.CT_URLENCODE).execute();
        }
    }

    private boolean checkNeedAutoLogin(Object rtnData) {
        if (rtnData instanceof BaseOutput) {
            return ((BaseOutput) rtnData).getIsSuccess() == -1;
        }
        return false;
    }

    private void handleAutoLoginResultHttpData(ResultHttpData result, int ConnectStyle, int ApiActionCode, String data, ConnectListener connectListener) {
        if (mGetTokenListener != null) {
            mGetTokenListener.onResult(result);
        }
        if ((result.getRtnCode() == 200) && !data.isEmpty()) {
            // 如果有重新登入動作時，需要將新的Token的資料更新到 userData中
            if (result.getRtnData() != null) {
                UserData loginData = (UserData) result.getRtnData();
                if (TextUtils.isEmpty(loginData.getTokenJson()) || TextUtils.isEmpty(loginData.getNcTokenJson())) {
                    return;
                }
                if (getInstance().userData != null) {
                    getInstance().userData.setTokenJson(loginData.getTokenJson());
                    getInstance().userData.setNcTokenJson(loginData.getNcTokenJson());
                }
            }
            // 執行原Api
            if ((getInstance().userData != null) && (getInstance().userData.getTokenJson() != null) && !getInstance().userData.getTokenJson().isEmpty()) {
                RunJobNew(ConnectStyle, ApiActionCode, data, connectListener, Long.valueOf(0));
            }
        }
    }

    private String generateSpecialTypePostString(String tCode) {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("\"tCodeTable\":");
        sb.append("\"");
        sb.append(tCode);
        sb.append("\"");
        sb.append("}");
        return sb.toString();
    }

    private String generateGeneralTypePostString(int tCode) {
        return "{\"Kind\":" + tCode + "}";
    }

    private String appendLocationData(String data) {
        LocationSnapshot snapshot = locationCache.get();
        if (snapshot != null) {
            return data + "&xpoint=" + snapshot.getLatitude() + "&ypoint=" + snapshot.getLongitude();
        }
        return data;
    }

    // 供回呼類別呼叫的轉接方法
    public static void callRunUploadResult(ApiManager manager, int ConnectStyle, int ApiActionCode, ConnectListener connectListener, ResultHttpData result) {
        manager.handleResultHttpData(ConnectStyle, ApiActionCode, result, connectListener);
    }

    public static void callRunTalentUploadResult(ApiManager manager, int ConnectStyle, int ApiActionCode, ConnectListener connectListener, ResultHttpData result) {
        manager.handleResultHttpData(ConnectStyle, ApiActionCode, result, connectListener);
    }

    public static void callAutoLoginResult(int ConnectStyle, int ApiActionCode, ApiManager manager, ConnectListener connectListener, ResultHttpData result, String data) {
        manager.handleAutoLoginResultHttpData(result, ConnectStyle, ApiActionCode, data, connectListener);
    }

    public static void callRunJobNewResult(int ConnectStyle, int ApiActionCode, ApiManager manager, ConnectListener connectListener, ResultHttpData result, String data) {
        manager.handleResultHttpData(ConnectStyle, ApiActionCode, result, data, connectListener);
    }

    public static void callRunGoogleResult(ApiManager manager, int ConnectStyle, int ApiActionCode, ConnectListener connectListener, ResultHttpData result) {
        manager.handleResultHttpData(ConnectStyle, ApiActionCode, result, connectListener);
    }

    public static void callRunNewJobResult(ApiManager manager, int ConnectStyle, int ApiActionCode, ConnectListener connectListener, ResultHttpData result) {
        manager.handleResultHttpData(ConnectStyle, ApiActionCode, result, connectListener);
    }

    public static void callRunJobUploadResult(ApiManager manager, int ConnectStyle, int ApiActionCode, ConnectListener connectListener, ResultHttpData result) {
        manager.handleResultHttpData(ConnectStyle, ApiActionCode, result, connectListener);
    }

    public static void callRunJobNewResponse(int ConnectStyle, int ApiActionCode, ApiManager manager, ConnectListener connectListener, ResultHttpData result, String data) {
        manager.handleResultHttpData(ConnectStyle, ApiActionCode, result, data, connectListener);
    }

    // Results of Run (appTag as strUrl) and of the other request paths with no adapter of their own.
    public static void callRunResponse(int ConnectStyle, int ApiActionCode, ApiManager manager, ConnectListener connectListener, ResultHttpData result, String strUrl) {
        manager.handleResultHttpData(ConnectStyle, strUrl, ApiActionCode, result, connectListener);
    }

    public static void callRunResult(ApiManager manager, int ConnectStyle, int ApiActionCode, ConnectListener connectListener, ResultHttpData result) {
        manager.handleResultHttpData(ConnectStyle, ApiActionCode, result, connectListener);
    }

    private boolean exclude(int ApiActionCode) {
        int[] excludeActions = {10005};
        return excludeActions[0] == ApiActionCode;
    }

    private String getCodeList(ArrayList<Integer> codeList) {
        StringBuilder sb = new StringBuilder();
        for (Integer code : codeList) {
            int codeValue = code;
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(codeValue);
        }
        return sb.toString();
    }

    private String getDecryptData(String data) {
        String decryptData = AesEncryptMethod.decryptString(data);
        int length = decryptData.length();
        return AesEncryptMethod.decryptString(decryptData.substring(decryptData.indexOf("&Data=") + 6, length));
    }

    private String getListCategoryString(ArrayList<String> categoryList) {
        String strCategory = "";
        if (categoryList != null && !categoryList.isEmpty()) {
            for (int i = 0; i < categoryList.size(); i++) {
                if (i != 0) {
                    strCategory = strCategory.concat(",");
                }
                strCategory = strCategory + categoryList.get(i);
            }
        }
        return strCategory;
    }

    private String getNeedUserData(UserData userData) {
        return "&guidno=" + userData.getGuidNo() + "&talentNo=" + userData.getTalentNo();
    }

    private String getResumeNeedData(String resumeGuid, UserData userData) {
        return getNeedUserData(userData) + "&resumeguid=" + resumeGuid;
    }

    private void handleResultHttpData(int ConnectStyle, String strUrl, int ApiActionCode, ResultHttpData result, String data, ConnectListener connectListener) {
        String rtnDataString = result.getRtnDataString();
        if (result.getType() == ContentType.CT_JSON) {
            rtnDataString = AesEncryptMethod.AES_DecodeEnc(rtnDataString);
        } else if (result.getType() == ContentType.CT_URLENCODE || result.getType() == ContentType.CT_UPLOADFILE_URLENCODE) {
            if (ApiActionCode != 30029 && ApiActionCode != 30028) {
                rtnDataString = AesEncryptMethod.AES_Decode(rtnDataString);
            } else {
                rtnDataString = AesEncryptMethod.AES_Decode_Old(rtnDataString);
            }
        }
        result.setRtnDataString(rtnDataString);
        DataInfo dataInfo = JsonStringToObject(rtnDataString, ApiActionCode);
        result.setRtnData(dataInfo.rtnData);
        if (isDebug) {
            LogInfo.d(TAG, "autologincheck_getRtnDataString:" + result.getRtnDataString());
            LogInfo.d(TAG, "===================================================");
        }

        boolean isAuthenticated = true;
        if (ApiType == 1) {
            try {
                if (result.getTag() == 20003) {
                    if ((userData != null) && (userData.getUserID() != null) && !userData.getUserID().isEmpty()) {
                        isAuthenticated = ((JobListData) result.getRtnData()).isAuthenticated();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // token 失效時重新登入後再執行原Api
            if (result.getRtnCode() == 401 || !isAuthenticated) {
                if ((userData != null) && (userData.getUserPwd() != null) && !userData.getUserPwd().isEmpty()) {
                    getInstance().getLoginUserData(20000,
                            userData.getUserID() != null ? userData.getUserID() : "",
                            userData.getUserPwd() != null ? userData.getUserPwd() : "",
                            userData.getDeviceid() != null ? userData.getDeviceid() : "",
                            userData.getTokenId() != null ? userData.getTokenId() : "",
                            userData.getModel() != null ? userData.getModel() : "",
                            userData.getVersionCode(),
                            new ApiResultListener(this, ConnectStyle, ApiActionCode, data, connectListener, 3));
                    return;
                }
                if ((userData != null) && (userData.getUserID() != null) && !userData.getUserID().isEmpty()
                        && (userData.getUserPwd() == null || userData.getUserPwd().isEmpty())) {
                    if (userData.getGoogleid() != null && !userData.getGoogleid().isEmpty()) {
                        getInstance().getGoogleLoginUserData(20008, userData.getGoogleid(), userData.getDeviceid(),
                                userData.getTokenId(), userData.getModel(), userData.getVersionCode(),
                                new ApiResultListener(this, ConnectStyle, ApiActionCode, data, connectListener, 4));
                        return;
                    }
                    if (userData.getLineid() != null && !userData.getLineid().isEmpty()) {
                        getInstance().getLineLoginUserData(20008, userData.getLineid(), userData.getDeviceid(),
                                userData.getTokenId(), userData.getModel(), userData.getVersionCode(),
                                new ApiResultListener(this, ConnectStyle, ApiActionCode, data, connectListener, 5));
                        return;
                    }
                    if (userData.getFbid() != null && !userData.getFbid().isEmpty()) {
                        getInstance().getFbLoginUserData(20008, userData.getFbid(), userData.getDeviceid(),
                                userData.getTokenId(), userData.getModel(), userData.getVersionCode(),
                                new ApiResultListener(this, ConnectStyle, ApiActionCode, data, connectListener, 6));
                        return;
                    }
                }
                result.setAction(ApiActionCode);
                result.setActionName(ApiAction.getActionString(ApiActionCode));
                if (connectListener != null) {
                    connectListener.onResult(result);
                }
                return;
            }
            if (result.getTag() == 20001) {
                userData = null;
                tokenData = new Token();
            }
        }

        if (!dataInfo.isParsered) {
            result.setRtnCode(-3);
        }
        result.setAction(ApiActionCode);
        result.setActionName(ApiAction.getActionString(result.getAction()));
        if (isDebug) {
            LogInfo.d(TAG, "Action:" + ApiActionCode);
            LogInfo.d(TAG, "ActionName:" + result.getActionName());
            LogInfo.d(TAG, "getRtnCode:" + result.getRtnCode());
            LogInfo.d(TAG, "getTag:" + result.getTag());
            LogInfo.d(TAG, "getType:" + result.getType());
            LogInfo.d(TAG, "getRtnData:", result.getRtnData());
            LogInfo.d(TAG, "getRespTime:" + result.getRespTime());
        }
        if (firebaseApiEventListener != null) {
            String completeEventString = Utils.getCompleteEventString(result.getActionName(), strUrl);
            firebaseApiEventListener.onEventSent(completeEventString, result.getRespTime());
        }
        if (connectListener != null) {
            connectListener.onResult(result);
        }
    }


    /*
     * Builds and sends the app's server requests, with one public method per remote action, and each
     * method hands its result back through a ConnectListener. Most methods use one of two request
     * styles. Encrypted calls build a JSON payload, either from a Post object through Gson or by
     * joining strings. They encrypt it with AesEncryptMethod, using ApiAction.getActionString(code)
     * and the device token, and then pass the ciphertext and the same code to Run. Plain calls pass a
     * "&key=value" fragment to a Run overload instead. A few calls go through RunJobNew after storing
     * the caller's UserData in a shared field, and two use RunUpload or RunGoogle.
     */
    /**
     * Beyond the two overwritten fields, the class keeps no per-request state. Callers tell responses
     * apart by the requestCode they pass in, and every method forwards it unchanged to the runner it
     * uses.
     */
    //刪除個人更新資料
    public void deleteEmpUpdate(int requestCode, EmpUpdateInfoPost deleteEmpUpdate, String deviceToken, final ConnectListener connectListener) {
        // The same action code goes into getActionString and into Run. Every encrypted method here
        // keeps this pairing, and changing only one of the two would pair the payload with a
        // different action string.
        encryptString = AesEncryptMethod.encryptString(gson.toJson(deleteEmpUpdate), ApiAction.getActionString(10059), deviceToken);
        Run(encryptString, requestCode, 10059, connectListener);
    }

    //刪除通訊錄標籤
    public void deleteFolder(int requestCode, ArrayList<Integer> tagNos, String deviceToken, final ConnectListener connectListener) {
        // getCodeList joins the tag numbers into one value that is placed between quotes, so
        // tagNos reaches the server as a JSON string rather than a JSON array.
        encryptString = AesEncryptMethod.encryptString("{\"tagNos\":\"" + getCodeList(tagNos) + "\"}", ApiAction.getActionString(10016), deviceToken);
        Run(encryptString, requestCode, 10016, connectListener);
    }

    /**
     * Sends a multipart request instead of an encrypted or query one. The four fields become the
     * boundary data of an UploadData and go through RunUpload with action 20107.
     */
    public void deleteImage(int requestCode, String fbId, String userID, String sPassword, final ConnectListener imageListener) {
        UploadData requestData = new UploadData();
        HashMap<String, String> data = new HashMap<>();
        data.put("fbid", fbId);
        data.put("userid", userID);
        // The password is sent only when fbId is empty; when an fbId is present the field is
        // blank. fbId must not be null, because isEmpty is called on it.
        data.put("password", fbId.isEmpty() ? sPassword : "");
        data.put("status", "del");
        requestData.setBoundaryData(data);
        RunUpload(requestCode, 20107, "https://api.jobbank.example/mobile/photoUpload.ashx", requestData, imageListener);
    }

    //刪除信件範本
    public void deleteMailSample(int requestCode, String sNos, String deviceToken, final ConnectListener connectListener) {
        // sNos arrives already joined by the caller and is wrapped as it is inside a JSON string.
        // The list-taking delete methods join their lists with getCodeList instead.
        encryptString = AesEncryptMethod.encryptString("{\"sNos\":\"" + sNos + "\"}", ApiAction.getActionString(10099), deviceToken);
        Run(encryptString, requestCode, 10099, connectListener);
    }

    //刪除人資公告
    public void deleteNoticeMail(int requestCode, ArrayList<Integer> tagNos, String deviceToken, final ConnectListener connectListener) {
        // Same shape as deleteFolder, but the joined numbers go under the MailNos key.
        encryptString = AesEncryptMethod.encryptString("{\"MailNos\":\"" + getCodeList(tagNos) + "\"}", ApiAction.getActionString(10031), deviceToken);
        Run(encryptString, requestCode, 10031, connectListener);
    }

    public void deleteResume(int requestCode, String resumeguid, UserData userData, final ConnectListener connectListener) {
        // getResumeNeedData builds the query fragment that identifies the resume and user. The
        // fourth Run argument is left empty.
        Run(requestCode, 20064, getResumeNeedData(resumeguid, userData), "", connectListener);
    }

    public void deleteResumeFileAttachmentData(int requestCode, String resumeguid, String filename, UserData userData, final ConnectListener connectListener) {
        // Appends filename to the same fragment that deleteResume sends, so the resume identifiers
        // come first and the file name follows.
        Run(requestCode, 20079, getResumeNeedData(resumeguid, userData) + "&filename=" + filename, "", connectListener);
    }

    public void deleteResumeLinkAttachmentData(int requestCode, UserData userData, String resumeguid, int FileNo, final ConnectListener connectListener) {
        JsonObject json = new JsonObject();
        json.addProperty("fileNo", FileNo);
        // Builds the query directly from userData instead of through getResumeNeedData. For FileNo
        // 3 the tail reads &setstatus=del&setdata={"fileNo":3}, because string concatenation uses
        // the JsonObject's toString.
        Run(requestCode, 20204, "&guidNo=" + userData.getGuidNo() + "&resumeguid=" + resumeguid + "&talentNo=" + userData.getTalentNo() + "&setstatus=del&setdata=" + json, "", connectListener);
    }

    public void deleteSearchOpt(int requestCode, int sNo, String deviceToken, final ConnectListener connectListener) {
        // sNo is written as a bare JSON number, so sNo 7 gives {"sNo":7}. getAccountList, by
        // contrast, puts its number in quotes.
        encryptString = AesEncryptMethod.encryptString("{\"sNo\":" + sNo + "}", ApiAction.getActionString(10126), deviceToken);
        Run(encryptString, requestCode, 10126, connectListener);
    }

    //刪除標籤履歷
    public void deleteTagResume(int requestCode, ArrayList<Integer> codeItems, String deviceToken, final ConnectListener connectListener) {
        // rNos gets the codeItems joined by getCodeList, the same string form the other list
        // deletes use.
        encryptString = AesEncryptMethod.encryptString("{\"rNos\":\"" + getCodeList(codeItems) + "\"}", ApiAction.getActionString(10020), deviceToken);
        Run(encryptString, requestCode, 10020, connectListener);
    }

    //刪除已被逛逛的履歷
    public void deleteVisitResume(int requestCode, ArrayList<Integer> tagNos, String deviceToken, final ConnectListener connectListener) {
        // The joined tag numbers go under tNos, inside quotes.
        encryptString = AesEncryptMethod.encryptString("{\"tNos\":\"" + getCodeList(tagNos) + "\"}", ApiAction.getActionString(10042), deviceToken);
        Run(encryptString, requestCode, 10042, connectListener);
    }

    //刪除對話紀錄
    public void deleteeChatLog(int requestCode, DeleteeChatPost deleteeChatPost, String deviceToken, final ConnectListener connectListener) {
        // Gson serializes the whole DeleteeChatPost, so the payload keys come from that class's
        // serialized fields.
        encryptString = AesEncryptMethod.encryptString(gson.toJson(deleteeChatPost), ApiAction.getActionString(10130), deviceToken);
        Run(encryptString, requestCode, 10130, connectListener);
    }

    /**
     * Sends the resume, position and memo values as one query for action 20047. Besides the
     * caller's values, it always adds save=1, os=2 and dataType=1.
     */
    public void deliverResume(int reauestcode, String userID, String positionid, String positionids, String resumeGuid, String writeMemo, String memoTitle, String memo, String receive, String invite, final ConnectListener connectListener) {
        // A null invite becomes an empty string, so Run always gets a non-null fourth argument,
        // like the empty string most other Run callers pass.
        invite = invite == null ? "" : invite;
        // writeMemo goes under memo while memo goes under memoContent, so parameter names and
        // query keys do not match one to one.
        Run(reauestcode, 20047, "&userid=" + userID + "&positionid=" + positionid + "&positionids=" + positionids + "&resumeGuid=" + resumeGuid + "&memo=" + writeMemo + "&memoTitle=" + memoTitle + "&memoContent=" + memo + "&save=1&receive=" + receive + "&os=2&dataType=1", invite, connectListener);
    }

    public void downloadResume(int requestCode, String pdfUrl, UserData userData, final ConnectListener connectListener) {
        // Stores userData before RunJobNew, as every RunJobNew caller here does. The PDF address
        // is passed as the url parameter.
        this.userData = userData;
        RunJobNew(requestCode, 50021, "&url=" + pdfUrl, connectListener);
    }

    public void editCollectFolder(int requestCode, String userID, String folderID, String folderName, boolean canOptimize, final ConnectListener connectListener) {
        // The two branches differ only in setstatus: updjob when canOptimize is true, updcorp when
        // it is false. The folder id and name are sent in both cases.
        if (canOptimize) {
            Run(requestCode, 20121, "&userID=" + userID + "&setstatus=updjob&folderid=" + folderID + "&foldername=" + folderName, "", connectListener);
        } else {
            Run(requestCode, 20121, "&userID=" + userID + "&setstatus=updcorp&folderid=" + folderID + "&foldername=" + folderName, "", connectListener);
        }
    }

    public void editCustomMatch(int requestCode, String userID, String matchGUID, String setdata, final ConnectListener connectListener) {
        // The caller's setdata is sent under matchData, and setstatus=upd is fixed.
        Run(requestCode, 20136, "&userID=" + userID + "&matchguid=" + matchGUID + "&matchData=" + setdata + "&setstatus=upd", "", connectListener);
    }

    public void editCustomMatchRename(int requestCode, String userID, String matchGUID, String editName, final ConnectListener connectListener) {
        // Unlike editCustomMatch, this uses action 20135 and sends only the new name, under
        // matchname.
        Run(requestCode, 20135, "&userID=" + userID + "&matchguid=" + matchGUID + "&setstatus=upd&matchname=" + editName, "", connectListener);
    }

    //新增或編輯信件範本
    public void editMailSample(int requestCode, EditMailSamplePost editMailSamplePost, String deviceToken, final ConnectListener connectListener) {
        // The whole EditMailSamplePost is serialized, and this method adds no keys of its own.
        encryptString = AesEncryptMethod.encryptString(gson.toJson(editMailSamplePost), ApiAction.getActionString(10098), deviceToken);
        Run(encryptString, requestCode, 10098, connectListener);
    }

    //逛逛轉發
    public void forwardResume(int requestCode, ForwardResumePost forwardResumePost, String deviceToken, final ConnectListener connectListener) {
        // ForwardResumePost is serialized whole and sent with no extra keys.
        encryptString = AesEncryptMethod.encryptString(gson.toJson(forwardResumePost), ApiAction.getActionString(10094), deviceToken);
        Run(encryptString, requestCode, 10094, connectListener);
    }

    public void getAccountInfo(int requestCode, String deviceToken, final ConnectListener connectListener) {
        // The payload is an empty string, so only the action string and device token go into the
        // encryption. getAccountUserList, getAddressBookLayout, getCompanyLayout and
        // getComplainLayout do the same.
        encryptString = AesEncryptMethod.encryptString("", ApiAction.getActionString(10013), deviceToken);
        Run(encryptString, requestCode, 10013, connectListener);
    }

    public void getAccountList(int requestCode, int groupNo, String deviceToken, final ConnectListener connectListener) {
        // GroupNo is written inside quotes, so groupNo 5 becomes {"GroupNo":"5"}, a JSON string
        // rather than a number.
        encryptString = AesEncryptMethod.encryptString("{\"GroupNo\":\"" + groupNo + "\"}", ApiAction.getActionString(10007), deviceToken);
        Run(encryptString, requestCode, 10007, connectListener);
    }

    //取得子帳號
    public void getAccountUserList(int requestCode, String deviceToken, final ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString("", ApiAction.getActionString(10092), deviceToken);
        Run(encryptString, requestCode, 10092, connectListener);
    }

    public void getActionList(int requestCode, final ConnectListener connectListener) {
        // Both the query and the fourth argument are empty, so the action code alone selects the
        // request.
        Run(requestCode, 20006, "", "", connectListener);
    }

    public void getActionResume(int requestCode, ActiveResumePost getActionResumePost, String deviceTocken, final ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(getActionResumePost), ApiAction.getActionString(10025), deviceTocken);
        Run(encryptString, requestCode, 10025, connectListener);
    }

    //個人主動曝光提供的活動
    public void getActiveEmpOutput(int requestCode, int adType, int groupNo, String deviceTocken, final ConnectListener connectListener) {
        // adType is sent under eRole and groupNo under opened, both as bare numbers. For example,
        // adType 1 and groupNo 0 give {"eRole":1,"opened":0}.
        encryptString = AesEncryptMethod.encryptString("{\"eRole\":" + adType + ",\"opened\":" + groupNo + "}", ApiAction.getActionString(10024), deviceTocken);
        Run(encryptString, requestCode, 10024, connectListener);
    }

    public void getAdBannerList(int requestCode, final ConnectListener connectListener) {
        Run(requestCode, 20005, "", "", connectListener);
    }

    public void getAddressBookLayout(int requestCode, String deviceToken, final ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString("", ApiAction.getActionString(10111), deviceToken);
        Run(encryptString, requestCode, 10111, connectListener);
    }


    /**
     * 取得通訊錄
     */
    public void getAddressBookList(int requestCode, AddressBookListPost addressBookListPost, String deviceTocken, final ConnectListener connectListener) {
        // AddressBookListPost is serialized whole. The device token parameter is spelled
        // deviceTocken here and passed on the same way.
        encryptString = AesEncryptMethod.encryptString(gson.toJson(addressBookListPost), ApiAction.getActionString(10100), deviceTocken);
        Run(encryptString, requestCode, 10100, connectListener);
    }

    public void getAnnouncement(int requestCode, int newsType, final ConnectListener connectListener) {
        // Passes an empty string where other encrypted calls pass the device token, which is why
        // this method has no token parameter.
        encryptString = AesEncryptMethod.encryptString("{\"NewsType\":" + newsType + "}", ApiAction.getActionString(10118), "");
        Run(encryptString, requestCode, 10118, connectListener);
    }

    public void getAnnouncementInfo(int requestCode, int aNo, final ConnectListener connectListener) {
        // aNo is written as a bare number, and the token is empty, as in getAnnouncement.
        encryptString = AesEncryptMethod.encryptString("{\"aNo\":" + aNo + "}", ApiAction.getActionString(10119), "");
        Run(encryptString, requestCode, 10119, connectListener);
    }

    public void getAppSetting(int requestCode, int id, final ConnectListener connectListener) {
        JSONObject json = new JSONObject();
        // If put fails, the stack trace is printed and execution goes on, so the request is still
        // sent, without id.
        try {
            json.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is appended raw after &data=; for example, id 4 gives &data={"id":4}.
        Run(requestCode, 20214, "&data=" + json.toString(), "", connectListener);
    }

    /**
     * 取得app版本
     */
    public void getAppVersion(int requestCode, String seed, String platform, final ConnectListener connectListener) {
        // For seed "abc" and platform "android", the URL becomes JobVersionURL followed by
        // abc&platfrom=android. A null or empty platform leaves only the base plus the seed. The
        // request key is spelled platfrom.
        String url = JobVersionURL + seed;
        if (platform != null && !platform.isEmpty()) {
            url += "&platfrom=" + platform;
        }
        // RunGoogle receives a full URL, not the query fragment that Run takes.
        RunGoogle(requestCode, 20112, url, connectListener);
    }

    public void getAppVersionData(int requestCode, int act, final ConnectListener connectListener) {
        // The os value joins the device API level and act; on API level 33 with act 2 it reads
        // android_app_33_2.
        Run(requestCode, 20004, "&os=android_app_" + Build.VERSION.SDK_INT + "_" + act, "", connectListener);
    }

    public void getApplyRecordList(int requestCode, int page, int group, UserData userData, final ConnectListener connectListener, Boolean openLoading) {
        this.userData = userData;
        // page_show is fixed at 20, while page and group come from the caller. openLoading is
        // forwarded to the RunJobNew overload that takes it.
        RunJobNew(requestCode, 50015, "&page=" + page + "&page_show=20&group=" + group, connectListener, openLoading);
    }

    public void getAttachFileList(int requestCode, GetFileListPost getFileListPost, String deviceToken, final ConnectListener connectListener) {
        // GetFileListPost is serialized whole before encryption.
        encryptString = AesEncryptMethod.encryptString(gson.toJson(getFileListPost), ApiAction.getActionString(10131), deviceToken);
        Run(encryptString, requestCode, 10131, connectListener);
    }

    public void getBenefitList(int requestCode, final ConnectListener connectListener) {
        Run(requestCode, 20084, "", "", connectListener);
    }

    public void getBlockedList(int requestCode, BlockListPost blockListPost, String deviceTocken, final ConnectListener connectListener) {
        // BlockListPost is serialized whole before encryption.
        encryptString = AesEncryptMethod.encryptString(gson.toJson(blockListPost), ApiAction.getActionString(10084), deviceTocken);
        Run(encryptString, requestCode, 10084, connectListener);
    }

    public void getCategorysVer(int requestCode, final ConnectListener connectListener) {
        // Both the payload and the token are empty strings, so the encrypted request carries only
        // the action string.
        encryptString = AesEncryptMethod.encryptString("", ApiAction.getActionString(10067), "");
        Run(encryptString, requestCode, 10067, connectListener);
    }

    public void getCertifyList(int requestCode, final ConnectListener connectListener) {
        Run(requestCode, 20087, "", "", connectListener);
    }

    public void getChatDetail(int requestCode, String userId, String companyId, String companyUserId, String positionId, final ConnectListener connectListener) {
        // All four identifiers are always appended, even when empty.
        Run(requestCode, 20098, "&userId=" + userId + "&companyId=" + companyId + "&companyUserId=" + companyUserId + "&positionId=" + positionId, "", connectListener);
    }

    public void getChatList(int requestCode, String userID, boolean openLoading, final ConnectListener connectListener) {
        // openLoading selects the Run overload that takes the loading flag.
        Run(requestCode, 20097, "&userId=" + userID, "", connectListener, openLoading);
    }

    public void getChatLogList(int requestCode, ChatLogPost chatLogPost, String deviceToken, final ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(chatLogPost), ApiAction.getActionString(10052), deviceToken);
        Run(encryptString, requestCode, 10052, connectListener);
    }

    public void getChatLogUpdate(int requestCode, ChatLogUpdatePost chatLogUpdatePost, String deviceToken, final ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(chatLogUpdatePost), ApiAction.getActionString(10053), deviceToken);
        Run(encryptString, requestCode, 10053, connectListener);
    }

    public void getChatOption(int requestCode, String userID, boolean openLoading, final ConnectListener connectListener) {
        // Same query as getChatList, but with action 20100.
        Run(requestCode, 20100, "&userId=" + userID, "", connectListener, openLoading);
    }

    public void getCityList(int requestCode, String countryCode, final ConnectListener connectListener) {
        Run(requestCode, 20081, "&no=" + countryCode, "", connectListener);
    }

    public void getCollectCompanyDataList(int requestCode, String userID, String folderID, final ConnectListener connectListener) {
        // pageSize comes from DOWNLOAD_MAX_COUNT and currentPage is fixed at 1, so this method
        // never asks for a later page. folderID limits the list to one folder.
        Run(requestCode, 20022, "&userID=" + userID + "&pageSize=" + DOWNLOAD_MAX_COUNT + "&currentPage=1" + "&folderID=" + folderID, "", connectListener);
    }

    public void getCollectFolder(int requestCode, String userID, final ConnectListener connectListener) {
        Run(requestCode, 20119, "&userID=" + userID, "", connectListener);
    }

    public void getCollectJobDataList(int requestCode, String userID, final ConnectListener connectListener) {
        // Same paging as the other collect queries, but with no folder filter.
        Run(requestCode, 20019, "&userID=" + userID + "&pageSize=" + DOWNLOAD_MAX_COUNT + "&currentPage=1", "", connectListener);
    }

    public void getCollectJobIdList(int requestCode, String userID, final ConnectListener connectListener) {
        // Same query as getCollectJobDataList, but with action 20018.
        Run(requestCode, 20018, "&userID=" + userID + "&pageSize=" + DOWNLOAD_MAX_COUNT + "&currentPage=1", "", connectListener);
    }

    public void getCollectListByPage(int requestCode, String userID, String folderID, final ConnectListener connectListener) {
        // Same query as getCollectCompanyDataList, but with action 20129.
        Run(requestCode, 20129, "&userID=" + userID + "&pageSize=" + DOWNLOAD_MAX_COUNT + "&currentPage=1" + "&folderID=" + folderID, "", connectListener);
    }

    public void getCompSkillList(int requestCode, final ConnectListener connectListener) {
        Run(requestCode, 20088, "", "", connectListener);
    }

    public void getCompaign(int requestCode, final ConnectListener connectListener) {
        // isTest switches the action code from 30018 to 90001. The query and listener are the same
        // either way.
        Run(requestCode, isTest ? 90001 : 30018, "", "", connectListener);
    }

    public void getCompany(int requestCode, String compID, String userId, final ConnectListener connectListener) {
        Run(requestCode, 20015, "&CompanyID=" + compID + "&userId=" + userId, "", connectListener);
    }

    public void getCompanyAD(int requestCode, int adKind, String deviceToken, final ConnectListener connectListener) {
        // String.valueOf only converts the int to text; it is still written as a bare JSON number,
        // for example {"ADKind":2}.
        encryptString = AesEncryptMethod.encryptString("{\"ADKind\":" + String.valueOf(adKind) + "}", ApiAction.getActionString(10046), deviceToken);
        Run(encryptString, requestCode, 10046, connectListener);
    }

    public void getCompanyDataList(int requestCode, SearchData searchData, int page, UserData userData, final ConnectListener connectListener) {
        // Stores userData, then delegates to getCompanyDataListNew with openLoading set to false.
        this.userData = userData;
        getCompanyDataListNew(requestCode, searchData, page, connectListener, false);
    }

    public void getCompanyDataListNew(int requestCode, SearchData searchData, int page, final ConnectListener connectListener, boolean openLoading) {
        // Sends the search as JSON text in the RunJobNew data, while the other RunJobNew callers
        // send &key=value fragments. getAdvanceCompanyData and getAdvancedData must return
        // non-null objects, because their getters are called without checks.
        JSONObject data = new JSONObject();
        try {
            // org.json's put removes the key when given null, so an unset keyword, area, trade,
            // capital or staff value is left out.
            data.put("ks", searchData.getKeyword());
            data.put("c0", searchData.getAreaCodeListString());
            data.put("t0", searchData.getTradeCodeListString());
            data.put("ca", searchData.getAdvanceCompanyData().getCapitalString());
            data.put("sf", searchData.getAdvanceCompanyData().getStaffString());
            // Benefits are sent only when the list string is non-null, non-empty and not "0", so
            // "0" counts as no selection.
            if (searchData.getAdvanceCompanyData().getBenefitCodeListString() != null && !searchData.getAdvanceCompanyData().getBenefitCodeListString().isEmpty() && !searchData.getAdvanceCompanyData().getBenefitCodeListString().equals("0")) {
                data.put("bf", searchData.getAdvanceCompanyData().getBenefitCodeListString());
            }
            if (searchData.getAdvancedData().getAttributeCodeListString() != null && !searchData.getAdvancedData().getAttributeCodeListString().isEmpty()) {
                data.put("at", searchData.getAdvancedData().getAttributeCodeListString());
            }
            // sort and col travel together: col is added only when a sort string exists.
            if (searchData.getCoFieldSortString() != null && !searchData.getCoFieldSortString().isEmpty()) {
                data.put("sort", searchData.getCoFieldSortString());
                data.put("col", searchData.getCol());
            }
            if (searchData.getExcludeCompanyString() != null && !searchData.getExcludeCompanyString().isEmpty()) {
                data.put("nko", searchData.getExcludeCompanyString());
            }
            // nt merges two exclusion lists: "11,12" and "30" give "11,12,30". When only one is
            // present, nt holds that one, and when neither is present, nt is left out.
            if (searchData.getExcludeTradeListString() != null && !searchData.getExcludeTradeListString().isEmpty()) {
                if (searchData.getExcludeTradeResetListString() != null && !searchData.getExcludeTradeResetListString().isEmpty()) {
                    data.put("nt", searchData.getExcludeTradeListString() + "," + searchData.getExcludeTradeResetListString());
                } else {
                    data.put("nt", searchData.getExcludeTradeListString());
                }
            } else if (searchData.getExcludeTradeResetListString() != null && !searchData.getExcludeTradeResetListString().isEmpty()) {
                data.put("nt", searchData.getExcludeTradeResetListString());
            }
            // page, the fixed platform value 16 and the app version are always added. The app
            // version is looked up from the Koin container by the AppVersion qualifier at call
            // time.
            data.put("page", page);
            data.put("platform", "16");
            data.put("app_version", KoinJavaComponent.get(String.class, QualifierKt.named("AppVersion")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RunJobNew(requestCode, 50020, data.toString(), connectListener, openLoading);
    }

    public void getCompanyKeywordsList(int requestCode, String userId, String keyword, final ConnectListener connectListener) {
        // pagesize=1000 with currentPage=1 asks for one large first page of keyword matches.
        Run(requestCode, 20096, "&userid=" + userId + "&keyword=" + keyword + "&pagesize=1000&currentPage=1", "", connectListener);
    }

    public void getCompanyLayout(int requestCode, String deviceToken, final ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString("", ApiAction.getActionString(10101), deviceToken);
        Run(encryptString, requestCode, 10101, connectListener);
    }

    public void getCompanyNoticeDetail(int requestCode, UserData userData, String mailNo, String organNo, String jobno, final ConnectListener connectListener) {
        this.userData = userData;
        // Starts with page 1 and page_show 99999 so that one request covers the whole list. Each
        // identifier is added only when it is non-null and non-empty; with mailNo "8" and jobno
        // "3" alone, the data is &page=1&page_show=99999&mailno=8&job_no=3.
        String needData = "&page=1&page_show=99999";
        if (mailNo != null && !mailNo.isEmpty()) {
            needData += "&mailno=" + mailNo;
        }
        if (organNo != null && !organNo.isEmpty()) {
            needData += "&organ_no=" + organNo;
        }
        if (jobno != null && !jobno.isEmpty()) {
            needData += "&job_no=" + jobno;
        }
        RunJobNew(requestCode, 50008, needData, connectListener);
    }

    public void getCompanyNoticeList(int requestCode, UserData userData, int page, int group, int mailType, boolean openLoading, final ConnectListener connectListener) {
        this.userData = userData;
        // page_show is fixed at 20, group is sent under group_sid, and openLoading picks the
        // RunJobNew overload.
        RunJobNew(requestCode, 50002, "&page=" + page + "&page_show=20&group_sid=" + group + "&mailtype=" + mailType, connectListener, openLoading);
    }

    public void getCompanyWatchList(int requestCode, UserData userData, int page, final ConnectListener connectListener) {
        this.userData = userData;
        // Fixed page size of 20, with only the page number supplied by the caller.
        RunJobNew(requestCode, 50013, "&page=" + page + "&page_show=20", connectListener);
    }


    public void getCompeteAnalysis(int requestCode, String userID, String positionid, final ConnectListener connectListener) {
        // positionid comes before userID in the query. getCompeteSuitable sends the same query
        // with action 30020.
        Run(requestCode, 30021, "&positionid=" + positionid + "&userID=" + userID, "", connectListener);
    }

    public void getCompeteSuitable(int requestCode, String userID, String positionid, final ConnectListener connectListener) {
        Run(requestCode, 30020, "&positionid=" + positionid + "&userID=" + userID, "", connectListener);
    }

    public void getComplainLayout(int requestCode, String deviceToken, final ConnectListener connectListener) {
        // Empty payload; only the action string and device token are encrypted.
        encryptString = AesEncryptMethod.encryptString("", ApiAction.getActionString(10085), deviceToken);
        Run(encryptString, requestCode, 10085, connectListener);
    }

    //取得檢舉紀錄
    public void getComplainList(int requestCode, ComplainListPost complainListPost, String deviceToken, final ConnectListener connectListener) {
        // ComplainListPost is serialized whole before encryption.
        encryptString = AesEncryptMethod.encryptString(gson.toJson(complainListPost), ApiAction.getActionString(10086), deviceToken);
        Run(encryptString, requestCode, 10086, connectListener);
    }

    public void getContactMethod(int requestCode, String userID, final ConnectListener connectListener) {
        // userID is sent under the lowercase key userid.
        Run(requestCode, 20128, "&userid=" + userID, "", connectListener);
    }

    public void getCorpHideList(int requestCode, String userId, final ConnectListener connectListener) {
        Run(requestCode, 20050, "&userid=" + userId, "", connectListener);
    }

    public void getCoverLetter(int requestCode, boolean isUseDefault, String jobno, UserData userData, final ConnectListener connectListener) {
        this.userData = userData;
        // job_id is added only for a non-empty jobno, and type is always present. For example,
        // jobno "5" with isUseDefault false gives &job_id=5&type=user.
        String needData = "";
        if (jobno != null && !jobno.isEmpty()) {
            needData += "&job_id=" + jobno;
        }
        needData += (isUseDefault) ? "&type=default" : "&type=user";
        RunJobNew(requestCode, 50023, needData, connectListener);
    }

    public void getCropAndJobStatusData(int requestCode, String userID, boolean openLoading, final ConnectListener connectListener) {
        // openLoading selects the Run overload with the loading flag.
        Run(requestCode, 20025, "&userID=" + userID, "", connectListener, openLoading);
    }

    public void getCustomMatch(int requestCode, String userID, String matchGUID, final ConnectListener connectListener) {
        // dataType=1 is fixed; the match is chosen by matchGUID.
        Run(requestCode, 20133, "&userID=" + userID + "&matchguid=" + matchGUID + "&dataType=1", "", connectListener);
    }

    public void getCustomResume(int requestCode, String userID, final ConnectListener connectListener) {
        Run(requestCode, 20209, "&userID=" + userID, "", connectListener);
    }

    public void getCustomResumeItemArray(int requestCode, final ConnectListener connectListener) {
        Run(requestCode, 20208, "", "", connectListener);
    }

    public void getDeclaration(int requestCode, final ConnectListener connectListener) {
        Run(requestCode, 20144, "", "", connectListener);
    }

    public void getDeliverListByPage(int requestCode, String userID, final ConnectListener connectListener) {
        // Like the collect queries, this asks for the first page sized by DOWNLOAD_MAX_COUNT.
        Run(requestCode, 20028, "&userID=" + userID + "&pageSize=" + DOWNLOAD_MAX_COUNT + "&currentPage=1", "", connectListener);
    }

    public void getDutyList(int requestCode, int dutyType, final ConnectListener connectListener) {
        // dutyType is sent under the lowercase key dutytype.
        Run(requestCode, 20082, "&dutytype=" + dutyType, "", connectListener);
    }

    public void getDutySample(int requestCode, DutyNoListPost dutyNoListPost, String deviceToken, final ConnectListener connectListener) {
        // DutyNoListPost is serialized whole before encryption.
        encryptString = AesEncryptMethod.encryptString(gson.toJson(dutyNoListPost), ApiAction.getActionString(10050), deviceToken);
        Run(encryptString, requestCode, 10050, connectListener);
    }

    public void getEmpDutyKeyWord(int requestCode, EmpDutyKeyWordPost empDutyKeyWordPost, String deviceToken, final ConnectListener connectListener) {
        // EmpDutyKeyWordPost is serialized whole and encrypted with action 10134, the same code
        // passed to Run.
        encryptString = AesEncryptMethod.encryptString(gson.toJson(empDutyKeyWordPost), ApiAction.getActionString(10134), deviceToken);
        Run(encryptString, requestCode, 10134, connectListener);
    }


    /*
     * Builds requests for many backend endpoints and hands each one to a Run-family method together
     * with a request code and the caller's ConnectListener. Most methods take one of two paths. In the
     * encrypted path, a JSON body (serialized with gson or assembled by hand) is passed through
     * ApiAction.getActionString(code) and AesEncryptMethod.encryptString with the caller's token, then
     * sent as Run(encrypted, requestID, code, listener). In the query path, "&key=value" pairs are
     * concatenated into one string and sent as Run(id, code, params, "", listener), optionally with an
     * isFormatOld flag. Job search and member calls go through RunJobNew, and address lookups build
     * geocoding URLs for RunGoogle. Shared state is limited to encryptString, which each encrypted
     * call overwrites, and userData, which some calls replace before sending.
     */
    /**
     * Sends a one-field JSON body under request code 10047; for example, eRole 3 gives the content
     * {"eRole":3} before encryption with the caller's token.
     */
    public void getEmpLayoutOutput(int requestID, int eRole, String myToken, ConnectListener connectListener) {
        String strContent = "{\"eRole\":" + eRole + "}";
        // The same code, 10047, is used for the action string and for Run, so the action and the
        // request code always agree; if either is changed, both must change.
        String action = ApiAction.getActionString(10047);
        encryptString = AesEncryptMethod.encryptString(strContent, action, myToken);

        Run(encryptString, requestID, 10047, connectListener);
    }

    /**
     * Serializes the whole EmpPost with gson, so every field of the object, as gson maps it,
     * becomes part of the encrypted content for code 10010.
     */
    public void getEmpList(int requestID, EmpPost empPost, String myToken, ConnectListener connectListener) {
        String strContent = gson.toJson(empPost);
        String action = ApiAction.getActionString(10010);
        encryptString = AesEncryptMethod.encryptString(strContent, action, myToken);
        Run(encryptString, requestID, 10010, connectListener);
    }

    /**
     * Same encrypted flow as getEmpList, but the content is an EmpSortPost and the code is 10055.
     */
    public void getEmpSortList(int requestID, EmpSortPost empSortPost, String myToken, ConnectListener connectListener) {
        String strContent = gson.toJson(empSortPost);

        String action = ApiAction.getActionString(10055);
        encryptString = AesEncryptMethod.encryptString(strContent, action, myToken);

        Run(encryptString, requestID, 10055, connectListener);
    }

    /**
     * Encrypts the JSON of an EmpUpdateListPost under code 10057 with the caller's token.
     */
    public void getEmpUpdateList(int requestID, EmpUpdateListPost empUpdateListPost, String myToken, ConnectListener connectListener) {
        String strContent = gson.toJson(empUpdateListPost);

        String action = ApiAction.getActionString(10057);
        encryptString = AesEncryptMethod.encryptString(strContent, action, myToken);

        Run(encryptString, requestID, 10057, connectListener);
    }

    /**
     * Encrypts empty content with an empty token, so this request carries no user data and needs
     * no login token.
     */
    public void getEventPost(int requestID, ConnectListener connectListener) {
        String action = ApiAction.getActionString(10120);
        encryptString = AesEncryptMethod.encryptString("", action, "");

        Run(encryptString, requestID, 10120, connectListener);
    }


    /**
     * Query-style request: for example, userId "u1", errKey "k", errPage "p" gives
     * "&userId=u1&errKey=k&errPage=p", sent under code 20148.
     */
    public void getExceptionlog(int id, String userId, String errKey, String errPage, ConnectListener connectListener)
    {
        String params = new StringBuilder("&userId=").append(userId)
            .append("&errKey=").append(errKey)
            .append("&errPage=").append(errPage).toString();

        Run(id, 20148, params, "", connectListener);
    }


    /**
     * Sends no parameters; isFormatOld is forwarded unchanged to the Run overload that takes the
     * flag.
     */
    public void getFamousCompanyList(int id, Boolean isFormatOld, ConnectListener connectListener)
    {
        String params = "";
        Run(id, 30013, params, "", connectListener, isFormatOld);
    }


    /**
     * Facebook login shares request code 20008 with the Google and Line logins; only the id key
     * (fbid) and site=facebook tell them apart in the query.
     */
    public void getFbLoginUserData(int id, String fbID, String deviceID, String tokenID, String model, int AppVersion,
                                   ConnectListener connectListener) {
        String strCodeName = "facebook";
        // The os value joins the device SDK level and the app version; for example, SDK 33 and
        // AppVersion 250 give "android_app_33_250".
        String os = "android_app_" + Build.VERSION.SDK_INT + "_" + AppVersion;  // OS
        String params = new StringBuilder("&fbid=").append(fbID)
                .append("&deviceid=").append(deviceID)
                .append("&tokenId=")
                .append(tokenID)
                .append("&model=")
                .append(model)
                .append("&os=")
                .append(os)
                .append("&site=")
                .append(strCodeName).toString();
        // The string returned by appendLocationData replaces params, so anything it adds follows
        // the site pair.
        params = appendLocationData(params);

        Run(id, 20008, params, "", connectListener);
    }


    /**
     * Encrypts the JSON of a FeatureInfoPost under code 10078 with the caller's token.
     */
    public void getFeatureDefault(int requestID, FeatureInfoPost featureInfoPost, String myToken, ConnectListener connectListener) {
        String strContent = gson.toJson(featureInfoPost);

        String action = ApiAction.getActionString(10078);
        encryptString = AesEncryptMethod.encryptString(strContent, action, myToken);

        Run(encryptString, requestID, 10078, connectListener);
    }

    /**
     * Encrypts the JSON of a ForwardLayoutPost under code 10093; the parameter is named
     * commentPost but is typed ForwardLayoutPost.
     */
    public void getForwardLayout(int requestID, ForwardLayoutPost commentPost, String myToken, ConnectListener connectListener) {
        String strContent = gson.toJson(commentPost);

        String action = ApiAction.getActionString(10093);
        encryptString = AesEncryptMethod.encryptString(strContent, action, myToken);

        Run(encryptString, requestID, 10093, connectListener);
    }

    /**
     * Category code 0 is turned into content by generateGeneralTypePostString and encrypted with
     * the caller's token under code 10060.
     */
    public void getGeneralTypeCategory(int requestID, String myToken, ConnectListener connectListener) {
        int code = 0;
        String strContent = generateGeneralTypePostString(code);

        String action = ApiAction.getActionString(10060);
        encryptString = AesEncryptMethod.encryptString(strContent, action, myToken);

        Run(encryptString, requestID, 10060, connectListener);
    }

    /**
     * Builds the same content as getGeneralTypeCategory (category code 0) but sends it under
     * action and request code 10077.
     */
    public void getGeneralTypeCategoryForJobNeedVerify(int requestID, String myToken, ConnectListener connectListener) {
        int code = 0;
        String strContent = generateGeneralTypePostString(code);

        String action = ApiAction.getActionString(10077);
        // the result is not kept in encryptString here
        String strEncrypt = AesEncryptMethod.encryptString(strContent, action, myToken);

        Run(strEncrypt, requestID, 10077, connectListener);
    }

    /**
     * From here on, each getGeneralType* method differs only in the category code given to
     * generateGeneralTypePostString and in the request code; these use an empty token, so no login
     * is needed. For example, Garden pairs category 11 with request 10108.
     */
    public void getGeneralTypeGarden(int requestID, ConnectListener connectListener) {
        int code = 11;
        String strContent = generateGeneralTypePostString(code);

        String action = ApiAction.getActionString(10108);
        encryptString = AesEncryptMethod.encryptString(strContent, action, "");

        Run(encryptString, requestID, 10108, connectListener);

    }

    /**
     * Category 1 with request code 10061, encrypted with an empty token.
     */
    public void getGeneralTypeGrade(int requestID, ConnectListener connectListener) {
        int code = 1;
        String strContent = generateGeneralTypePostString(code);

        String action = ApiAction.getActionString(10061);
        encryptString = AesEncryptMethod.encryptString(strContent, action, "");

        Run(encryptString, requestID, 10061, connectListener);

    }

    /**
     * Category 12 with request code 10109; the pairing of category and request code is fixed per
     * method and must be kept in step if either changes.
     */
    public void getGeneralTypeGradeForEmployee(int requestID, ConnectListener connectListener) {
        int code = 12;
        String strContent = generateGeneralTypePostString(code);

        String action = ApiAction.getActionString(10109);
        encryptString = AesEncryptMethod.encryptString(strContent, action, "");

        Run(encryptString, requestID, 10109, connectListener);

    }

    /**
     * Category 13 with request code 10110, encrypted with an empty token.
     */
    public void getGeneralTypeGradeUpForSearch(int requestID, ConnectListener connectListener) {
        int code = 13;
        String strContent = generateGeneralTypePostString(code);

        String action = ApiAction.getActionString(10110);
        encryptString = AesEncryptMethod.encryptString(strContent, action, "");

        Run(encryptString, requestID, 10110, connectListener);

    }


    /**
     * Category 6 with request code 10064.
     */
    public void getGeneralTypeIdentity(int requestID, ConnectListener connectListener) {
        int code = 6;

        String strContent = generateGeneralTypePostString(code);

        String action = ApiAction.getActionString(10064);
        encryptString = AesEncryptMethod.encryptString(strContent, action, "");

        Run(encryptString, requestID, 10064, connectListener);

    }

    /**
     * Category 10 with request code 10066.
     */
    public void getGeneralTypeInviteType(int requestID, ConnectListener connectListener) {
        int code = 10;

        String strContent = generateGeneralTypePostString(code);

        String action = ApiAction.getActionString(10066);
        encryptString = AesEncryptMethod.encryptString(strContent, action, "");

        Run(encryptString, requestID, 10066, connectListener);

    }

    /**
     * Category 3 with request code 10063.
     */
    public void getGeneralTypeMailType(int requestID, ConnectListener connectListener) {
        int code = 3;
        String strContent = generateGeneralTypePostString(code);

        String action = ApiAction.getActionString(10063);
        encryptString = AesEncryptMethod.encryptString(strContent, action, "");

        Run(encryptString, requestID, 10063, connectListener);

    }

    /**
     * Category 2 with request code 10062.
     */
    public void getGeneralTypeSex(int requestID, ConnectListener connectListener) {
        int code = 2;
        String strContent = generateGeneralTypePostString(code);

        String action = ApiAction.getActionString(10062);
        encryptString = AesEncryptMethod.encryptString(strContent, action, "");

        Run(encryptString, requestID, 10062, connectListener);

    }

    public void getGeneralTypeStudentIdentity(int requestID, ConnectListener connectListener) {
        int code = 7; // 學生身份

        String strContent = generateGeneralTypePostString(code);

        String action = ApiAction.getActionString(10065);

        encryptString = AesEncryptMethod.encryptString(strContent, action, "");

        Run(encryptString, requestID, 10065, connectListener);

    }

    /**
     * 透過Google登入
     *
     * @param googleID   Google使用者ID
     * @param deviceID   裝置ID
     * @param tokenID    TokenID
     * @param model      機型
     * @param AppVersion APP版本
     */
    public void getGoogleLoginUserData(int id, String googleID, String deviceID, String tokenID, String model,
                                       int AppVersion, ConnectListener connectListener) {
        // Same query layout as the Facebook and Line logins under code 20008, with googleid as the
        // id key and site=google.
        String strCodeName = "google";
        String os = "android_app_" + Build.VERSION.SDK_INT + "_" + AppVersion;  // OS
        String params = new StringBuilder("&googleid=").append(googleID)
                .append("&deviceid=").append(deviceID)
                .append("&tokenId=")
                .append(tokenID)
                .append("&model=")
                .append(model)
                .append("&os=")
                .append(os)
                .append("&site=")
                .append(strCodeName).toString();
        params = appendLocationData(params);

        Run(id, 20008, params, "", connectListener);
    }




    /**
     * The latlng pair puts pointY first and pointX second; for example, pointY 25.03 and pointX
     * 121.56 give latlng=25.03,121.56. The doubles are appended with their default Java string
     * form.
     */
    public void getGpsAddressList(int id, double pointY, double pointX, ConnectListener connectListener) {  // 轉換由GPS點，到地址資訊 (線上服務 map)
        String strURL = "https://maps.googleapis.com/maps/api/geocode/json?latlng=" + pointY + "," + pointX + "&sensor=false&language=zh-TW";


        RunGoogle(id, 20109, strURL, connectListener);
    }

    public void getGpsLatLon(int id, String strAddress, ConnectListener connectListener) {  // 轉換由地址資訊，到經緯度 (線上服務 map)
        // The address is percent-encoded as UTF-8 so that spaces and non-ASCII characters survive
        // in the URL; Java guarantees UTF-8 support, so the catch branch does not run in practice.
        try {
            strAddress = URLEncoder.encode(strAddress, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // If the exception did occur, strAddress would keep its raw value because the
            // assignment never happened, and the URL would be built from it unencoded.
            e.printStackTrace();
        }

        String strURL = TextUtils2.concatThree("https://maps.googleapis.com/maps/api/geocode/json?address=", strAddress, "&sensor=false&language=zh-TW");

        RunGoogle(id, 20108, strURL, connectListener);
    }

    /**
     * Builds exactly the same URL as getGpsLatLon; only the request code, 20110 instead of 20108,
     * differs, which lets the listener tell the two callers apart.
     */
    public void getGpsLatLonFromStr(int id, String strAddress, ConnectListener connectListener) {  // 轉換由地址資訊，到經緯度 (線上服務 map)
        try {
            strAddress = URLEncoder.encode(strAddress, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String strURL = TextUtils2.concatThree("https://maps.googleapis.com/maps/api/geocode/json?address=", strAddress, "&sensor=false&language=zh-TW");

        RunGoogle(id, 20110, strURL, connectListener);
    }


    /**
     * Encrypts empty content with the caller's token, so the token alone identifies what is asked
     * for under code 10006.
     */
    public void getGroupList(int requestID, String myToken, ConnectListener connectListener) {
        String action = ApiAction.getActionString(10006);
        encryptString = AesEncryptMethod.encryptString("", action, myToken);

        Run(encryptString, requestID, 10006, connectListener);

    }

    /**
     * Sends code 30003 with no parameters.
     */
    public void getHomeRecommendList(int id, ConnectListener connectListener)
    {
        String params = "";
        Run(id, 30003, params, "", connectListener);
    }
    public void getHomeRecommendNew(int id, String userId, String posionids, int count, ConnectListener connectListener)
    {
        String params = "";
        // Parameters are added only for a non-null, non-empty userId; otherwise posionids and
        // count are ignored and the request goes out with empty params.
        if(userId != null && !userId.isEmpty())
            params = new StringBuilder("&userID=").append(userId)
                    .append("&positionids=").append(posionids)
                    .append("&mincount=").append(count).toString();
        Run(id, 30025, params, "", connectListener);
    }

    /**
     * intwayget is an int placed between string parts; for example, userID "a", intwayget 2,
     * strContent "x" gives "&userid=a&intwayget=2&strmethodcontent=x".
     */
    public void getInterimPassword(int id, String userID, int intwayget, String strContent, ConnectListener connectListener)
    {
        String params = new StringBuilder("&userid=").append(userID)
            .append("&intwayget=").append(intwayget)
            .append("&strmethodcontent=").append(strContent).toString();
        Run(id, 20127, params, "", connectListener);
    }

    public void getInterviewList(int id, String userId, int tab, ConnectListener connectListener)
    {
        // Page size 50 and page 1 are fixed. Plain concatenation turns a null userId into the text
        // "null"; for example, tab 2 ends the string with "&type=2".
        String params = "&userID=" + userId + "&pageSize=50&currentPage=1&type=" + tab;
        Run(id, 30023, params, "", connectListener);
    }


    public void getJobDataList(int requestID, SearchParam searchParam, UserData userData, ConnectListener connectListener) {
        // Stores the caller's UserData before delegating, so the field holds this user even if the
        // delegate is not called with it later.
        this.userData = userData;

        SearchData searchData = SearchDataKtKt.toSearchData(searchParam);
        // A current page of 0 is treated as page 1; every other value, including a negative one,
        // is passed through unchanged.
        int page = searchParam.getCurrentPage() != 0 ? searchParam.getCurrentPage() : 1;


        getJobDataListNew(requestID, this.userData, searchData, page, connectListener);

    }

    /**
     * Unlike the query-style calls, this sends the search as a JSON object string under code 50018
     * through RunJobNew.
     */
    public void getJobDataListNew(int requestID, UserData userData, SearchData searchData, int currentPage, int pageSize, boolean isFormatOld, ConnectListener connectListener) {
        this.userData = userData;
        JSONObject searchDataJSON = SearchDataKtKt.toJSONObject(searchData);
        try {
            // A pageSize of -1 means the field is left out of the body; any other value, including
            // 0, is written.
            if (pageSize != -1) {
                searchDataJSON.put("pageSize", pageSize);
            }
            searchDataJSON.put("page", currentPage);
            searchDataJSON.put("platform", "16");
            // The app version comes from the Koin container by the name "AppVersion", so a String
            // definition with that qualifier must be registered before this runs.
            searchDataJSON.put("app_version", KoinJavaComponent.get(String.class, QualifierKt.named("AppVersion")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text is sent as is, not as "&key=value" pairs.
        String params = "" + searchDataJSON.toString();
        LogInfo.d(TAG, "search/find-job request = " + params);

        RunJobNew(requestID, 50018, params, connectListener, Boolean.valueOf(isFormatOld));
    }

    public void getJobDetail(int id, String jobID, String userID, ConnectListener connectListener, boolean isFormatOld)
    {
        String params = TextUtils2.concatTwo("&positionID=", jobID);
        // TextUtils.isEmpty treats both null and "" as empty, so userID is appended only when it
        // holds text.
        if(!TextUtils.isEmpty(userID))
        {
            params = DefaultUtils.concatStrings(params, "&userID=", userID);
        }

        Run(id, 20014, params, "", connectListener, Boolean.valueOf(isFormatOld));
    }
    /**
     * Sends the company id alone under code 20017.
     */
    public void getJobFilterDataByCompany(int id, String companyID, ConnectListener connectListener)
    {
        String params = TextUtils2.concatTwo("&companyID=", companyID);
        Run(id, 20017, params, "", connectListener);
    }


    /**
     * Goes through RunNewJob rather than Run, with no parameters and code 30004.
     */
    public void getJobInfoVersion(int id, ConnectListener connectListener)
    {
        String params = "";
        RunNewJob(id, 30004, params, "", connectListener);
    }

    public void getJobListByCompany(int id, String companyID, int page, JobFilterData filterData, ConnectListener connectListener)
    {
        // Paging uses DOWNLOAD_MAX_COUNT as the page size and the caller's page number as is.
        String params = TextUtils2.builderConcat("&companyID=", companyID,
            "&pageSize=").append(DOWNLOAD_MAX_COUNT).append("&currentPage=").append(page).toString();
        // Filter pairs are added only when filterData is non-null and reports itself not empty,
        // and then always as all four keys in the order type, district, JobCategory, major.
        if(filterData != null && !filterData.isEmpty())
        {
            params = new StringBuilder(params).append("&type=").append(filterData.getJobTypeCodeListString())
            .append("&district=").append(filterData.getDistrictCodeListString())
            .append("&JobCategory=").append(filterData.getDutyCodeListString())
            .append("&major=").append(filterData.getMajorCodeListString()).toString();

        }
        Run(id, 20016, params, "", connectListener);
    }
    /**
     * Sends the position id under code 20058.
     */
    public void getJobQuestions(int id, String jobID, ConnectListener connectListener)
    {
        String params = TextUtils2.concatTwo("&positionID=", jobID);
        Run(id, 20058, params, "", connectListener);
    }
    /**
     * keyword and userid are appended as given; for example, "abc" and "u1" give
     * "&keyword=abc&userid=u1".
     */
    public void getKeywordsList(int id, String sText, String userId, ConnectListener connectListener)
    {
        String params = TextUtils2.concatFour("&keyword=", sText,
            "&userid=", userId);
        Run(id, 20095, params, "", connectListener);
    }

    /**
     * Line login, also under code 20008, with lineid as the id key and site=line.
     */
    public void getLineLoginUserData(int id, String lineID, String deviceID, String tokenID, String model, int AppVersion, ConnectListener connectListener)
    {
        String strCodeName = "line";
        String os = "android_app_" + Build.VERSION.SDK_INT + "_" + AppVersion;  // OS
        String params = new StringBuilder("&lineid=").append(lineID)
            .append("&deviceid=").append(deviceID)
            .append("&tokenId=")
                .append(tokenID)
                .append("&model=")
                .append(model)
                .append("&os=")
                .append(os)
                .append("&site=")
                .append(strCodeName).toString();
        params = appendLocationData(params);

        Run(id, 20008, params, "", connectListener);
    }

    /**
     * Encrypts empty content with the caller's token under code 10102.
     */
    public void getLoadCompanyData(int requestID, String myToken, ConnectListener connectListener) {
        String action = ApiAction.getActionString(10102);
        encryptString = AesEncryptMethod.encryptString("", action, myToken);

        Run(encryptString, requestID, 10102, connectListener);

    }

    /**
     * Sends {"eNo":N} encrypted with the caller's token under code 10048; for example, eNo 7 gives
     * {"eNo":7}.
     */
    public void getLoadEmpDataOutput(int requestID, int eNo, String myToken, ConnectListener connectListener) {
        String strContent = "{\"eNo\":" + eNo + "}";

        String action = ApiAction.getActionString(10048);
        encryptString = AesEncryptMethod.encryptString(strContent, action, myToken);

        Run(encryptString, requestID, 10048, connectListener);

    }

    /**
     * Returns the stored login time, which may be null.
     */
    public Long getLoginTime()
    {
        return mLoginTime;
    }

    /**
     * Account login under code 20000; it uses the key tokenid (lower-case i, unlike tokenId in the
     * social logins) and the fixed site=1111.
     */
    public void getLoginUserData(int id, String strAccount, String strPassword, String deviceID, String tokenID, String model, int AppVersion,
                                 ConnectListener connectListener) {
        String os = "android_app_" + Build.VERSION.SDK_INT + "_" + AppVersion;  // OS
        String params = new StringBuilder("&userID=").append(strAccount)
            .append("&password=").append(strPassword)
            .append("&deviceid=").append(deviceID)
            .append("&tokenid=").append(tokenID)
            .append("&model=").append(model)
            .append("&os=").append(os)
            .append("&site=1111").toString();

        // Location data is appended after the fixed site pair, as in the social logins.
        params = appendLocationData(params);


        Run(id, 20000, params, "", connectListener);


    }
    /**
     * Sends code 20113 with no parameters.
     */
    public void getMRTData(int id, ConnectListener connectListener)
    {
        String params = "";
        Run(id, 20113, params, "", connectListener);
    }

    /**
     * Sends userID and mailID under code 20031.
     */
    public void getMailDetailNew(int id, String userID, String strMailID, ConnectListener connectListener)
    {
        String params = TextUtils2.concatFour("&userID=", userID,
            "&mailID=", strMailID);
        Run(id, 20031, params, "", connectListener);
    }

    /**
     * The JSON key is MailNo with a capital M; for example, mailNo 12 gives {"MailNo":12}, sent
     * under code 10030.
     */
    public void getMailInfo(int requestID, int mailNo, String myToken, ConnectListener connectListener) {
        String strContent = "{\"MailNo\":" + mailNo + "}";

        String action = ApiAction.getActionString(10030);
        encryptString = AesEncryptMethod.encryptString(strContent, action, myToken);

        Run(encryptString, requestID, 10030, connectListener);

    }
    /**
     * Both paging values are caller-supplied; for example, pagesize 20 and currentPage 2 give
     * "&pageSize=20&currentPage=2" after the userID pair.
     */
    public void getMailListByPage(int id, String userId, int pagesize, int currentPage, ConnectListener connectListener)
    {
        String params = new StringBuilder("&userID=").append(userId)
            .append("&pageSize=").append(pagesize)
            .append("&currentPage=").append(currentPage).toString();
        Run(id, 20030, params, "", connectListener);
    }
    /**
     * The caller's strPosMailNo is sent under the key mailtypeNo.
     */
    public void getMailReplyForm(int id, String userID, String strPosMailNo, ConnectListener connectListener)
    {
        String params = TextUtils2.concatFour("&userID=", userID,
            "&mailtypeNo=", strPosMailNo);
        Run(id, 20035, params, "", connectListener);
    }

    /**
     * The parameter SNo is written under the lower-case key sNo, for example {"sNo":4}.
     */
    public void getMailSampleLayout(int requestID, int SNo, String myToken, ConnectListener connectListener) {
        String strContent = "{\"sNo\":" + SNo + "}";

        String action = ApiAction.getActionString(10096);
        encryptString = AesEncryptMethod.encryptString(strContent, action, myToken);

        Run(encryptString, requestID, 10096, connectListener);

    }

    /**
     * Encrypts the JSON of a MailSamplePost under code 10095.
     */
    public void getMailSampleList(int requestID, MailSamplePost mailSamplePost, String myToken, ConnectListener connectListener) {
        String strContent = gson.toJson(mailSamplePost);

        String action = ApiAction.getActionString(10095);
        encryptString = AesEncryptMethod.encryptString(strContent, action, myToken);

        Run(encryptString, requestID, 10095, connectListener);

    }

    /**
     * Sends code 20086 with no parameters.
     */
    public void getMajorList(int id, ConnectListener connectListener)
    {
        String params = "";
        Run(id, 20086, params, "", connectListener);
    }
    /**
     * The guid argument is sent under the userID key.
     */
    public void getManageStatus(int id, String guid, ConnectListener connectListener)
    {
        String params = TextUtils2.concatTwo("&userID=", guid);
        Run(id, 20142, params, "", connectListener);
    }

    /**
     * Shares request code 20013 with getMapJobListByResumes; this one sends a single resumeguid
     * string, while that one sends the list run through getListCategoryString.
     */
    public void getMapJobByResume(int id, String gpsCenterX, String gpsCenterY, String userID, String resumeguid,
                                  ConnectListener connectListener) {
        String params = DefaultUtils.appendThree(new StringBuilder("&xpoint=").append(gpsCenterX).append("&ypoint=").append(gpsCenterY).append("&userID="), userID,
                "&resumeguid=", resumeguid);
        Run(id, 20013, params, "", connectListener);
    }
    /**
     * Coordinates are doubles appended in Java's default text form, followed by type, keyword,
     * jobCategory, distanceRange and trade in that fixed order.
     */
    public void getMapJobListByFilter(int id, double gpsCenterX, double gpsCenterY, String strType, String title,
                                      String jobCategoryID, int distanceRange, String trade, ConnectListener connectListener)
    {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("&xpoint=");
        strBuilder.append(gpsCenterX);
        strBuilder.append("&ypoint=");
        strBuilder.append(gpsCenterY);
        strBuilder.append("&type=");
        strBuilder.append(strType);
        strBuilder.append("&keyword=");
        strBuilder.append(title);
        strBuilder.append("&jobCategory=");
        strBuilder.append(jobCategoryID);
        strBuilder.append("&distanceRange=");
        strBuilder.append(distanceRange);
        strBuilder.append("&trade=");
        strBuilder.append(trade);
        Run(id, 20116, strBuilder.toString(), "", connectListener);
    }


    public void getMapJobListByResumes(int id, String gpsCenterX, String gpsCenterY, String userID, ArrayList<String> resumesGuids,
                                       ConnectListener connectListener) {
        // The resumeguid value is whatever getListCategoryString returns for the whole list, so
        // the list's format rests on that method.
        String params = new StringBuilder("&xpoint=").append(gpsCenterX).append("&ypoint=").append(gpsCenterY).append("&userID=")
            .append(userID).append("&resumeguid=").append(getListCategoryString(resumesGuids)).toString();
        Run(id, 20013, params, "", connectListener);
    }

    /**
     * Same coordinate prefix as the other map calls, with type and jobCategory added, under code
     * 20012.
     */
    public void getMapJobListByWorkType(int id, String gpsCenterX, String gpsCenterY, String mapWorkType, String jobCategory,
                                        ConnectListener connectListener) {
        String params = DefaultUtils.appendThree(new StringBuilder("&xpoint=").append(gpsCenterX).append("&ypoint=").append(gpsCenterY).append("&type="), mapWorkType,
                "&jobCategory=", jobCategory);
        Run(id, 20012, params, "", connectListener);
    }
    /**
     * Sends the keyword alone under code 20145.
     */
    public void getMapRecommendKey(int id, String sText, ConnectListener connectListener)
    {
        String params = TextUtils2.concatTwo("&keyword=", sText);
        Run(id, 20145, params, "", connectListener);
    }
    /**
     * Sends code 30026 with no parameters.
     */
    public void getMatchConditionList(int id, ConnectListener connectListener)
    {
        String params = "";
        Run(id, 30026, params, "", connectListener);
    }

    /**
     * Uses the key userid (lower case) under code 20052, while getMatchCountNew sends the same
     * values as userID under code 20140.
     */
    public void getMatchCount(int requestID, String guid, String resumeGuid, ConnectListener connectListener)
    {
        String params = TextUtils2.concatFour("&userid=", guid, "&resumeguid=", resumeGuid);
        Run(requestID, 20052, params, "", connectListener);
    }
    public void getMatchCountNew(int id, String guid, String resumeGuid, ConnectListener connectListener)
    {
        String params = TextUtils2.concatFour("&userID=", guid, "&resumeguid=", resumeGuid);
        Run(id, 20140, params, "", connectListener);
    }

    /**
     * Encrypts the JSON of a MatchInfoPost under code 10027.
     */
    public void getMatchEmp(int requestID, MatchInfoPost matchInfoPost, String myToken, ConnectListener connectListener) {
        String strContent = gson.toJson(matchInfoPost);

        String action = ApiAction.getActionString(10027);
        encryptString = AesEncryptMethod.encryptString(strContent, action, myToken);

        Run(encryptString, requestID, 10027, connectListener);

    }


    /**
     * The page size is SEARCH_JOB_DOWNLOAD_COUNT sent under the literal key "&pageSieze=";
     * jobCatlogId goes out as jobCategoryID.
     */
    public void getMatchLIstByPage(int id, String userId, int jobCatlogId, String resumeGuid, int currentPage,ConnectListener connectListener)
    {
        String params = new StringBuilder("&userid=").append(userId)
            .append("&jobCategoryID=").append(jobCatlogId)
            .append("&resumeguid=").append(resumeGuid)
            .append("&pageSieze=").append(SEARCH_JOB_DOWNLOAD_COUNT)
            .append("&currentPage=").append(currentPage).toString();
        Run(id, 20053, params, "", connectListener);
    }

    /**
     * Encrypts the JSON of a MatchListPost under code 10028.
     */
    public void getMatchList(int requestID, MatchListPost matchListPost, String myToken, ConnectListener connectListener) {
        String strContent = gson.toJson(matchListPost);

        String action = ApiAction.getActionString(10028);
        encryptString = AesEncryptMethod.encryptString(strContent, action, myToken);

        Run(encryptString, requestID, 10028, connectListener);

    }

    public void getMatchListByPageNew(int id, String userId, String resumeGuid, String jobCategory, int currentPage, int mode,ConnectListener connectListener)
    {
        // Page size 20 and dataType 1 are fixed; mode becomes fieldSort. For example, page 3 and
        // mode 2 give "&pageSize=20&currentPage=3&fieldSort=2&dataType=1".
        String params = new StringBuilder("&userID=").append(userId)
            .append("&resumeguid=").append(resumeGuid)
            .append("&pageSize=").append(20)
            .append("&currentPage=").append(currentPage)
            .append("&fieldSort=").append(mode)
            .append("&dataType=").append(1).toString();
        Run(id, 20139, params, "", connectListener);
    }
    public void getMatchNewJobCount(int id, String userID, String resumeGuid, Boolean isFormatOld, ConnectListener connectListener)
    {
        String params = "";
        // With a non-empty resumeGuid "r1" and userID "u" the params are
        // "&userID=u&resumeguid=r1&dataType=1"; a null or empty guid drops the resumeguid pair.
        if(resumeGuid != null && !resumeGuid.isEmpty())
            params = new StringBuilder("&userID=").append(userID)
            .append("&resumeguid=").append(resumeGuid)
            .append("&dataType=1").toString();
        else
            params = TextUtils2.concatThree("&userID=", userID, "&dataType=1");

        Run(id, 30024, params, "", connectListener, isFormatOld);
    }
    public void getMatchSetList(int id, String guid, ConnectListener connectListener)
    {
        String params = TextUtils2.concatTwo("&userID=", guid);
        Run(id, 20132, params, "", connectListener);
    }
    /**
     * isLogin is unboxed in the if, so it must not be null; when true it is forwarded to the
     * RunJobNew overload that takes a flag, otherwise the overload without one is used.
     */
    public void getMemberInfo(int id, String url, UserData userData, Boolean isLogin, ConnectListener connectListener)
    {
        this.userData = userData;
        String params = TextUtils2.concatTwo("&kind=", url);
        if (isLogin) {
            RunJobNew(id, 50012, params, connectListener, isLogin);
        } else {
            RunJobNew(id, 50012, params, connectListener);
        }

    }
    public void getMemoList(int id, String userId, boolean isResumeCopyMatch, String positionTitle, ConnectListener connectListener)
    {

        // The boolean is concatenated as "true" or "false", and a null positionTitle becomes the
        // text "null".
        String params = "&userid=" + userId + "&sample=" + isResumeCopyMatch + "&positionName=" + positionTitle;
        Run(id, 20045, params, "", connectListener);
    }
    /**
     * Sends code 20085 with no parameters.
     */
    public void getNationList(int id, ConnectListener connectListener)
    {
        String params = "";
        Run(id, 20085, params, "", connectListener);
    }



    public void getNewHomeRecommendList(int id, String userID, ConnectListener connectListener)
    {
        String params = "";
        // The userID pair is sent only for a non-null, non-empty id; otherwise code 30009 goes out
        // with no parameters.
        if(userID != null && !userID.isEmpty())
            params = "&userID=" + userID;
        Run(id, 30009, params, "", connectListener);
    }

    /**
     * Stores userData, then sends empty params through RunJobNew under code 50001.
     */
    public void getNewResumeList(int requestID,UserData userData, ConnectListener connectListener)
    {
        this.userData = userData;
        String params = "";

        RunJobNew(requestID, 50001, params, connectListener);

    }
    /**
     * Forwards isFormatOld unchanged with empty params under code 30007.
     */
    public void getNewSupplyList(int id, Boolean isFormatOld, ConnectListener connectListener)
    {
        String params = "";
        Run(id, 30007, params, "", connectListener, isFormatOld);
    }
    public void getNewTopRecommendList(int id, Boolean isFormatOld, ConnectListener connectListener)
    {
        String params = "";
        // isFormatOld is unboxed here, so a null value throws; true selects the overload with
        // Boolean.TRUE, and false uses the overload without the flag.
        if (isFormatOld) {
            Run(id, 30008, params, "", connectListener, Boolean.TRUE);
        } else {
            Run(id, 30008, params, "", connectListener);
        }

    }

    /**
     * Encrypts the JSON of a NoticeMailPost under code 10033; the id argument is used as the
     * request id.
     */
    public void getNoticeMailContext(int id, NoticeMailPost noticeMailPost, String myToken, ConnectListener connectListener) {
        String strContent = gson.toJson(noticeMailPost);
        String action = ApiAction.getActionString(10033);
        encryptString = AesEncryptMethod.encryptString(strContent, action, myToken);

        Run(encryptString, id, 10033, connectListener);

    }

    /**
     * Encrypts the JSON of a NoticeMailListPost under code 10029.
     */
    public void getNoticeMailList(int id, NoticeMailListPost noticeMailListPost, String myToken, ConnectListener connectListener) {
        String strContent = gson.toJson(noticeMailListPost);
        String action = ApiAction.getActionString(10029);
        encryptString = AesEncryptMethod.encryptString(strContent, action, myToken);

        Run(encryptString, id, 10029, connectListener);

    }

    /**
     * Shortcut for the first page: page 1, mode 1, no sort settings, and format flag FALSE.
     */
    public void getNoticeTabListByPage(int id, String userId, Integer tabType, ConnectListener connectListener)
    {
        getNoticeTabListByPageNew(id, userId, tabType, 1, 1, null, connectListener, Boolean.FALSE);
    }

    /**
     * The tab and sort values are appended with StringBuilder, so a null tabType is written as
     * "null".
     */
    public void getNoticeTabListByPageNew(int id, String userId, Integer tabType, int currentPage, int mode, NoticeTabListType noticeTabListType, ConnectListener connectListener, Boolean isFormatOld)
    {
        StringBuilder build = new StringBuilder();
        build.append("&userID=");
        build.append(userId);
        build.append("&tabType=");
        build.append(tabType);
        build.append("&pageSize=");
        build.append(SEARCH_JOB_DOWNLOAD_COUNT);
        build.append("&currentPage=");
        build.append(currentPage);
        build.append("&dataType=");
        build.append(mode);

        // The four sort and dateline pairs are added only when a NoticeTabListType is given; with
        // null, only the paging and dataType pairs are sent.
        if(noticeTabListType != null) {
            build.append("&fieldSortM=");
            build.append(noticeTabListType.getFieldSortM());
            build.append("&fieldSortD=");
            build.append(noticeTabListType.getFieldSortD());
            build.append("&fieldSortC=");
            build.append(noticeTabListType.getFieldSortC());
            build.append("&dateline=");
            build.append(noticeTabListType.getDateline());
        }

        Run(id, 20130, build.toString(), "", connectListener, isFormatOld);
    }
    /**
     * Sends code 20091 with no parameters.
     */
    public void getOptionsVersion(int id, ConnectListener connectListener)
    {
        String params = "";
        Run(id, 20091, params, "", connectListener);
    }


    /**
     * Uses RunGetUrlNew with code 50035 and no parameters of its own.
     */
    public void getParamEmpJSon(int id, ConnectListener connectListener)
    {
        RunGetUrlNew(id, 50035, connectListener);
    }


    /*
     * Builds request payloads for numbered server actions and hands each one, with the caller's
     * request code and ConnectListener, to one of several Run variants. Most actions in the 10000
     * range build a JSON string, pass it through AesEncryptMethod.encryptString together with the
     * action string from ApiAction and the PTks value, then send the result through Run(String, int,
     * int, listener). Most actions in the 20000 range instead build an ampersand-separated form string
     * such as "&userid=..." and send it through Run(int, int, String, String, listener) with no
     * encryption step. A few 30000, 50000 and 90000 actions use RunJobJson, RunJobNew, RunNewJob,
     * RunGetUrl or RunGetUrlNew. Every encrypted call writes its result into the shared encryptString
     * field, and two calls write userData before RunJobNew, so one instance always holds the values
     * from the last such call.
     */
    /**
     * The class holds only two instance fields and no constructor logic; every public method builds
     * its payload from its own arguments and finishes by calling a Run variant, so methods can be
     * called in any order.
     */
    // api 管理者
    ///////
    // 20077 自傳AI生成 要送的資料
    ///////
    public void getResumeAutobiographyMagicData(int requestCode, String _useId, UserData _userData, ConnectListener cl){
        // getResumeNeedData turns the user id and UserData into the shared resume form fragment;
        // the same helper feeds the 20065 to 20078 resume actions further down.
        String dataString = getResumeNeedData(_useId,_userData);
        String actionString = "20077";
        // The action code is kept as a string and parsed back to the int 20077; the empty fourth
        // argument is the same value every plain form request passes.
        Run(requestCode, Integer.parseInt(actionString), dataString, "", cl);
    }
    ///////
    // 10089 失聯人才 要送的資料
    ///////
    public void getSearchMissTalent(int requestCode, int Tno, String PTks,ConnectListener cl){
        // Tno is an int, so it can be concatenated unquoted and stays a JSON number; for example
        // Tno 5 gives {"tNo":5}.
        String encryptTexy = "{\"tNo\":" + Tno + "}";
        String actionString = ApiAction.getActionString(10089);
        // The same action code 10089 is used both for the action string inside the encrypted
        // payload and as the code passed to Run, so the two stay in step.
        String postString = AesEncryptMethod.encryptString(encryptTexy, actionString,PTks);
        encryptString = postString;
        Run(postString, requestCode, 10089, cl);
    }

    ///////
    // 10083 找人才-被封鎖人才 要送的資料
    ///////
    public void getSearchBlockTalent(int requestCode, int Tno, String PTks,ConnectListener cl){
        // Same payload shape as getSearchMissTalent; only the action code 10083 differs.
        String encryptTexy = "{\"tNo\":" + Tno + "}";
        String actionString = ApiAction.getActionString(10083);
        String postString = AesEncryptMethod.encryptString(encryptTexy, actionString,PTks);
        encryptString = postString;
        Run(postString, requestCode, 10083, cl);
    }
    ///////
    // 10075 查詢對應 tCode 的資料
    ///////
    public void getTCodeTableData(int requestCode, String tCodeTable, int eRole, String PTks, ConnectListener cl){
        // tCodeTable is inserted inside quotes without escaping, so a value containing a double
        // quote would break the JSON; eRole is also written inside quotes, so it goes out as a
        // JSON string rather than a number.
        String data = "{\"tCodeTable\":\"" + tCodeTable + "\",\"eRole\":\"" + eRole + "\"}";
        String dataString = data;
        String actionString = ApiAction.getActionString(10075);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,PTks);
        encryptString = postString;
        Run(postString, requestCode, 10075, cl);
    }

    ///////
    // 10068 ~ 10074 取得各類型的 Tcode
    ///////
    public void getSpecialTypeTrade(int requestCode, ConnectListener cl){
        // The seven getSpecialType methods differ only in the table name given to
        // generateSpecialTypePostString and the action code (10068 to 10074); all of them pass an
        // empty string where other calls pass PTks.
        String dataString = generateSpecialTypePostString("tCodeTrade");
        String actionString = ApiAction.getActionString(10068);
        // An empty third argument here means no PTks value is needed by the caller for these
        // code-table lookups.
        String postString = AesEncryptMethod.encryptString(dataString, actionString,"");
        encryptString = postString;
        Run(postString, requestCode, 10068, cl);
    }
    public void getSpecialTypeDutyNM(int requestCode, ConnectListener cl){
        String dataString = generateSpecialTypePostString("tCodeDutyNM");
        String actionString = ApiAction.getActionString(10069);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,"");
        encryptString = postString;
        Run(postString, requestCode, 10069, cl);
    }
    public void getSpecialTypeDutyPT(int requestCode, ConnectListener cl){
        String dataString = generateSpecialTypePostString("tCodeDutyPT");
        String actionString = ApiAction.getActionString(10070);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,"");
        encryptString = postString;
        Run(postString, requestCode, 10070, cl);
    }

    public void getSpecialTypeDutyST(int requestCode, ConnectListener cl){
        String dataString = generateSpecialTypePostString("tCodeDutyST");
        String actionString = ApiAction.getActionString(10071);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,"");
        encryptString = postString;
        Run(postString, requestCode, 10071, cl);
    }

    public void getSpecialTypeDutyHL(int requestCode, ConnectListener cl){
        String dataString = generateSpecialTypePostString("tCodeDutyHL");
        String actionString = ApiAction.getActionString(10072);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,"");
        encryptString = postString;
        Run(postString, requestCode, 10072, cl);
    }
    public void getSpecialTypeCity(int requestCode, ConnectListener cl){
        String dataString = generateSpecialTypePostString("tCodeCity");
        String actionString = ApiAction.getActionString(10073);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,"");
        encryptString = postString;
        Run(postString, requestCode, 10073, cl);
    }
    public void getSpecialTypeMajor(int requestCode, ConnectListener cl){
        String dataString = generateSpecialTypePostString("tCodeMajor");
        String actionString = ApiAction.getActionString(10074);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,"");
        encryptString = postString;
        Run(postString, requestCode, 10074, cl);
    }

    ///////
    // 10117 簡版相似人才 要送的資料
    ///////
    public void getSimilarResumeSimple(int requestCode, SimilarResumeSimplePost data,String PTks, ConnectListener cl){
        // The whole SimilarResumeSimplePost object is serialized by Gson, so adding a field to
        // that class changes what is sent without touching this method.
        String dataString = gson.toJson(data);
        String actionString = ApiAction.getActionString(10117);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,PTks);
        encryptString = postString;
        Run(postString, requestCode, 10117, cl);
    }
    ///////
    // 10116 完整相似人才 要送的資料
    ///////
    public void getSimilarResume(int requestCode,  SimilarResumePost data,String PTks,  ConnectListener cl){
        // Same flow as getSimilarResumeSimple with the full SimilarResumePost object and action
        // 10116.
        String dataString = gson.toJson(data);
        String actionString = ApiAction.getActionString(10116);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,PTks);
        encryptString = postString;
        Run(postString, requestCode, 10116, cl);
    }

    ///////
    // 10125 找人才及科系所 的關鍵字選單要送的資料
    ///////
    public void getSearchOptList(int requestCode,String KeyWords,String PTks, ConnectListener cl){
        // An empty KeyWords sends {"KeyWords":""}; a non-empty one is inserted raw, without
        // quotes, so the caller must already pass a JSON value such as "\"abc\"" or ["a","b"]. A
        // null KeyWords throws NullPointerException at isEmpty.
        String dataString =  KeyWords.isEmpty() ? "{\"KeyWords\":\"\"}" : "{\"KeyWords\":" + KeyWords+ "}";

        String actionString = ApiAction.getActionString(10125);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,PTks);
        encryptString = postString;
        Run(postString, requestCode, 10125, cl);
    }

    ///////
    // 10081 要送的資料
    ///////
    public void getSearchNoPageInfo(int requestCode, SearchNoInfo data,String PTks,  ConnectListener cl){
        String dataString = gson.toJson(data);
        String actionString = ApiAction.getActionString(10081);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,PTks);
        encryptString = postString;
        Run(postString, requestCode, 10081, cl);
    }

    ///////
    // 10012 取得 全服務說明 要送的資料
    ///////
    public void getServiceInfo(int requestCode, String PTks, ConnectListener cl){
        // No request body is needed, but the empty string still goes through encryptString so the
        // action string and PTks are carried in the encrypted post.
        String dataString = "";
        String actionString = ApiAction.getActionString(10012);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,PTks);
        encryptString = postString;
        Run(postString, requestCode, 10012, cl);
    }

    ///////
    // 10115 取得 找人才搜尋頁面配置資訊 要送的資料
    ///////
    public void getSearchLayout(int requestCode, String PTks, ConnectListener cl){
        // Same empty-body pattern as getServiceInfo, for action 10115.
        String dataString = "";
        String actionString = ApiAction.getActionString(10115);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,PTks);
        encryptString = postString;
        Run(postString, requestCode, 10115, cl);
    }

    ///////
    // 10021 取得 搜尋結果列表 要送的資料
    // 10123 取得 搜尋結果列表(最新時間) 要送的資料
    ///////
    public void getSearchDetailInfo(int requestCode, SearchDetailPost data, boolean isOldEdition, String PTks, ConnectListener cl){
        String dataString =  gson.toJson(data);
        // isOldEdition true selects 10021, false selects 10123; the chosen code is used for both
        // getActionString and Run so payload and dispatch always agree.
        int tempInt = isOldEdition ? 10021 : 10123;
        String actionString = ApiAction.getActionString(tempInt);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,PTks);
        encryptString = postString;
        Run(postString, requestCode, tempInt, cl);
    }

    ///////
    // 10049 儲存職缺或是人才
    ///////
    public void getSaveEmpData(int requestCode, SaveEmpPostData data,String PTks, ConnectListener cl){
        // The SaveEmpPostData object is serialized whole, so the server receives exactly the
        // fields Gson emits for it.
        String dataString = gson.toJson(data);
        String actionString = ApiAction.getActionString(10049);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,PTks);
        encryptString = postString;
        Run(postString, requestCode, 10049, cl);
    }

    ///////
    // 10023 送出簡版搜尋資料
    // 10124 送出簡版搜尋資料(頁面反白)
    ///////
    public void getSearchPageInfo(int requestCode, SearchInfo data, String PTks, ConnectListener cl, boolean isOldEdition){

        String dataString = gson.toJson(data);

        // Same edition switch as getSearchDetailInfo: true sends 10023, false sends 10124.
        int tempInt = isOldEdition ? 10023 : 10124;
        String actionString = ApiAction.getActionString(tempInt);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,PTks);
        encryptString = postString;
        Run(postString, requestCode, tempInt, cl);
    }

    ///////
    // 20048 查詢是否可被搜尋
    ///////
    public void getSearchableNew(int requestCode, String userId, ConnectListener cl){
        // Plain form request: userId is appended as-is, with no URL encoding, after "&userid=".
        String dataString = "&userid="+userId;
        int tempInt = 20048;
        Run(requestCode, tempInt, dataString, "", cl);
    }

    ///////
    // 20090 取得搜尋條件類型
    ///////
    public void getSearchConditionTypeData(int requestCode, ConnectListener cl){
        // An empty form string means the action code alone selects the data.
        String dataString = "";
        int tempInt = 20090;
        Run(requestCode, tempInt, dataString, "", cl);
    }

    ///////
    // 20003 搜尋職缺 (searchItem == 2)
    // 20002 搜尋企業 (searchItem == 1)
    ///////
    public void getSearchDataString(int requestCode, SearchData data, boolean status, int searchItem, int pageSize, int currentPage, String userId, ConnectListener cl){
        // The user id is sent twice: once as a form parameter here and once as "userid" inside the
        // JSON built below.
        String userIdString = "&userid="+userId;
        JSONObject jsonObject = new JSONObject();
        // Defaults to the job search code; only searchItem 1 switches to 20002, and any other
        // value still sends 20003 carrying only the five common keys.
        int tempInt = 20003;
        try {
            // The boolean is sent as the string "1" or "0", not as a JSON boolean.
            jsonObject.put("status", status ? "1" : "0");
            jsonObject.put("searchitem", searchItem);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("currentPage", currentPage);
            // This userid is replaced later for job searches when data.getUserId() is non-empty,
            // because put on an existing key overwrites it.
            jsonObject.put("userid", userId);
            // Used so fieldSort is always present: a positive sort value goes as a number,
            // anything else as an empty string.
            Object emptyValue = "";
            if (searchItem == 2) {
                // type is always present; a positive type goes as an Integer, zero or negative as
                // "", for example type 0 gives "type":"".
                jsonObject.put("type", data.getType() > 0 ? Integer.valueOf(data.getType()) : "");
                // xjt values "0" and "-1" are sent as ""; any other value is sent unchanged. A
                // null xjt throws NullPointerException at equals.
                jsonObject.put("xjt", !data.getXjt().equals("0") && !data.getXjt().equals("-1") ? data.getXjt() : "");
                // From here on, each optional filter is added only when its value is non-null and
                // non-empty, so an unset filter leaves the key out entirely rather than sending an
                // empty string.
                if (data.getKeyword() != null && !data.getKeyword().isEmpty()) {
                    jsonObject.put("keyword", data.getKeyword());
                }
                if (data.getDutyCodeListString() != null && !data.getDutyCodeListString().isEmpty()) {
                    jsonObject.put("jobCategory", data.getDutyCodeListString());
                }
                if (data.getAreaCodeListString() != null && !data.getAreaCodeListString().isEmpty()) {
                    jsonObject.put("district", data.getAreaCodeListString());
                }
                if (data.getSchoolCodeString() != null && !data.getSchoolCodeString().isEmpty()) {
                    jsonObject.put("schoolNo", data.getSchoolCodeString());
                }
                if (data.getAdvancedData().getExperienceCode() != null
                        && !data.getAdvancedData().getExperienceCode().isEmpty()) {
                    jsonObject.put("experience", data.getAdvancedData().getExperienceCode());
                }
                // jobExp0 and jobExp1 are gated on the experience code, not on their own values,
                // so they are sent exactly when "experience" is sent.
                if (data.getAdvancedData().getExperienceCode() != null
                        && !data.getAdvancedData().getExperienceCode().isEmpty()) {
                    jsonObject.put("jobExp0", data.getAdvancedData().getJobExp0());
                }
                if (data.getAdvancedData().getExperienceCode() != null
                        && !data.getAdvancedData().getExperienceCode().isEmpty()) {
                    jsonObject.put("jobExp1", data.getAdvancedData().getJobExp1());
                }
                if (data.getAdvancedData().getEducationCode() != null
                        && !data.getAdvancedData().getEducationCode().isEmpty()) {
                    jsonObject.put("education", data.getAdvancedData().getEducationCode());
                }
                if (data.getAdvancedData().getWorkTimeCode() != null
                        && !data.getAdvancedData().getWorkTimeCode().isEmpty()) {
                    jsonObject.put("worktime", data.getAdvancedData().getWorkTimeCode());
                }
                if (data.getAdvancedData().getSalaryType() != null && !data.getAdvancedData().getSalaryType().isEmpty()) {
                    jsonObject.put("salaryType", data.getAdvancedData().getSalaryType());
                }
                if (data.getAdvancedData().getSalaryCode() != null && !data.getAdvancedData().getSalaryCode().isEmpty()) {
                    jsonObject.put("salary", data.getAdvancedData().getSalaryCode());
                }
                // Only the range end goes out as salary1; the salary code above travels separately
                // as "salary".
                if (data.getAdvancedData().getSalaryRangeEnd() != null
                        && !data.getAdvancedData().getSalaryRangeEnd().isEmpty()) {
                    jsonObject.put("salary1", data.getAdvancedData().getSalaryRangeEnd());
                }
                if (data.getAdvancedData().getVacationCode() != null
                        && !data.getAdvancedData().getVacationCode().isEmpty()) {
                    jsonObject.put("vacation", data.getAdvancedData().getVacationCode());
                }
                if (data.getTradeCodeListString() != null && !data.getTradeCodeListString().isEmpty()) {
                    jsonObject.put("trade", data.getTradeCodeListString());
                }
                if (data.getAdvancedData().getLangCode() != null && !data.getAdvancedData().getLangCode().isEmpty()) {
                    jsonObject.put("lang", data.getAdvancedData().getLangCode());
                }
                if (data.getAdvancedData().getCharacterCode() != null
                        && !data.getAdvancedData().getCharacterCode().isEmpty()) {
                    jsonObject.put("character", data.getAdvancedData().getCharacterCode());
                }
                if (data.getAdvancedData().getMajorListString() != null
                        && !data.getAdvancedData().getMajorListString().isEmpty()) {
                    jsonObject.put("major", data.getAdvancedData().getMajorListString());
                }
                if (data.getAdvancedData().getAttributeCodeListString() != null
                        && !data.getAdvancedData().getAttributeCodeListString().isEmpty()) {
                    jsonObject.put("attribute", data.getAdvancedData().getAttributeCodeListString());
                }
                if (data.getAdvancedData().getFeatureCodeListString() != null
                        && !data.getAdvancedData().getFeatureCodeListString().isEmpty()) {
                    jsonObject.put("feature", data.getAdvancedData().getFeatureCodeListString());
                }
                // The exclusion filters map to the short keys nk, nko and nkn in the order the
                // server payload lists them.
                if (data.getExcludeJob() != null && !data.getExcludeJob().isEmpty()) {
                    jsonObject.put("nk", data.getExcludeJob());
                }
                if (data.getExcludeCompanyString() != null && !data.getExcludeCompanyString().isEmpty()) {
                    jsonObject.put("nko", data.getExcludeCompanyString());
                }
                if (data.getExcludeCompanyN() != null && !data.getExcludeCompanyN().isEmpty()) {
                    jsonObject.put("nkn", data.getExcludeCompanyN());
                }
                // 排除的行業:一般清單與重設清單合併送出
                if (data.getExcludeTradeListString() != null && !data.getExcludeTradeListString().isEmpty()) {
                    // Worked cases: list "1,2" with reset "3" sends nt "1,2,3"; list "1,2" with
                    // empty reset sends "1,2"; empty list with reset "3" sends "3"; both empty
                    // leaves nt out.
                    if (data.getExcludeTradeResetListString() != null
                            && !data.getExcludeTradeResetListString().isEmpty()) {
                        jsonObject.put("nt", data.getExcludeTradeListString() + "," + data.getExcludeTradeResetListString());
                    } else {
                        jsonObject.put("nt", data.getExcludeTradeListString());
                    }
                } else if (data.getExcludeTradeResetListString() != null
                        && !data.getExcludeTradeResetListString().isEmpty()) {
                    jsonObject.put("nt", data.getExcludeTradeResetListString());
                }
                if (data.getAdvancedData().getWorkFromHomeCode() != null
                        && !data.getAdvancedData().getWorkFromHomeCode().isEmpty()) {
                    jsonObject.put("uld", data.getAdvancedData().getWorkFromHomeCode());
                }
                if (data.getAdvancedData().getCompanyReplyCode() != null
                        && !data.getAdvancedData().getCompanyReplyCode().isEmpty()) {
                    jsonObject.put("ri", data.getAdvancedData().getCompanyReplyCode());
                }
                if (data.getExcludeSaw() != null && !data.getExcludeSaw().isEmpty()) {
                    jsonObject.put("nvd", data.getExcludeSaw());
                }
                // A boolean flag rather than a string, so it adds the fixed value "8" only when
                // true and omits nosf otherwise.
                if (data.isExcludeSend()) {
                    jsonObject.put("nosf", "8");
                }
                // Overwrites the userid written near the top with the one carried in SearchData.
                if (data.getUserId() != null && !data.getUserId().isEmpty()) {
                    jsonObject.put("userid", data.getUserId());
                }
                // For example fieldSort 3 sends 3 and fieldSort 0 sends "".
                jsonObject.put("fieldSort", data.getFieldSort() > 0 ? Integer.valueOf(data.getFieldSort()) : emptyValue);
            } else if (searchItem == 1) {
                // Company search: unlike the job branch, every key here is put unconditionally, so
                // empty strings are sent rather than omitted.
                tempInt = 20002;
                jsonObject.put("keyword", data.getKeyword());
                jsonObject.put("district", data.getAreaCodeListString());
                jsonObject.put("trade", data.getTradeCodeListString());
                // getAdvanceCompanyData() is read for capital, staff and benefit; a null result
                // throws NullPointerException, which the JSONException catch does not handle.
                jsonObject.put("capital", data.getAdvanceCompanyData().getCapitalCode());
                jsonObject.put("staff", data.getAdvanceCompanyData().getStaffCode());
                jsonObject.put("benefit", data.getAdvanceCompanyData().getBenefitCodeListString());
                jsonObject.put("fieldSort", data.getFieldSort() > 0 ? Integer.valueOf(data.getFieldSort()) : emptyValue);
            }
        } catch (JSONException e) {
            // On JSONException the request is still sent below with whatever keys were added
            // before the failure.
            e.printStackTrace();
        }
        // The final form string looks like "&userid=u1&data={"status":"1",...}"; the JSON text is
        // appended without URL encoding.
        Run(requestCode, tempInt, userIdString + "&data=" + jsonObject.toString(), "", cl);
    }

    ///////
    // 20115 要求商城資料
    ///////
    public void getShopData(int requestCode, ConnectListener cl){
        String dataString = "";
        int tempInt = 20115;
        Run(requestCode, tempInt, dataString, "", cl);
    }
    ///////
    // 20200 送出更多相似徵才企業
    ///////
    public void getSimilarCompany(int requestCode,  String userid, String cid, ConnectListener cl){
        // companyid comes before userid; both values are appended unencoded.
        String dataString = "&companyid="+cid + "&userid=" +userid;
        int tempInt = 20200;
        Run(requestCode, tempInt, dataString, "", cl);
    }

    ///////
    // 20201 送出相似職缺
    ///////
    public void getSimilarPosition(int requestCode, String userID, String positionId, ConnectListener cl){
        // Same shape as getSimilarCompany, with the position id first and the user id under the
        // key userID.
        String dataString = "&positionid="+positionId + "&userID=" +userID;
        int tempInt = 20201;
        Run(requestCode, tempInt, dataString, "", cl);
    }

    ///////
    // 50011 查詢相似職缺資料
    ///////
    public void getSimilarJob(int requestCode,boolean isEdit, String jobid, UserData _userData ,Boolean isOldVersion ,ConnectListener cl){
        // Stored in the field rather than passed on, since RunJobNew receives only the code, form
        // string, listener and version flag.
        this.userData = _userData;
        String dataString = "&job_id="+jobid;
        // For example jobid "77" with isEdit true gives "&job_id=77&isMultiApply=1"; with isEdit
        // false only "&job_id=77".
        if(isEdit)
            dataString+="&isMultiApply=1";
        int tempInt = 50011;

        RunJobNew(requestCode, tempInt,dataString, cl ,isOldVersion );
    }



    ///////
    // 20213 送出語音搜尋查詢人才要的資料
    ///////
    public void getSpeechSearchList(int requestCode,String content, String uid, ConnectListener cl){
        // The spoken text is wrapped in SpeechSearchData and serialized with Gson, then sent as
        // the Data parameter after the user id.
        SpeechSearchData speechSearchData = new SpeechSearchData();
        speechSearchData.setSpeech(content);
        String dataString = gson.toJson(speechSearchData);
        dataString = "&userid="+uid+"&Data="+dataString;
        int tempInt = 20213;
        Run(requestCode, tempInt, dataString, "", cl);
    }
    ///////
    // 10002 送出註冊人才會員要的資料
    ///////
    public void getRegisterData(int requestCode, RegisterPost data, ConnectListener cl){
        // Registration passes an empty string where logged-in calls pass PTks.
        String dataString = gson.toJson(data);
        String actionString = ApiAction.getActionString(10002);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,"");
        encryptString = postString;
        Run(postString, requestCode, 10002, cl);
    }

    ///////
    // 10004 送出重設密碼要的資料
    ///////
    public void getResetAccOutput(int requestCode, String CNo, String PTks, ConnectListener cl){
        // CNo is used as the whole payload as given, without being wrapped in a JSON object.
        String dataString = CNo;
        String actionString = ApiAction.getActionString(10004);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,PTks);
        encryptString = postString;
        Run(postString, requestCode, 10004, cl);
    }

    ///////
    // 10014 送出Tag名稱要的資料
    ///////
    public void getTagListOutput(int requestCode, String tagGuid, String PTks ,ConnectListener cl){
        // tagGuid is wrapped as a quoted JSON string under tGids, without escaping.
        String dataString = "{\"tGids\":\""+tagGuid+"\"}";
        String actionString = ApiAction.getActionString(10014);
        String code = AesEncryptMethod.encryptString(dataString, actionString,PTks);
        encryptString = code;
        Run(code, requestCode, 10014, cl);
    }

    ///////
    // 10076 要求 sCode 跟 新版本
    ///////
    public void getSCodeVer(int requestCode, ConnectListener cl){
        String dataString = "";
        String actionString = ApiAction.getActionString(10076);
        // Like the code-table lookups, this request is encrypted with an empty string in place of
        // PTks.
        String code = AesEncryptMethod.encryptString(dataString, actionString,"");
        encryptString = code;
        Run(code, requestCode, 10076, cl);
    }

    ///////
    // 10044 取回 企業配額
    ///////
    public void getQuantityListData(int requestCode, QuantityListPost data, String PTks, ConnectListener cl){
        // The QuantityListPost object is serialized whole before encryption.
        String dataString = gson.toJson(data);
        String actionString = ApiAction.getActionString(10044);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,PTks);
        encryptString = postString;
        Run(postString, requestCode, 10044, cl);
    }

    ///////
    // 20075  取得自傳資料
    // 20065  基本資料檢視
    // 20067  取得學歷資料
    // 20069  取得求職條件資料
    // 20071  取得工作經驗資料
    // 20073  取得語文&專業能力資料
    // 20078  取得附件資料
    // 20203  取得作品連結資料
    // 20044  取得現行履歷列表資料
    ///////
    public void getResumeAutobiographyData(int requestCode, String _useId, UserData userData, boolean isPlusEdition, ConnectListener cl){
        // All resume getters start from getResumeNeedData, so the common resume parameters are
        // built in one place.
        String dataString = getResumeNeedData(_useId, userData);
        // isPlusEdition becomes "&HtmlEdit=1" or "&HtmlEdit=0" and is appended after the common
        // parameters.
        String htmlEditData = "&HtmlEdit="+(isPlusEdition ? 1 :0);
        String actionString = "20075";
        Run(requestCode, Integer.parseInt(actionString), dataString +htmlEditData, "", cl);
    }

    public void getResumeBasicInfo(int requestCode, String _userId, UserData userData, ConnectListener cl){
        String dataString = getResumeNeedData(_userId, userData);
        String actionString = "20065";
        // Basic info takes no edition flag and sends only the common resume parameters.
        Run(requestCode, Integer.parseInt(actionString), dataString, "", cl);

    }

    public void getResumeEducationData(int requestCode, String _userId, UserData userData, boolean isPlusEdition, ConnectListener cl){
        String dataString = getResumeNeedData(_userId, userData);
        String actionString = "20067";
        // Uses the Run overload with a trailing boolean, passing isPlusEdition straight through
        // instead of adding it to the form string.
        Run(requestCode, Integer.parseInt(actionString), dataString, "", cl, isPlusEdition);

    }

    public void getResumeJobConditionsData(int requestCode, String _userId, UserData userData, boolean isPlusEdition, ConnectListener cl){
        String dataString = getResumeNeedData(_userId, userData);
        String actionString = "20069";
        // Same overload and edition flag as getResumeEducationData.
        Run(requestCode, Integer.parseInt(actionString), dataString, "", cl, isPlusEdition);
    }

    public void getResumeWorkExperienceData(int requestCode, String _userId, UserData userData, ConnectListener cl){
        String dataString = getResumeNeedData(_userId, userData);
        String actionString = "20071";
        Run(requestCode, Integer.parseInt(actionString), dataString, "", cl);
    }

    public void getResumeLanguageAndSkillsSummaryData(int requestCode, String _userId, UserData userData, ConnectListener cl){
        String dataString = getResumeNeedData(_userId, userData);
        String actionString = "20073";
        Run(requestCode, Integer.parseInt(actionString), dataString, "", cl);
    }

    public void getResumeFileAttachmentData(int requestCode, String _userId, UserData userData, ConnectListener cl){
        String dataString = getResumeNeedData(_userId, userData);
        String actionString = "20078";
        Run(requestCode, Integer.parseInt(actionString), dataString, "", cl);
    }

    public void getResumeLinkAttachmentData(int requestCode, String resumeGuid, UserData userData, ConnectListener cl){
        // Does not use getResumeNeedData; guidNo and talentNo are read from userData, so a null
        // userData throws NullPointerException here.
        String guidString = "&guidNo="+userData.getGuidNo();
        String resumesString = "&resumeguid="+resumeGuid;
        String talentNoString = "&talentNo="+userData.getTalentNo();
        // For example guidNo G, resumeGuid R and talentNo T give
        // "&guidNo=G&resumeguid=R&talentNo=T".
        String dataString = guidString + resumesString + talentNoString;
        String actionString = "20203";
        Run(requestCode, Integer.parseInt(actionString), dataString, "", cl);
    }

    public void getResumeList(int requestCode, String _userId, int toOrgan, ConnectListener cl){
        // toOrgan is an int appended as its decimal text.
        String dataString = "&userid="+_userId+"&ToOrgan="+toOrgan ;
        String actionString = "20044";
        Run(requestCode, Integer.parseInt(actionString), dataString, "", cl);
    }

    ///////
    // 20054 取得履歷配對列表
    ///////
    public void getResumeMatchList(int requestCode, String _userId, ConnectListener cl){
        // dataType is fixed at 1 for every call.
        String dataString = "&userID="+_userId+"&dataType=1";
        String actionString = "20054";
        Run(requestCode, Integer.parseInt(actionString), dataString, "", cl);
    }

    public void getResumePreviewData(int requestCode, String _userId, String resumeGuid, String companyId, boolean isOldEdition, boolean isPlusEdition, UserData userData, ConnectListener cl){
        StringBuilder stringBuilder = new StringBuilder();
        // Parameter order is common resume data, companyid, an optional preview flag, then
        // HtmlEdit.
        stringBuilder.append(getResumeNeedData(_userId,userData));
        stringBuilder.append("&companyid=");
        stringBuilder.append(companyId);

        // preview=1 is added only for the old edition; for example old plus edition gives
        // "...&companyid=C&preview=1&HtmlEdit=1".
        stringBuilder.append(isOldEdition ? "&preview=1" : "");
        stringBuilder.append("&HtmlEdit=");
        stringBuilder.append((isPlusEdition ?1 : 0));
        String stringToServer = stringBuilder.toString();

        // String.valueOf followed by parseInt just round-trips to the int 20060.
        String actionString = String.valueOf(20060);
        Run(requestCode, Integer.parseInt(actionString), stringToServer, "", cl);
    }

    public void getResumePlusEditionList(int requestCode, String _userId, UserData uData ,ConnectListener cl){
        String dataString = getResumeNeedData(_userId,uData);
        // Adds an explicit userID taken from uData on top of the common resume parameters.
        String tempString = "&userID="+uData.getUserID();
        String stringToServer = dataString +tempString;
        String actionString = String.valueOf(20149);
        Run(requestCode, Integer.parseInt(actionString), stringToServer, "", cl);
    }

    public void getResumePrintLog(int requestCode, UserData userData, int newOldEdition ,ConnectListener cl) {
        // Stored in the field before RunJobNew, the same as in getSimilarJob.
        this.userData = userData;
        String userType = "&type="+newOldEdition;
        // Page 1 with page_show 999 asks for the whole log in a single page.
        String dataString = "&page=1&page_show=999";
        String stringToServer = userType +dataString;

        String actionString = String.valueOf(50030);

        RunJobNew(requestCode, Integer.parseInt(actionString),stringToServer, cl);
    }
    ///////
    // 30001 供應日程
    ///////
    public void getSupplyList(int requestCode, ConnectListener cl) {
        String dataString = "";
        String txtToServer = "";
        String actionString = String.valueOf(30001);
        // Both the text and data arguments to RunNewJob are empty strings.
        RunNewJob(requestCode, Integer.parseInt(actionString), txtToServer, dataString, cl);
    }

    ///////
    // 50036 取得找人才條件選單
    ///////
    public void getSearchFindItem(int requestCode, ConnectListener cl) {
        String actionString = String.valueOf(50036);
        // Uses the three-argument RunJobNew form with an empty parameter string.
        RunJobNew(requestCode, Integer.parseInt(actionString), "", cl);
    }




    ///////
    // 30028 取得業配活動列表  要送的資料
    // 30029 人才報名業配活動  要送的資料
    ///////
    public void getSpecialActivityList(int requestCode, int position, int pagSize, String talentNo, int locationId, int taskId, ConnectListener cl){

        // This path puts the action string inside the JSON body as "action" instead of passing it
        // to encryptString.
        String actionString = ApiAction.getActionString(30028);

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("action",actionString);
            jsonObject.put("currentPage",position);
            jsonObject.put("pageSize",pagSize);
            jsonObject.put("TalentNo",talentNo);
            // locationId is sent under the key activityID and taskId under missionID.
            jsonObject.put("activityID",locationId);
            jsonObject.put("missionID",taskId);
        } catch (JSONException e) {
            // On JSONException the body is still sent with the keys added before the failure.
            e.printStackTrace();
        }


        String dataString = jsonObject.toString();
        RunJobJson(requestCode, 30028, dataString, cl);
    }
    public void getSpecialActivitySignup(int requestCode, int post_ID, String talentNo,ConnectListener cl){

        String actionString = ApiAction.getActionString(30029);

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("action",actionString);
            jsonObject.put("TalentNo",talentNo);
            // post_ID is sent under activityID, the same key used by the list request.
            jsonObject.put("activityID",post_ID );
        } catch (JSONException e) {
            e.printStackTrace();
        }


        String dataString = jsonObject.toString();
        RunJobJson(requestCode, 30029, dataString, cl);
    }

    ///////
    // 10008 取得推播訊息 需要送的 Data
    ///////
    public void getPushInfo(int requestCode, String deviceID, String PTks , ConnectListener cl){
        // deviceID is wrapped as a quoted JSON string without escaping.
        String dataString = "{\"DeviceID\":\"" +deviceID +"\"}";
        String actionString = ApiAction.getActionString(10008);
        String postString = AesEncryptMethod.encryptString(dataString, actionString,PTks);
        encryptString = postString;
        Run(postString, requestCode, 10008, cl);
    }


    ///////
    // 30019 依職缺編號取得職缺列表
    ///////
    public void getPositionList(int requestCode, String CIDs, Boolean isOldEdition, ConnectListener cl){
        String dataString = "&positionids="+CIDs;
        String txtToServer = dataString;
        String actionString = String.valueOf("30019");
        // Uses the Run overload that takes a trailing Boolean, passing isOldEdition through.
        Run(requestCode, Integer.parseInt(actionString), txtToServer, "", cl ,isOldEdition);
    }

    ///////
    // 20111 查詢職位或區域聯絡人資訊
    ///////
    public void getPositionTotalCount(int requestCode, int type, int roleType, ArrayList<String> areaList,ArrayList<String> positionList, ConnectListener cl){

        // Worked example: type 1, roleType 2, areas ["A","B"] and positions ["P"] give
        // "&searchType=1&roleType=2&area=A,B&position2=P".
        String dataString = "";
        dataString +="&searchType="+type;
        dataString +="&roleType="+roleType;
        // A null or empty list leaves its key out entirely.
        if(areaList!=null && areaList.size()>0){
            // The first element adds the key prefix and each later one is appended after a comma.
            for(int i = 0 ; i!=areaList.size() ; i++){
                if(i == 0){
                    dataString = dataString  + "&area="+areaList.get(i);
                }else {
                    dataString += ","+areaList.get(i);
                }
            }
        }
        if(positionList!=null && positionList.size()>0){
            for(int i = 0 ; i!= positionList.size() ; i++){
                if(i == 0){
                    dataString = dataString  + "&position2="+positionList.get(i);
                }else {
                    dataString += ","+positionList.get(i);
                }
            }
        }
        String txtToServer = dataString;
        String actionString = String.valueOf(20111);
        Run(requestCode, Integer.parseInt(actionString), txtToServer, "", cl);


    }

    ///////
    // 50032 取得 履歷參數 Data
    ///////
    public void getParamResumeJSon(int rCode,ConnectListener cl){
        // No payload is built; only the request code and 50032 are passed to RunGetUrlNew.
        RunGetUrlNew( rCode, 50032, cl);
    }

    ///////
    // 20041 查詢是否推播
    ///////
    public void getPushFlag(int requestCode, String userId, String deviceID, ConnectListener cl){
        // userid comes before deviceID; both are appended unencoded.
        String dataString = "&userid="+userId +"&deviceID=" + deviceID;
        String txtToServer = dataString;
        String actionString = String.valueOf(20041);

        Run(requestCode, Integer.parseInt(actionString), txtToServer, "", cl);

    }

    ///////
    // 90002 取得履歷Url
    ///////
    public void getResumeUrl(int requestCode, ConnectListener cl){
        String actionString = String.valueOf(90002);
        // No payload is built; only the request code and 90002 are passed to RunGetUrl.
        RunGetUrl(requestCode, Integer.parseInt(actionString), cl);
    }

    ///////
    // 20146 搜尋學校關鍵字
    ///////
    public void getResumeSchoolKey(int requestCode, String keyword, int answerType, ConnectListener cl){

        String dataString = "&keyword="+keyword;
        // answerType 0 leaves rgrade out; any other value, including negative ones, is appended.
        if(answerType!=0)
            dataString += "&rgrade="+answerType;
        String txtToServer = dataString;
        String actionString = String.valueOf(20146);

        Run(requestCode, Integer.parseInt(actionString), txtToServer, "", cl);



    }
    ///////
    // 20083 取得 學校列表清單
    ///////
    public void getSchoolList(int requestCode, ConnectListener cl){
        // An empty form string, so the action code alone selects the school list.
        String dataString = "";
        String txtToServer = dataString;
        String actionString = String.valueOf(20083);
        Run(requestCode, Integer.parseInt(actionString), txtToServer, "", cl);
    }


    public void getTagResumeOutput(int requestId, FolderPageInfo folderPageInfo, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(folderPageInfo), ApiAction.getActionString(10019), salt);
        Run(encryptString, requestId, 10019, connectListener);
    }

    public void getTaxIDAddress(int requestId, CheckTaxIDPost checkTaxIDPost, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(checkTaxIDPost), ApiAction.getActionString(10003), "");
        Run(encryptString, requestId, 10003, connectListener);
    }

    public void getTopKeywordData(int requestId, boolean isDefaultApiUrl, ConnectListener connectListener) {
        Run(requestId, 20103, "", "", connectListener, Boolean.valueOf(isDefaultApiUrl));
    }

    public void getTopKeywordDataForCompany(int requestId, ConnectListener connectListener) {
        Run(requestId, 20104, "", "", connectListener);
    }

    public void getTopRecommendList(int requestId, ConnectListener connectListener) {
        RunNewJob(requestId, 30002, "", "", connectListener);
    }

    public void getTradeList(int requestId, ConnectListener connectListener) {
        Run(requestId, 20080, "", "", connectListener);
    }

    public void getTrainData(int requestId, ConnectListener connectListener) {
        Run(requestId, 20114, "", "", connectListener);
    }

    public void getTrainingList(int requestId, ConnectListener connectListener) {
        Run(requestId, 30011, "", "", connectListener);
    }

    public void getTypeInfoData(int requestId, ConnectListener connectListener) {
        Run(requestId, 20089, "", "", connectListener);
    }

    public void getUsefullyList(int requestId, ConnectListener connectListener) {
        Run(requestId, 30010, "", "", connectListener);
    }

    public void getUserAuthorityData(int requestId, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString("", ApiAction.getActionString(10043), salt);
        Run(encryptString, requestId, 10043, connectListener);
    }

    public void getUserBlockTradeList(int requestId, UserData userData, ConnectListener connectListener) {
        this.userData = userData;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", 1);
            jsonObject.put("page_show", 999);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RunJobNew(requestId, 50028, jsonObject.toString(), connectListener);
    }

    public void getUserInfo(int requestId, UserData userData, String userNo, String page, ConnectListener connectListener) {
        this.userData = userData;
        String params = "";
        if (userNo != null && !userNo.isEmpty()) {
            params += "&id=" + userNo;
        }
        params += "&page=" + page;
        RunJobNew(requestId, 50007, params, connectListener);
    }

    public void getUserInfoList(int requestId, UserData userData, ConnectListener connectListener) {
        this.userData = userData;
        RunJobNew(requestId, 50022, "", connectListener);
    }

    public void getVersionInfo(int requestId, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString("{\"OS\":2}", ApiAction.getActionString(10035), salt);
        Run(encryptString, requestId, 10035, connectListener);
    }

    public void getViewedListByPage(int requestId, String userNo, int page, ConnectListener connectListener) {
        Run(requestId, 20026, "&userID=" + userNo + "&pageSize=" + SEARCH_JOB_DOWNLOAD_COUNT + "&currentPage=" + page,
                "", connectListener);
    }

    public void getVipScheduleLogList(int requestId, VipScheduleLogPost vipScheduleLogPost, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(vipScheduleLogPost), ApiAction.getActionString(10039),
                salt);
        Run(encryptString, requestId, 10039, connectListener);
    }

    public void getVipStatusOutput(int requestId, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString("", ApiAction.getActionString(10036), salt);
        Run(encryptString, requestId, 10036, connectListener);
    }

    public void getVisitEmp(int requestId, VisitInfoPost visitInfoPost, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(visitInfoPost), ApiAction.getActionString(10040), salt);
        Run(encryptString, requestId, 10040, connectListener);
    }

    public void getVisitList(int requestId, VisitListPost visitListPost, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(visitListPost), ApiAction.getActionString(10041), salt);
        Run(encryptString, requestId, 10041, connectListener);
    }

    public void getWantedInfoVision(int requestId, Boolean isSearchJobData, ConnectListener connectListener) {
        Run(requestId, 30022, "", "", connectListener, isSearchJobData);
    }

    public void getWorkAbilityList(int requestId, ConnectListener connectListener) {
        Run(requestId, 30014, "", "", connectListener);
    }

    public void getWorkNewsDetailList(int requestId, String newsId, ConnectListener connectListener) {
        Run(requestId, 20057, "&newsid=" + newsId, "", connectListener);
    }

    public void getWorkNewsList(int requestId, int currentPage, ConnectListener connectListener) {
        Run(requestId, 20056, "&currentPage=" + currentPage + "&pageSize=" + SEARCH_JOB_DOWNLOAD_COUNT, "", connectListener);
    }

    public void getblockedlayout(int requestId, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString("", ApiAction.getActionString(10082), salt);
        Run(encryptString, requestId, 10082, connectListener);
    }

    public void hasSameWorkNameAndPlace(int requestId, EmpCityPosPost empCityPosPost, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(empCityPosPost), ApiAction.getActionString(10051),
                salt);
        Run(encryptString, requestId, 10051, connectListener);
    }

    public void insertCustomMatch(int requestId, String deviceId, int customType, String customNo, String name, String contact, ConnectListener connectListener) {
        StringBuilder builder = new StringBuilder();
        builder.append("&type=");
        builder.append(customType);
        builder.append("&district=");
        builder.append(customNo);
        builder.append("&jobCategory=");
        builder.append(name);
        builder.append("&trade=");
        builder.append(contact);
        Run(requestId, 20122, builder.toString(), "", connectListener);
    }


    public void insertFCM(int requestId, String userId, String deviceId, String token, ConnectListener connectListener) {
        String params = "&userId=" + userId + "&deviceID=" + deviceId + "&tokenID=" + token + "&os=2";
        Run(requestId, 20147, params, "", connectListener);
    }

    public void insertPushFlag(int requestId, String userId, String deviceId, String IV, String MP, String WN, String PM, String CV, ConnectListener connectListener) {
        String params = "&IV=" + IV + "&MP=" + MP + "&WN=" + WN + "&PM=" + PM + "&CV=" + CV + "&userid=" + userId + "&deviceID=" + deviceId;
        Run(requestId, 20042, params, "", connectListener);
    }

    public void insertQuiz(int requestId, String resumeNo, String jobNo, int quizNo, String anwser, String anwserText, ConnectListener connectListener) {
        StringBuilder builder = new StringBuilder();
        builder.append("&userID=");
        builder.append(resumeNo);
        builder.append("&positionID=");
        builder.append(jobNo);
        builder.append("&quizNo=");
        builder.append(quizNo);
        builder.append("&answer=");
        builder.append(anwser);
        builder.append("&AnswerText=");
        builder.append(anwserText);
        Run(requestId, 20059, builder.toString(), "", connectListener);
    }

    // 新增上傳履歷api
    public void insertResume(int requestId, String rNation, String rId, String rName, String rPass, String rSex, String rBirth, String rMobile, String rEmail, String rCity, String rAddress, String jobMap, String rCitys, String rSchool, String rMajordes, String rGrade, String rGradeup, String fbid, int os, ConnectListener connectListener) {
        long startTime = System.currentTimeMillis();
        String params = "&rNation=" + rNation + "&rId=" + rId + "&rName=" + rName + "&rPass=" + rPass + "&rSex=" + rSex + "&rbirth=" + rBirth + "&rMobile=" + rMobile + "&rEmail=" + rEmail + "&rCity=" + rCity + "&rAddress=" + rAddress + "&rDutys=" + jobMap + "&rCitys=" + rCitys + "&rSchool=" + rSchool + "&rMajordes=" + rMajordes + "&rGrade=" + rGrade + "&rGradeUp=" + rGradeup + "&fbid=" + fbid + "&os=android_" + os;
        Run(requestId, 20037, params, "", connectListener);
    }

    // 新增上傳履歷api
    public void insertResumenew(int requestId, String rNation, String rId, String rName, String rPass, String rSex, String rBirth, String rMobile, String rEmail, int verifyType, String rCity, String rAddress, String jobMap, String rCitys, String rSchool, String rMajordes, String rGrade, String rGradeup, String fbid, int os, String verifycode, ConnectListener connectListener) {
        StringBuilder builder = new StringBuilder();
        builder.append("&rNation=");
        builder.append(rNation);
        builder.append("&rId=");
        builder.append(rId);
        builder.append("&rName=");
        builder.append(rName);
        builder.append("&rPass=");
        builder.append(rPass);
        builder.append("&rSex=");
        builder.append(rSex);
        builder.append("&rBirth=");
        builder.append(rBirth);
        builder.append("&rMobile=");
        builder.append(rMobile);
        builder.append("&rEmail=");
        builder.append(rEmail);
        builder.append("&verifyType=");
        builder.append(verifyType);
        builder.append("&rCity=");
        builder.append(rCity);
        builder.append("&rAddress=");
        builder.append(rAddress);
        builder.append("&rDutys=");
        builder.append(jobMap);
        builder.append("&rCitys=");
        builder.append(rCitys);
        builder.append("&rSchool=");
        builder.append(rSchool);
        builder.append("&rMajordes=");
        builder.append(rMajordes);
        builder.append("&rGrade=");
        builder.append(rGrade);
        builder.append("&rGradeUp=");
        builder.append(rGradeup);
        builder.append("&fbid=");
        builder.append(fbid);
        builder.append("&os=android_");
        builder.append(os);
        builder.append("&verifyCode=");
        builder.append(verifycode);
        builder.append("&sample=true");
        Run(requestId, 20038, builder.toString(), "", connectListener);
    }

    public void link1111AccountAndFacebook(int requestId, String userId, String userPW, String fbid, ConnectListener connectListener) {
        String params = "&userID=" + userId + "&password=" + userPW + "&fbid=" + fbid;
        Run(requestId, 20009, params, "", connectListener);
    }

    public void link1111AccountAndGoogle(int requestId, String userId, String userPW, String googleidSend, ConnectListener connectListener) {
        String params = "&userID=" + userId + "&password=" + userPW + "&googleID=" + googleidSend;
        Run(requestId, 20009, params, "", connectListener);
    }

    public void link1111AccountAndLine(int requestId, String userId, String userPW, String lineidSend, ConnectListener connectListener) {
        String params = "&userID=" + userId + "&password=" + userPW + "&lineid=" + lineidSend;
        Run(requestId, 20009, params, "", connectListener);
    }

    public void loadMailSampleData(int requestId, int sNo, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString("{\"sNo\":" + sNo + "}", ApiAction.getActionString(10097), salt);
        Run(encryptString, requestId, 10097, connectListener);
    }

    public void match(int requestId, int talentNo, Boolean match, String salt, ConnectListener connectListener) {
        String action = "match";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("talentNo", talentNo);
            jsonObject.put("match", match);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RunNineStar(requestId, 40006, action, jsonObject.toString(), salt, false, connectListener);
    }

    public void moveCollectFolder(int requestId, String userNo, String fodlerId, String collect, boolean isJobData, ConnectListener connectListener) {
        String params;
        if (isJobData) {
            params = "&userID=" + userNo + "&folderid=" + fodlerId + "&positionIDs=" + collect;
        } else {
            params = "&userID=" + userNo + "&folderid=" + fodlerId + "&companyIDs=" + collect;
        }
        Run(requestId, 20125, params, "", connectListener);
    }

    public void newPositionSet(int requestId, String userNo, String companyId, int isOpen, ConnectListener connectListener) {
        Run(requestId, 20131, "&userID=" + userNo + "&companyID=" + companyId + "&status=" + isOpen, "", connectListener);
    }

    public void personalHotKeys(int requestId, String userId, Boolean isJob, ConnectListener connectListener) {
        Run(requestId, 30030, "&userID=" + userId, "", connectListener, isJob);
    }

    public void personalSearch(int requestId, String searchCount, PersonalSearchParamData personalSearchParamData, Boolean isJob, ConnectListener connectListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keyID", personalSearchParamData.getTabKeyId());
            jsonObject.put("jobType", personalSearchParamData.getJobType());
            jsonObject.put("jobCategory", personalSearchParamData.getJobCategory());
            jsonObject.put("Location", personalSearchParamData.getLocation());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Run(requestId, searchCount, 30031, "&userID=" + personalSearchParamData.getUserId() + "&Data=" + jsonObject.toString(), "", connectListener, isJob);
    }

    public void profile(int requestId, int talentNo, String salt, ConnectListener connectListener) {
        String action = "profile";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("talentNo", talentNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RunNineStar(requestId, 40002, action, jsonObject.toString(), salt, false, connectListener);
    }

    public void reNameFolder(int requestId, ReNameFolderInfo reNameFolderInfo, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(reNameFolderInfo), ApiAction.getActionString(10017), salt);
        Run(encryptString, requestId, 10017, connectListener);
    }

    public void readedVisitResume(int requestId, ReadedVisitPost readedVisitPost, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(readedVisitPost), ApiAction.getActionString(10129), salt);
        Run(encryptString, requestId, 10129, connectListener);
    }

    public void reauth(int requestId, int talentNo, String refreshKay, ConnectListener connectListener) {
        String action = "reauth";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("talentNo", talentNo);
            jsonObject.put("refreshKey", refreshKay);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RunNineStar(requestId, 40001, action, jsonObject.toString(), "", false, connectListener);
    }

    public void recallMailToOrgan(int requestId, String userId, String jobNo, ConnectListener connectListener) {
        Run(requestId, 20212, "&userID=" + userId + "&positionID=" + jobNo, "", connectListener);
    }

    public void recordDetail(int requestId, SearchDetailPost2 searchDetailPost2, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(searchDetailPost2), ApiAction.getActionString(10022), salt);
        Run(encryptString, requestId, 10022, connectListener);
    }

    public void refreshSalt(int requestId, String resumeNo, ConnectListener connectListener) {
        Run(requestId, 20153, "&talentNo=" + resumeNo, "", connectListener);
    }

    public void refreshToken(int requestId, UserData userData, String tokenID, ConnectListener connectListener) {
        this.userData = userData;
        RunJobNew(requestId, 50017, "&refresh_token=" + tokenID, connectListener);
    }

    public void report(int requestId, int talentNo, int examID, String salt, ConnectListener connectListener) {
        String action = "report";
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("talentNo", talentNo);
            jsonObject.put("examID", examID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RunNineStar(requestId, 40005, action, jsonObject.toString(), salt, false, connectListener);
    }

    public void resumeName(int requestId, String guidNo, String talentNo, String ResumeGuid, String resumeName, String oldResume, ConnectListener connectListener) {
        String params = "&guidNo=" + guidNo + "&resumeguid=" + ResumeGuid + "&talentNo=" + talentNo + "&resumeName=" + resumeName + "&oldResume=" + oldResume;
        Run(requestId, 20134, params, "", connectListener);
    }

    public void saveAccountVerify(int requestId, SaveVerifyPost saveVerifyPost, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(saveVerifyPost), ApiAction.getActionString(10080), "");
        Run(encryptString, requestId, 10080, connectListener);
    }

    public void saveAddressBook(int requestId, BookDataPost bookDataPost, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(bookDataPost), ApiAction.getActionString(10112), salt);
        Run(encryptString, requestId, 10112, connectListener);
    }

    public void saveCompanyData(int requestId, SaveCompanyDataPost saveCompanyDataPost, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(saveCompanyDataPost), ApiAction.getActionString(10103), salt);
        Run(encryptString, requestId, 10103, connectListener);
    }

    public void saveEmpSort(int requestId, SaveEmpSortPost saveEmpSortPost, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(saveEmpSortPost), ApiAction.getActionString(10056), salt);
        Run(encryptString, requestId, 10056, connectListener);
    }

    public void saveSearchOpt(int requestId, SaveOptData saveOptData, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(saveOptData), ApiAction.getActionString(10127), salt);
        Run(encryptString, requestId, 10127, connectListener);
    }

    public void searchOptResume(int requestId, SearchOptInfo searchOptInfo, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(searchOptInfo), ApiAction.getActionString(10128), salt);
        Run(encryptString, requestId, 10128, connectListener);
    }

    public void sendAccountVerify(int requestId, AccountVerifyPost accountVerifyPost, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(accountVerifyPost), ApiAction.getActionString(10079), "");
        Run(encryptString, requestId, 10079, connectListener);
    }

    public void sendCompanyNoticeMessage(int requestId, UserData userData, MailReplyPost mailReplyPost, Uri uri, String fileName, Context context, ConnectListener connectListener) {
        String params;
        UploadData uploadData = null;
        this.userData = userData;
        params = "";
        if (uri == null) {

            if (mailReplyPost != null) {
                if (mailReplyPost.getOrgan_no() != null && !mailReplyPost.getOrgan_no().isEmpty()) {
                    params += "&organ_no=" + mailReplyPost.getOrgan_no();
                }
                if (mailReplyPost.getJob_no() != null && !mailReplyPost.getJob_no().isEmpty()) {
                    params += "&job_no=" + mailReplyPost.getJob_no();
                }
                if (mailReplyPost.getMailno() != null && !mailReplyPost.getMailno().isEmpty()) {
                    params += "&mailno=" + mailReplyPost.getMailno();
                }
                if (mailReplyPost.getMaildetailno() != null && !mailReplyPost.getMaildetailno().isEmpty()) {
                    params += "&maildetailno=" + mailReplyPost.getMaildetailno();
                }
                if (mailReplyPost.getReplycontent() != null && !mailReplyPost.getReplycontent().isEmpty()) {
                    params += "&replycontent=" + mailReplyPost.getReplycontent();
                }
                if (mailReplyPost.getCalendar_set() != null && !mailReplyPost.getCalendar_set().isEmpty()) {
                    params += "&calendar_set=" + mailReplyPost.getCalendar_set();
                }
                if (mailReplyPost.getOpt() != 0) {
                    params += "&opt=" + mailReplyPost.getOpt();
                }
                params += "&agent=" + ParamsAgentUtil.INSTANCE.getAgent() + "&platform=16";
            }
        } else {
            if (mailReplyPost != null) {
                HashMap<String, String> formData = new HashMap<>();
                if (mailReplyPost.getOrgan_no() != null && !mailReplyPost.getOrgan_no().isEmpty()) {
                    formData.put("organ_no", mailReplyPost.getOrgan_no());
                }
                if (mailReplyPost.getJob_no() != null && !mailReplyPost.getJob_no().isEmpty()) {
                    formData.put("job_no", mailReplyPost.getJob_no());
                }
                if (mailReplyPost.getMailno() != null && !mailReplyPost.getMailno().isEmpty()) {
                    formData.put("mailno", mailReplyPost.getMailno());
                }
                if (mailReplyPost.getMaildetailno() != null && !mailReplyPost.getMaildetailno().isEmpty()) {
                    formData.put("maildetailno", mailReplyPost.getMaildetailno());
                }
                if (mailReplyPost.getReplycontent() != null && !mailReplyPost.getReplycontent().isEmpty()) {
                    formData.put("replycontent", mailReplyPost.getReplycontent());
                }
                if (mailReplyPost.getCalendar_set() != null && !mailReplyPost.getCalendar_set().isEmpty()) {
                    formData.put("calendar_set", mailReplyPost.getCalendar_set());
                }
                if (mailReplyPost.getOpt() != 0) {
                    formData.put("opt", String.valueOf(mailReplyPost.getOpt()));
                }
                formData.put("agent", ParamsAgentUtil.INSTANCE.getAgent());
                formData.put("platform", "16");
                uploadData = new UploadData();
                uploadData.setmUri(uri);
                uploadData.setPath("/");
                uploadData.setFileName(fileName);
                uploadData.setContext(context);
                uploadData.setBoundaryData(formData);
            }
        }
        RunJobNew(requestId, 50010, params, uploadData, connectListener);
    }

    public void sendContactUsInfo(int requestId, ContactUsPost contactUsPost, String salt, ConnectListener connectListener) {
        encryptString = AesEncryptMethod.encryptString(gson.toJson(contactUsPost), ApiAction.getActionString(10045), salt);
        Run(encryptString, requestId, 10045, connectListener);
    }

    public void sendLog(int requestId, String action, Long spendTime, String app, String fullUrl, String userId, int versionCode, ConnectListener connectListener) {
        String uid;
        if (TextUtils.isEmpty(userId)) {
            UserDataSet userDataSet = SharedDataSet.instance().getUserDataSet();
            uid = userDataSet.getUid();
            if (TextUtils.isEmpty(uid)) {
                uid = userDataSet.getFbid();
            }
        } else {
            uid = userId;
        }
        if (uid.equals("xxxxx")) uid = "";
        PhoneInfo phoneInfo = SharedDataSet.instance().getPhoneInfo();
        String deviceID = phoneInfo.getDeviceID();
        String phoneModel = phoneInfo.getPhoneModel();
        String os = "android_app_" + Build.VERSION.SDK_INT + "_" + versionCode;

        StringBuilder builder = new StringBuilder();
        builder.append("&actionOrg=");
        builder.append(action);
        builder.append("&times=");
        builder.append(spendTime);
        builder.append("&logapp=");
        builder.append(app);
        builder.append("&deviceid=");
        builder.append(deviceID);
        builder.append("&model=");
        builder.append(phoneModel);
        builder.append("&os=");
        builder.append(os);
        builder.append("&userid=");
        builder.append(uid);
        builder.append("&fullurl=");
        builder.append(fullUrl);

        String params = builder.toString();

        Run(requestId, 20102, params, "", connectListener);
    }


	/*
	 * Builds the request parameters for a job-site account, resume, mail, address-book, push and quiz
	 * backend, then passes each one to the Run, RunJobNew, RunJobUpload, RunNineStar or RunUpload
	 * helpers under a numeric action code, with the caller's ConnectListener. Most methods build
	 * "&key=value" strings. The address-book, VIP and push-state methods instead serialize a post
	 * object to JSON and AES-encrypt it with the action's string and the talent ID. Methods that call
	 * RunJobNew first replace the shared userData field with the user they were given. The static gson
	 * serializer must be set before any method that calls gson.toJson runs, or that call throws a
	 * NullPointerException.
	 */
	/**
	 * 回復瀏覽履歷
	 */
	public void sendMailReply(int requestCode, String userid, String mailID, String replyContent, int opt, Uri mUri,
			String fileName, Context context, ConnectListener connectListener) {

		// Values are joined as given, in a fixed order; opt becomes its decimal text, for example
		// opt 2 gives "&opt=2".
		String sendString = "&userID=" + userid + "&mailID=" + mailID + "&replyContent=" + replyContent + "&opt=" + opt;

		// The attachment name is added only for a non-null, non-empty fileName, for example
		// "cv.pdf" adds "&attachedName=cv.pdf"; a name can be sent even when there is no Uri to
		// upload.
		sendString = fileName != null && !fileName.isEmpty() ? sendString + "&attachedName=" + fileName : sendString;

		UploadData data = null;

		// A null Uri leaves data null, which sends a text-only reply; otherwise the file is
		// described by its Uri, the path "/" and the given name and Context.
		if (null != mUri) {
			data = new UploadData();
			data.setmUri(mUri);
			data.setPath("/");
			data.setFileName(fileName);
			data.setContext(context);
		}

		Run(requestCode, 20036, sendString, data, "", connectListener, false);
	}

	/**
	 * 從青年通訊錄傳送訊息給廠商
	 */
	public void sendNoticeMail(int requestCode, SendNoticeMailPost postEntity, String talentID,
			ConnectListener connectListener) {
		// The JSON of the post is encrypted with the action string for 10034 and the talent ID;
		// the same three-step pattern (serialize, encrypt into encryptString, Run with the action
		// number) is repeated by every encrypted method below.
		encryptString = AesEncryptMethod.encryptString(gson.toJson(postEntity), ApiAction.getActionString(10034),
				talentID);

		Run(encryptString, requestCode, 10034, connectListener);
	}

	/**
	 * 從青年通訊錄回覆廠商訊息
	 */
	public void sendReplyMsg(int requestCode, MsgInfoPost postEntity, String talentID,
			ConnectListener connectListener) {
		encryptString = AesEncryptMethod.encryptString(gson.toJson(postEntity), ApiAction.getActionString(10032),
				talentID);
		Run(encryptString, requestCode, 10032, connectListener);

	}

	/**
	 * 送出人生誌資訊
	 */
	public void sendResumeAutobiographyData(int requestCode, AutobiographyData autobiographyData, String resumeGuid,
			UserData userData, ConnectListener itemListener) {
		// Starts from the common prefix that getResumeNeedData builds from the resume GUID and
		// user, then adds the section as a JSON value under resumeData.
		String sendString = getResumeNeedData(resumeGuid, userData);
		sendString += "&resumeData=" + gson.toJson(autobiographyData);

		// Every U+301D character in the whole string, prefix included, becomes the marker
		// "@#11#@"; the pattern has no regex metacharacters, so replaceAll matches it literally.
		sendString = sendString.replaceAll("\u301d", "@#11#@");

		Run(requestCode, 20076, sendString, "", itemListener);
	}

	/**
	 * 送出基本資訊
	 */
	public void sendResumeBasicInfo(int requestCode, BasicInfoDataWrite basicInfoData, String resumeGuid,
			UserData userData, ConnectListener itemListener) {
		// Same build and character replacement as the autobiography call, sending the basic-info
		// section to action 20066.
		String sendString = getResumeNeedData(resumeGuid, userData);
		sendString += "&resumeData=" + gson.toJson(basicInfoData);

		sendString = sendString.replaceAll("\u301d", "@#11#@");
		Run(requestCode, 20066, sendString, "", itemListener);
	}

	/**
	 * 送學經歷相關資訊
	 */
	public void sendResumeEducationData(int requestCode, EducationData educationData, String resumeGuid,
			UserData userData, ConnectListener itemListener) {
		// Education section, built the same way, goes to action 20068.
		String sendString = getResumeNeedData(resumeGuid, userData);
		sendString += "&resumeData=" + gson.toJson(educationData);

		sendString = sendString.replaceAll("\u301d", "@#11#@");

		Run(requestCode, 20068, sendString, "", itemListener);
	}

	/**
	 * 送出求職條件
	 */
	public void sendResumeJobConditionsData(int requestCode, JobConditionsData jobConditionsData, String resumeGuid,
			UserData userData, ConnectListener itemListener) {
		// Job-condition section, built the same way, goes to action 20070.
		String sendString = getResumeNeedData(resumeGuid, userData);
		sendString += "&resumeData=" + gson.toJson(jobConditionsData);

		sendString = sendString.replaceAll("\u301d", "@#11#@");

		Run(requestCode, 20070, sendString, "", itemListener);
	}

	/**
	 * 專長能力和自傳摘要
	 */
	public void sendResumeLanguageAndSkillsSummaryData(int requestCode, TalentData talentData, String resumeGuid,
			UserData userData, ConnectListener itemListener) {
		// Skills and summary section, built the same way, goes to action 20074.
		String sendString = getResumeNeedData(resumeGuid, userData);
		sendString += "&resumeData=" + gson.toJson(talentData);

		sendString = sendString.replaceAll("\u301d", "@#11#@");

		Run(requestCode, 20074, sendString, "", itemListener);
	}

	/**
	 * 送出工作經驗
	 */
	public void sendResumeWorkExperienceData(int requestCode, WorkExperienceData workExperienceData, String resumeGuid,
			UserData userData, ConnectListener itemListener) {
		// Work-experience section, built the same way, goes to action 20072.
		String sendString = getResumeNeedData(resumeGuid, userData);
		sendString += "&resumeData=" + gson.toJson(workExperienceData);

		sendString = sendString.replaceAll("\u301d", "@#11#@");

		Run(requestCode, 20072, sendString, "", itemListener);
	}

	/**
	 * Sends nothing and never calls the listener, whatever arguments it gets.
	 */
	public void serviceUpload(int requestCode, String userData, ConnectListener connectListener) {
		// Intentionally does nothing.
	}

	/**
	 * 履歷轉狀態已讀
	 */
	public void setActiveResumereaded(int requestCode, ArrayList<Integer> enos, String talentID,
			ConnectListener connectListener) {
		// The text from getCodeList is placed verbatim between the quotes, so the list travels as
		// one JSON string value rather than as an array.
		String text = "{\"rNos\":\"";
		text += getCodeList(enos);
		text += "\"}";

		// The hand-built JSON is encrypted exactly as the gson-serialized posts are.
		encryptString = AesEncryptMethod.encryptString(text, ApiAction.getActionString(10133), talentID);

		Run(encryptString, requestCode, 10133, connectListener);
	}

	public void setAutoLoginGuid(String guid) {
		autoLoginGuid = guid;
	}

	public void setCompanyNoticeRead(int requestCode, UserData userData, ArrayList<CompanyMailNo> mailno, int status,
			ConnectListener connectListener) {

		// Stored before the request is built, as every RunJobNew caller does.
		this.userData = userData;

		CompanyNoticeReadPost companyNoticeReadPost = new CompanyNoticeReadPost();
		companyNoticeReadPost.setKind(status);

		companyNoticeReadPost.setList(mailno);

		String sendString = "";
		// Unlike most RunJobNew calls, this one passes a JSON document rather than "&key=value"
		// pairs.
		sendString += gson.toJson(companyNoticeReadPost);

		RunJobNew(requestCode, 50027, sendString, connectListener);
	}

	public void setCompanyNoticeStar(int requestCode, UserData userData, String mailno, String organno, boolean star,
			ConnectListener connectListener) {
		this.userData = userData;

		// Starring sends kind "1" and unstarring sends "2".
		String kind = star ? "1" : "2";
		String sendString = "";

		sendString += "&mailno=" + mailno;
		sendString += "&organno=" + organno;
		sendString += "&kind=" + kind;

		RunJobNew(requestCode, 50003, sendString, connectListener);
	}

	public void setCompanyWatchAllRead(int requestCode, UserData userData, ConnectListener connectListener) {
		// A null onos makes setCompanyWatchRead leave that parameter out, so only the ALL_READ
		// status value is sent.
		setCompanyWatchRead(requestCode, null, userData, ViewRecordReadStatus.ALL_READ, connectListener);
	}

	public void setCompanyWatchRead(int requestCode, String onos, UserData userData, ViewRecordReadStatus status,
			ConnectListener connectListener) {
		this.userData = userData;

		String sendString = "";

		// TextUtils.isEmpty covers both null and "", so either one omits the onos parameter.
		if (!TextUtils.isEmpty(onos))
			sendString += "&onos=" + onos;

		// status must be non-null; its getValue result is sent as text.
		sendString += "&status=" + status.getValue();

		RunJobNew(requestCode, 50025, sendString, connectListener);
	}

	/**
	 * 設定自訂履歷
	 */
	public void setCustomResume(int requestCode, String deliverID, CustomResumeData customResumeData,
			ConnectListener connectListener) {
		// The whole custom resume goes as one JSON value under customResumeData.
		String sendString = "&userID=" + deliverID + "&customResumeData=" + gson.toJson(customResumeData);

		Run(requestCode, 20210, sendString, "", connectListener);
	}

	/**
	 * 自訂履歷上次是否開啟
	 */
	public void setCustomResumeOpened(int requestCode, String deliverID, int opened, ConnectListener connectListener) {
		String sendString = "&userID=" + deliverID + "&resumeOpen=" + opened;

		Run(requestCode, 20211, sendString, "", connectListener);
	}

	public void setDeliverListFilterOpened(int requestCode, String memberId, int opened,
			ConnectListener connectListener) {
		String sendString = "&userID=" + memberId + "&filterOpen=" + opened;

		Run(requestCode, 20206, sendString, "", connectListener);
	}

	public void setDeliverRead(int requestCode, String enos, UserData userData, ConnectListener connectListener) {
		this.userData = userData;
		String sendString = "&enos=" + enos;
		// The status is fixed at 0; only the enos list changes between calls.
		sendString += "&status=" + 0;

		RunJobNew(requestCode, 50026, sendString, connectListener);
	}

	/**
	 * 更新、刪除、新增、通訊錄
	 */
	public void setEmpBatch(int requestCode, EmpBatchPost empBatchPost, String talentID,
			ConnectListener connectListener) {
		encryptString = AesEncryptMethod.encryptString(gson.toJson(empBatchPost), ApiAction.getActionString(10054),
				talentID);

		Run(encryptString, requestCode, 10054, connectListener);
	}

	/**
	 * 修改通訊錄
	 */
	public void setEmpUpdate(int requestCode, EmpUpdateInfoPost empUpdateInfoPost, String talentID,
			ConnectListener connectListener) {
		encryptString = AesEncryptMethod.encryptString(gson.toJson(empUpdateInfoPost), ApiAction.getActionString(10058),
				talentID);
		Run(encryptString, requestCode, 10058, connectListener);
	}

	public void setFilterOpen(int requestCode, boolean opened, UserData userData, ConnectListener connectListener) {
		this.userData = userData;

		// The flag is sent as the literal text true or false.
		String sendString = "&opened=" + (opened ? "true" : "false");

		RunJobNew(requestCode, 50024, sendString, connectListener);
	}

	public void setGetTokenListener(ConnectListener connectListener) {
		this.mGetTokenListener = connectListener;
	}

	public void setLoginTime(long time) {
		mLoginTime = time;
	}

	public void setMail(int requestCode, int setAction, String userid, String mails, ConnectListener connectListener) {
		// setAction is sent as actionType, and mails is passed as given under mailIDs.
		String sendString = "&actionType=" + setAction + "&userID=" + userid + "&mailIDs=" + mails;
		Run(requestCode, 20207, sendString, "", connectListener);
	}

	public void setResume(int requestCode, UserData userData, ResumeNewData resumeNewData,
			ConnectListener connectListener) {
		this.userData = userData;

		String sendString = "";

		// A null resumeNewData sends an empty parameter string to action 50004.
		if (null != resumeNewData) {
			// Text fields are added only when non-null and non-empty, while the password_lock and
			// open booleans are always sent; for example id "7", empty title, lock false and open
			// true give "&id=7&password_lock=false&open=true".
			if (null != resumeNewData.getId() && !resumeNewData.getId().isEmpty()) {
				sendString += "&id=" + resumeNewData.getId();
			}

			if (null != resumeNewData.getTitle() && !resumeNewData.getTitle().isEmpty()) {
				sendString += "&title=" + resumeNewData.getTitle();
			}

			sendString += "&password_lock=" + resumeNewData.isPassword_lock();

			if (null != resumeNewData.getPassword() && !resumeNewData.getPassword().isEmpty()) {
				sendString += "&password=" + resumeNewData.getPassword();
			}

			sendString += "&open=" + resumeNewData.isOpen();

			if (null != resumeNewData.getOpen_start() && !resumeNewData.getOpen_start().isEmpty()) {
				sendString += "&open_start=" + resumeNewData.getOpen_start();
			}

			if (null != resumeNewData.getOpen_end() && !resumeNewData.getOpen_end().isEmpty()) {
				sendString += "&open_end=" + resumeNewData.getOpen_end();
			}

			if (null != resumeNewData.getStyle() && !resumeNewData.getStyle().isEmpty()) {
				sendString += "&style=" + resumeNewData.getStyle();
			}

			if (null != resumeNewData.getMeta() && !resumeNewData.getMeta().isEmpty()) {
				sendString += "&meta=" + resumeNewData.getMeta();
			}
		}

		RunJobNew(requestCode, 50004, sendString, connectListener);
	}

	public void setResumePasswordLock(int requestCode, UserData userData, ResumeNewData resumeNewData,
			ConnectListener connectListener) {
		this.userData = userData;

		// Uses the same action 50004 as setResume but sends only the id and lock flag;
		// resumeNewData must be non-null, and a null id is sent as the text "null".
		String sendString = "&id=" + resumeNewData.getId();

		sendString += "&password_lock=" + resumeNewData.isPassword_lock();

		RunJobNew(requestCode, 50004, sendString, connectListener);
	}

	public void setResumePlusEdition(int requestCode, UserData userData, String setStatus, String PlusEffectID,
			ResumeSetPlusEdition plusEditionData, ArrayList<FileData> fileDatas, Context context,
			ConnectListener connectListener) {
		// Amounts 代入Resumesetplusedition 資料結構組的字串集合第 1 筆(取
		// GUID參數)
		// 如果只有更新文字資訊，則fileDatas 傳null
		String Amounts = "";
		// The first resume GUID in the plus-edition data keys the common prefix; with no data or
		// an empty list the prefix is built from "".
		if (null != plusEditionData && null != plusEditionData.getResumes() && plusEditionData.getResumes().size() > 0) {
			Amounts = plusEditionData.getResumes().get(0);
		}

		String sendString = getResumeNeedData(Amounts, userData);

		// userData must be non-null here even though getResumeNeedData has already used it.
		sendString += "&userID=" + userData.getUserID();

		sendString += "&setstatus=" + setStatus;

		// setStatus must be non-null; "del" adds only PlusEffectID, "add" and "upd" add only the
		// JSON data, and any other value sends neither.
		if (setStatus.equals("del")) {
			sendString += "&PlusEffectID=" + PlusEffectID;
		}

		if (setStatus.equals("add") || setStatus.equals("upd")) {
			sendString += "&plusEditionData=" + gson.toJson(plusEditionData);
		}

		ArrayList<UploadData> uploadDatas = null;

		// A null or empty fileDatas leaves uploadDatas null, so only the text fields are sent.
		if (null != fileDatas && fileDatas.size() > 0) {
			uploadDatas = new ArrayList<UploadData>();

			// Files of type 0 are collected apart and appended after all the others, keeping their
			// order; types [0, 2, 0, 1] upload as [2, 1, 0, 0].
			ArrayList<UploadData> backUploadDatas = new ArrayList<UploadData>();
			for (FileData fileData : fileDatas) {
				UploadData uploadData = new UploadData();
				uploadData.setmUri(fileData.getUri());
				uploadData.setPath("/");
				uploadData.setFileName(fileData.getName());
				uploadData.setContext(context);
				uploadData.setType(fileData.getType());

				if (uploadData.getType() == 0) {// type 0 files are uploaded last
					backUploadDatas.add(uploadData);
				} else {
					uploadDatas.add(uploadData);
				}
			}

			uploadDatas.addAll(backUploadDatas);
		}

		// Text and files go together to action 20150 through the upload runner.
		RunJobUpload(requestCode, 20150, sendString, uploadDatas, "", connectListener);
	}

	public void setUserBlockTradeUpdate(int requestCode, UserData userData2, String tradeBlock, int searchable,
			ConnectListener connectListener) {
		this.userData = userData2;

		// The JSON body always carries an empty agent value beside the trade block text and
		// searchable number.
		JSONObject jsonObj = new JSONObject();
		try {
			jsonObj.put("agent", "");
			jsonObj.put("tradeblock", tradeBlock);
			jsonObj.put("searchable", searchable);

		} catch (JSONException e) {
			// If a put fails, the exception is only printed and the partly filled object is still
			// sent.
			e.printStackTrace();
		}

		RunJobNew(requestCode, 50029, "" + jsonObj.toString(), connectListener);
	}

	public void setVipSchedule(int requestCode, VipSchedulePost vipSchedulePost, String talentID,
			ConnectListener connectListener) {
		encryptString = AesEncryptMethod.encryptString(gson.toJson(vipSchedulePost), ApiAction.getActionString(10038),
				talentID);
		Run(encryptString, requestCode, 10038, connectListener);

	}

	public void setmAutoLoginListener(ConnectListener mAutoLoginListener) {
		this.mAutoLoginListener = mAutoLoginListener;
	}

	public void setmNeedLogoutListener(ConnectListener mNeedLogoutListener) {
		this.mNeedLogoutListener = mNeedLogoutListener;
	}

	public void subjects(int requestCode, int talentNo, String token, ConnectListener connectListener) {
		JSONObject jsonObj = new JSONObject();
		try {
			// The body is {"talentNo":n}, sent to RunNineStar under action 40003 with the method
			// name "subjects" and the caller's token.
			jsonObj.put("talentNo", talentNo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		RunNineStar(requestCode, 40003, "subjects", jsonObj.toString(), token, false, connectListener);
	}

	public void submit(int requestCode, int talentNo, int seconds, String tName, String ID,
			ArrayList<AnswersArray> answers, String token, ConnectListener connectListener) {
		JSONObject jsonObj = new JSONObject();
		JSONArray jsarray = new JSONArray();
		// The answers are serialized by gson to one string, so the array holds a single string
		// element, not the answer objects.
		jsarray.put(gson.toJson(answers));
		try {
			jsonObj.put("talentNo", talentNo);
			jsonObj.put("seconds", seconds);
			jsonObj.put("tName", tName);
			jsonObj.put("ID", ID);
			jsonObj.put("answers", jsarray);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Removing every backslash, then each "[ and ]" pair, turns the nested string back into a
		// real array; answers:["[{\"a\":1}]"] becomes answers:[{"a":1}]. The same removal also
		// hits any backslash or these sequences inside tName, ID or answer text.
		RunNineStar(requestCode, 40004, "submit", jsonObj.toString().replace("\\", "").replace("\"[", "").replace("]\"",
				""), token, false, connectListener);
	}

	/**
	 * 意見回饋
	 */
	public void suggestReply(int requestCode, String userid, String subject, String question, String replyName,
			String replyEmail, String replyMobile, String phonemodel, String phoneos, String version, String file,
			String companyname, String positionname, String occurrence, String circumstance, String sBirth,
			ConnectListener connectListener) {
		// Sixteen values go in a fixed order; the file argument is sent under the key filename.
		String sendString = "&userid=" + userid + "&subject=" + subject + "&question=" + question;
		sendString += "&replyName=" + replyName + "&replyEmail=" + replyEmail + "&replyMobile=" + replyMobile;
		sendString += "&phonemodel=" + phonemodel + "&phoneos=" + phoneos + "&version=" + version;
		sendString += "&filename=" + file + "&companyname=" + companyname + "&positionname=" + positionname;
		sendString += "&occurrence=" + occurrence + "&circumstance=" + circumstance + "&sBirth=" + sBirth;

		Run(requestCode, 20007, sendString, "", connectListener);
	}

	/**
	 * VIP 媒合開關
	 */
	public void switchVipEnabledStatus(int requestCode, String talentID, ConnectListener connectListener) {
		// The encrypted body is an empty string, so only the action string and talent ID shape the
		// request.
		encryptString = AesEncryptMethod.encryptString("", ApiAction.getActionString(10037), talentID);

		Run(encryptString, requestCode, 10037, connectListener);
	}

	/**
	 * 快速註冊解除帳號結合
	 */
	public void unlink1111AccountAndFacebook(int requestCode, String userid, int type, ConnectListener connectListener) {
		// type is sent as its decimal text beside the user ID.
		String sendString = "&userID=" + userid + "&type=" + type;
		Run(requestCode, 20010, sendString, "", connectListener);
	}

	/**
	 * 更新通訊錄
	 */
	public void updateAddressBook(int requestCode, BookDataEditPost bookDataEditPost, String talentID,
			ConnectListener connectListener) {
		encryptString = AesEncryptMethod.encryptString(gson.toJson(bookDataEditPost), ApiAction.getActionString(10113),
				talentID);

		Run(encryptString, requestCode, 10113, connectListener);

	}

	/**
	 * 使用者更新聊天選項
	 */
	public void updateChatOption(int requestCode, String userId, ConnectListener connectListener) {
		// Only the user ID is sent; the server side picks the option to update.
		String sendString = "&userId=" + userId;
		Run(requestCode, 20101, sendString, "", connectListener);
	}

	public void updateCorpHide(int requestCode, String userid, String corpKeys, ConnectListener connectListener) {
		// corpKeys is passed through as given under corpkeys.
		String sendString = "&userid=" + userid + "&corpkeys=" + corpKeys;

		Run(requestCode, 20051, sendString, "", connectListener);
	}

	public void updateEmpState(int requestCode, EmpInfoPost empInfoPost, String talentID,
			ConnectListener connectListener) {
		encryptString = AesEncryptMethod.encryptString(gson.toJson(empInfoPost), ApiAction.getActionString(10011),
				talentID);

		Run(encryptString, requestCode, 10011, connectListener);

	}

	/**
	 * 設定信件狀態
	 */
	public void updateMailViewed(int requestCode, String userid, String mailIds, ConnectListener connectListener) {
		// mailIds is passed as given; the caller decides how several IDs are joined.
		String sendString = "&userid=" + userid + "&mailids=" + mailIds;

		Run(requestCode, 20032, sendString, "", connectListener);
	}

	/**
	 * 更新媒合設定
	 */
	public void updateMatchSet(int requestCode, String userID, String resumeguid, int status, int noJobNotify,
			ConnectListener connectListener) {
		// Both numeric flags are sent as decimal text after the user and resume GUID.
		String sendString = "&userID=" + userID + "&resumeguid=" + resumeguid;

		sendString += "&status=" + status + "&noJobNotify=" + noJobNotify;
		Run(requestCode, 20055, sendString, "", connectListener);
	}

	/**
	 * 更新通訊錄備忘錄
	 */
	public void updateMemo(int requestCode, String userid, String memoNo, String memoTitle, String memoContent,
			ConnectListener connectListener) {
		String sendString = "&userid=" + userid + "&memono=" + memoNo;

		// Title and content are always sent, even when empty; a null value becomes the text
		// "null".
		sendString += "&memoTitle=";
		sendString += memoTitle;

		sendString += "&memocontent=";
		sendString += memoContent;

		Run(requestCode, 20046, sendString, "", connectListener);
	}

	/**
	 * 自已已讀的訊息清單
	 */
	public void updateMsgRead(int requestCode, String userId, String companyId, String companyUserId,
			String positionId, ConnectListener connectListener) {
		// All four IDs are always sent, in this order, to action 20099.
		String sendString = "&userId=" + userId + "&companyId=" + companyId + "&companyUserId=";

		sendString += companyUserId;

		sendString += "&positionId=";
		sendString += positionId;

		Run(requestCode, 20099, sendString, "", connectListener);
	}

	/**
	 * 修改姓名
	 */
	public void updateName(int requestCode, String userid, String rName, ConnectListener connectListener) {
		// Only the new name and user ID go to action 20040.
		String sendString = "&userid=" + userid + "&rName=" + rName;
		Run(requestCode, 20040, sendString, "", connectListener);
	}

	/**
	 * 修改密碼
	 */
	public void updatePass(int requestCode, String userid, String password, String newpassword,
			ConnectListener connectListener) {
		// The current password is sent beside the new one so both can be checked together.
		String sendString = "&userid=" + userid + "&password=" + password;

		sendString += "&newpassword=" + newpassword;

		Run(requestCode, 20039, sendString, "", connectListener);
	}

	/**
	 * 更新消息通知請求
	 */
	public void updatePushFlag(int requestCode, String userid, String deviceID, PushSetData pushSetData,
			ConnectListener connectListener) {

		// pushSetData must be non-null; its eight flags are appended in the fixed order IV, MP,
		// WN, PM, CV, OB, NP, AT.
		String sendString = "&userid=" + userid + "&deviceID=" + deviceID;

		sendString += "&IV=" + pushSetData.getIV() + "&MP=" + pushSetData.getMP() + "&WN=" + pushSetData.getWN();
		sendString += "&PM=" + pushSetData.getPM() + "&CV=" + pushSetData.getCV() + "&OB=" + pushSetData.getOB();
		sendString += "&NP=" + pushSetData.getNP() + "&AT=" + pushSetData.getAT();

		Run(requestCode, 20043, sendString, "", connectListener);
	}

	public void updatePushState(int requestCode, int plusOption, int tradeblock, int searchable, String tradeData,
			String talentID, ConnectListener connectListener) {
		// The constructor takes tradeData first, which differs from this method's parameter order.
		PushInfoPost pushInfoPost = new PushInfoPost(tradeData, plusOption, tradeblock, searchable);

		encryptString = AesEncryptMethod.encryptString(gson.toJson(pushInfoPost), ApiAction.getActionString(10009),
				talentID);

		Run(encryptString, requestCode, 10009, connectListener);
	}

	public void updateRead(int requestCode, String userid, String positionids, String companyids,
			ConnectListener connectListener) {
		// Position and company lists are each optional; when both are null or empty, only the user
		// ID goes to action 30015.
		String sendString = "&userID=" + userid;

		if (null != positionids && !positionids.isEmpty()) {
			sendString += "&positionids=" + positionids;
		}

		if (null != companyids && !companyids.isEmpty()) {
			sendString += "&companyids=" + companyids;
		}

		Run(requestCode, 30015, sendString, "", connectListener);
	}

	/**
	 * 修改履歷
	 */
	public void updateResume(int requestCode, UserData userData, ResumeData resumeData,
			ConnectListener connectListener) {
		// Only the GUID of resumeData is used; the request carries nothing but the common prefix.
		String sendString = getResumeNeedData(resumeData.getResumeGuid(), userData);
		Run(requestCode, 30027, sendString, "", connectListener);
	}

	public void updateResumeLinkAttachmentData(int requestCode, String guidNo, String talentID, String amounts,
			LinkAttachmentItem linkAttachmentItem, ConnectListener connectListener) {
		// amounts is sent as the resume GUID and talentID under the key talentNo; setstatus is
		// always "upd".
		String sendString = "&guidNo=" + guidNo;
		String resumeguid = amounts;
		sendString += "&resumeguid=" + resumeguid + "&talentNo=" + talentID + "&setstatus=upd";

		sendString += "&setdata=" + gson.toJson(linkAttachmentItem);

		Run(requestCode, 20205, sendString, "", connectListener);
	}

	/**
	 * 修改履歷名稱
	 */
	public void updateResumeName(int requestCode, String resumeGuid, String resumeName, UserData userData,
			ConnectListener itemListener) {
		StringBuilder sendString = new StringBuilder();
		// The common prefix comes first, with the new name appended after it.
		sendString.append(getResumeNeedData(resumeGuid, userData));
		sendString.append("&resumeName=" + resumeName);

		Run(requestCode, 20062, sendString.toString(), "", itemListener);
	}

	/**
	 * 履歷設成開放或不開放
	 */
	public void updateResumeSwitch(int requestCode, String resumeGuid, boolean resumeOpen, UserData userData,
			ConnectListener itemListener) {
		String sendString = getResumeNeedData(resumeGuid, userData);

		// The boolean is sent as 1 for open and 0 for closed.
		sendString += "&resumeOpen=" + (resumeOpen ? 1 : 0);

		Run(requestCode, 20063, sendString, "", itemListener);

	}

	/**
	 * 開關履歷公開
	 */
	public void updateSearchable(int requestCode, String userid, String searchable, String tradeBlock,
			ConnectListener connectListener) {
		// searchable and tradeBlock are passed as given strings.
		String sendString = "&userid=" + userid + "&searchable=" + searchable;

		sendString += "&tradeBlock=" + tradeBlock;

		Run(requestCode, 20049, sendString, "", connectListener);
	}

	/**
	 * 上傳企業面試履歷檔案
	 */
	public void uploadCompanyInterviewDoc(int requestCode, String companyuserCName, UploadData uploadData,
			ConnectListener connectListener) {
		// Only this Guid value is URL-encoded before it joins the query.
		companyuserCName = Utils.toURLEncoded(companyuserCName);
		final String action = "?action=" + ApiAction.getActionString(10104);
		// The full URL is TalentFileURL, then "?action=" with the action string, then "&Guid=";
		// TalentFileURL must therefore carry no query of its own.
		String url = TalentFileURL + action + "&Guid=" + companyuserCName;

		RunUpload(requestCode, 10104, url, uploadData, connectListener);
	}

	/**
	 * Posts a photo to a fixed endpoint with fbid, userid and password as multipart form fields.
	 */
	public void uploadImage(int requestCode, String fileUrl, String fbid, String userid, String password,
			ConnectListener connectListener) {
		String _Url = "https://api.jobbank.example/mobile/photoUpload.ashx";

		UploadData data = new UploadData();

		HashMap<String, String> boundaryData = new HashMap<String, String>();
		boundaryData.put("fbid", fbid);
		boundaryData.put("userid", userid);

		String passwordStr = "";

		// fbid must be non-null; the password is sent only when fbid is empty and is blank
		// otherwise.
		if (fbid.isEmpty()) {
			passwordStr = password;
		}

		boundaryData.put("password", passwordStr);

		data.setBoundaryData(boundaryData);

		File uploadFile = new File(fileUrl);// 本地文件

		// When the file does not exist, the upload goes with only the form fields, leaving path,
		// size and name unset.
		if (uploadFile.exists()) {
			data.setPath(fileUrl);
			data.setSize(uploadFile.length());

			// The name is the last "/" segment, so "/sdcard/pics/me.jpg" gives "me.jpg"; a path
			// with no slash is used whole.
			String[] allImgPath = fileUrl.split("/");
			int imgIndex = allImgPath.length - 1;

			data.setFileName(allImgPath[imgIndex]);
		}
		RunUpload(requestCode, 20106, _Url, data, connectListener);
	}

	public void uploadPrint(int requestCode, UserData userData, String email, int type, String resume_guid, String url,
			ConnectListener connectListener) {
		this.userData = userData;
		String sendString = "";
		// Type, resume GUID, email and URL are all sent, in this order, to action 50031.
		sendString += "&type=" + type;

		sendString += "&resume_guid=" + resume_guid;

		sendString += "&email=" + email;

		sendString += "&url=" + url;

		RunJobNew(requestCode, 50031, sendString, connectListener);
	}

	// The calls below are made by the app's screens and parsed by JsonStringToObject under their
	// codes; each follows its neighbours: Run for the 20000 and 30000 codes, RunJobNew with the
	// user's token for the 50000 codes, RunUpload for files.

	public static void setFirebaseApiEventListener(FirebaseApiEventListener listener) {
		firebaseApiEventListener = listener;
	}

	public static void setLocationCache(LocationCache cache) {
		locationCache = cache;
	}

	/**
	 * Signs this device out (20001); handleResultHttpData then forgets the user and the token.
	 */
	public void LogoutJob(int requestCode, String deviceID, ConnectListener connectListener) {
		Run(requestCode, 20001, "&deviceid=" + deviceID, "", connectListener);
	}

	/**
	 * Saves a new named match condition; editCustomMatch and editCustomMatchRename change one.
	 */
	public void addCustomMatchRename(int requestCode, String userID, String matchName, String setdata, final ConnectListener connectListener) {
		Run(requestCode, 20138, "&userID=" + userID + "&matchname=" + matchName + "&matchData=" + setdata + "&setstatus=add", "", connectListener);
	}

	public void deleteCustomMatch(int requestCode, String userID, String matchGUID, final ConnectListener connectListener) {
		Run(requestCode, 20137, "&userID=" + userID + "&matchguid=" + matchGUID + "&setstatus=del", "", connectListener);
	}

	/**
	 * Uploads the feedback attachment read from the content URI as fileName plus the extension
	 * (without its dot), with the writer's name.
	 */
	public void addServiceFeedBackData(int requestCode, Uri uri, String name, String fileName, String extension, Context context,
			ConnectListener connectListener) {
		UploadData data = new UploadData();
		HashMap<String, String> boundaryData = new HashMap<>();
		boundaryData.put("name", name);
		data.setBoundaryData(boundaryData);
		data.setmUri(uri);
		data.setContext(context);
		data.setPath("/");
		data.setFileName(fileName + "." + extension);
		RunUpload(requestCode, 20141, UPLOAD_SERVICE_URL, data, connectListener);
	}

	/**
	 * Whether the user's phone and e-mail are confirmed.
	 */
	public void checkConfirmState(int requestCode, String userID, ConnectListener connectListener) {
		Run(requestCode, 20094, "&userID=" + userID, "", connectListener);
	}

	public void confirmMobile(int requestCode, String userID, String mobile, String code, ConnectListener connectListener) {
		Run(requestCode, 20092, "&userID=" + userID + "&mobile=" + mobile + "&code=" + code, "", connectListener);
	}

	public void confirmEmail(int requestCode, String userID, String email, String code, ConnectListener connectListener) {
		Run(requestCode, 20093, "&userID=" + userID + "&email=" + email + "&code=" + code, "", connectListener);
	}

	/**
	 * Whether the user has taken the competency test, for the resume given (it may be empty).
	 */
	public void checkIsPoint(int requestCode, String userID, String guidNo, String talentNo, String resumeGuid,
			ConnectListener connectListener) {
		Run(requestCode, 30016, "&userid=" + userID + "&guidno=" + guidNo + "&talentNo=" + talentNo + "&resumeguid=" + resumeGuid, "",
				connectListener);
	}

	/**
	 * companyIDs and positionIDs may hold several ids joined with commas.
	 */
	public void delCollectCompany(int requestCode, String userID, String companyIDs, ConnectListener connectListener) {
		Run(requestCode, 20024, "&userID=" + userID + "&companyID=" + companyIDs, "", connectListener);
	}

	public void delCollectJobNew(int requestCode, String userID, String positionIDs, ConnectListener connectListener) {
		Run(requestCode, 20123, "&userID=" + userID + "&positionIDs=" + positionIDs, "", connectListener);
	}

	/**
	 * isJob chooses a folder of saved jobs (deljob) or of saved companies (delcorp).
	 */
	public void deleteCollectFolder(int requestCode, String userID, String folderID, boolean isJob, ConnectListener connectListener) {
		Run(requestCode, 20126, "&userID=" + userID + "&setstatus=" + (isJob ? "deljob" : "delcorp") + "&folderid=" + folderID, "",
				connectListener);
	}

	/**
	 * Deletes company notices by mail and company number; unsubscribe also stops the company's
	 * notices. Sent as JSON, like setCompanyNoticeRead.
	 */
	public void deleteCompanyNotice(int requestCode, UserData userData, ArrayList<CompanyMailNo> mailno, boolean unsubscribe,
			ConnectListener connectListener) {
		this.userData = userData;
		HashMap<String, Object> post = new HashMap<>();
		post.put("list", mailno);
		post.put("unsubscribe", unsubscribe);
		RunJobNew(requestCode, 50009, gson.toJson(post), connectListener);
	}

	/**
	 * onos holds the company numbers joined with commas, as setCompanyWatchRead sends them.
	 */
	public void deleteCompanyWatch(int requestCode, UserData userData, String onos, ConnectListener connectListener) {
		this.userData = userData;
		RunJobNew(requestCode, 50014, "&onos=" + onos, connectListener);
	}

	/**
	 * Inner holder for a single device ID value.
	 */
	public class Device {
		public String deviceID;
	}

	/**
	 * Gson mapping for a geocode reply: the results array fills addressComponents and status fills
	 * status; the private constructor keeps it from being created outside ApiManager.
	 */
	public class GET_GPS_ADDRESS {

		@SerializedName("results")
		Address_components[] addressComponents;

		@SerializedName("status")
		String status;

		private GET_GPS_ADDRESS() {
		}
	}
}
