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

import com.lorderel.api.data.ApiAction;
import com.lorderel.api.data.JobData.SearchData;
import com.lorderel.api.data.JobData.Token;
import com.lorderel.api.data.JobData.UserData;
import com.lorderel.api.data.JobPost.NoticeTabListType;
import com.lorderel.api.data.TalentPost.LoginDataPost;
import com.lorderel.api.data.UploadData;
import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ContentType;
import com.lorderel.function.connect.HttpConnect;
import com.lorderel.function.connect.ResultHttpData;
import com.lorderel.function.utils.LogInfo;
import com.lorderel.interaction.FirebaseApiEventListener;
import com.lorderel.newapi.core.ApiHeadersProvider;
import com.lorderel.newapi.core.LocationCache;
import com.lorderel.newapi.core.ParamsAgentUtil;
import com.lorderel.newapi.element.ViewRecordReadStatus;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;

import unnamed.ApiResultListener;
import unnamed.ApiResultRouter;
import unnamed.CommonUtils;
import unnamed.TextUtils2;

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

    /**
     * Posts to JobApiUrl plus the path ApiAction maps the action to, adds the common
     * agent/platform/version fields, attaches the current user's token if one parses, then starts
     * the task.
     */
    private void RunJobNew(int tag, int action, String request_addr, ConnectListener listener, Boolean isParallel) {
        ApiType = API_TYPE_JOB;

        String actionString = ApiAction.getActionString(action);

        // these actions send a JSON body, the others a form body
        int contentTypeInt = action != 50009 && action != 50018 && action != 50020 && action != 50027
                && action != 50028 && action != 50029
                ? ContentType.CT_JOB_JOB_NEW_POST : ContentType.CT_JSON_NEW_POST;

        // The common fields are appended to every body, e.g. "&id=7" becomes
        // "&id=7&agent=...&platform=16&app_version=...&track_1111_agent=...".
        String body = request_addr + "&agent=" + ParamsAgentUtil.INSTANCE.getAgent()
                + "&platform=16"
                + "&app_version=" + (String) KoinJavaComponent.get(String.class, QualifierKt.named("AppVersion"))
                + "&track_1111_agent=" + ApiHeadersProvider.Companion.getAgentParams();

        HttpConnect connect = new HttpConnect(CommonUtils.u(new StringBuilder(), JobApiUrl, actionString), body,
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
        }

        if (uploadData != null) {
            // The upload is kept in the uploadData field for later use by this instance.
            this.uploadData = uploadData;
            // Multipart upload content type, result listener built with 8 as its final argument.
            HttpConnect connect = new HttpConnect(CommonUtils.u(new StringBuilder(), JobApiUrl, actionString), request_addr,
                    new ApiResultListener(ApiManager.this, tag, action, request_addr, listener, 8), uploadData, tag,
                    ContentType.CT_JOB_JOB_NEW_UPLOADFILE, null);
            if (tokenData != null && tokenData.getResult() != null && tokenData.getResult().getAccess_token() != null) {
                connect.setHeader(bodyType, tokenData.getResult().getAccess_token());
                bodyType = 0;
            }
            connect.execute();
        } else {
            // Form-post path; the listener's final argument here is 9.
            HttpConnect connect = new HttpConnect(CommonUtils.u(new StringBuilder(), JobApiUrl, actionString), request_addr,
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


}
