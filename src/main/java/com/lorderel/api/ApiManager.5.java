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
package com.lorderel.api;
import android.os.Build;
import android.text.TextUtils;

import com.lorderel.api.data.ApiAction;
import com.lorderel.api.data.JobData.JobFilterData;
import com.lorderel.api.data.JobData.SearchData;
import com.lorderel.api.data.JobData.SearchDataKt;
import com.lorderel.api.data.JobData.SearchParam;
import com.lorderel.api.data.JobData.UserData;
import com.lorderel.api.data.JobPost.NoticeTabListType;
import com.lorderel.api.data.TalentPost.EmpPost;
import com.lorderel.api.data.TalentPost.EmpSortPost;
import com.lorderel.api.data.TalentPost.EmpUpdateListPost;
import com.lorderel.api.data.TalentPost.FeatureInfoPost;
import com.lorderel.api.data.TalentPost.ForwardLayoutPost;
import com.lorderel.api.data.TalentPost.MailSamplePost;
import com.lorderel.api.data.TalentPost.MatchInfoPost;
import com.lorderel.api.data.TalentPost.MatchListPost;
import com.lorderel.api.data.TalentPost.NoticeMailListPost;
import com.lorderel.api.data.TalentPost.NoticeMailPost;
import com.lorderel.function.connect.AesEncryptMethod;
import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.utils.LogInfo;
import com.google.gson.Gson;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;
import unnamed.CallHelpers;
import unnamed.CommonUtils;
import unnamed.ComposeAndHttpUtils;
import unnamed.DefaultUtils;
import unnamed.StaticHelpers;
import unnamed.TextUtils2;

public class ApiManager {
    /**
     * Log tag used by getJobDataListNew when it logs the outgoing search body.
     */
    private static String TAG = "ApiManager";
    /**
     * Serializer for the post objects whose JSON becomes the plain content of encrypted requests;
     * it is shared by every ApiManager instance because it is static.
     */
    private static Gson gson;
    /**
     * Replaced by getJobDataList, getJobDataListNew, getMemberInfo and getNewResumeList just
     * before they send, so it always holds the user passed to the most recent of those calls.
     */
    private UserData userData;
    /**
     * Used as the pageSize value in getJobListByCompany.
     */
    int DOWNLOAD_MAX_COUNT;
    /**
     * Used as the page size in getMatchLIstByPage and getNoticeTabListByPageNew.
     */
    int SEARCH_JOB_DOWNLOAD_COUNT;
    /**
     * Boxed Long returned by getLoginTime; as an object field it reads as null until something
     * assigns it.
     */
    private Long mLoginTime;
    /**
     * Encrypted payload of the most recent encrypted request; every method that writes it does so
     * right before its Run call, so the value reflects only the last such call on this instance.
     */
    private String encryptString;


    /**
     * Sends a one-field JSON body under request code 10047; for example, eRole 3 gives the content
     * {"eRole":3} before encryption with the caller's token.
     */
    public void getEmpLayoutOutput(int requestID, int eRole, String myToken, ConnectListener connectListener) {
        String strContent = CommonUtils.concatInt(eRole, "{\"eRole\":", "}");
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
        String params = ComposeAndHttpUtils.concatToBuilder("&userId=", userId,
            "&errKey=", errKey,
            "&errPage=").append(errPage).toString();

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
        String params = ComposeAndHttpUtils.concatToBuilder("&fbid=", fbID,
                "&deviceid=", deviceID,
                "&tokenId=")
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
        String params = ComposeAndHttpUtils.concatToBuilder("&googleid=", googleID,
                "&deviceid=", deviceID,
                "&tokenId=")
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
            params = ComposeAndHttpUtils.concatToBuilder("&userID=", userId,
                    "&positionids=", posionids,
                    "&mincount=").append(count).toString();
        Run(id, 30025, params, "", connectListener);
    }

    /**
     * intwayget is an int placed between string parts; for example, userID "a", intwayget 2,
     * strContent "x" gives "&userid=a&intwayget=2&strmethodcontent=x".
     */
    public void getInterimPassword(int id, String userID, int intwayget, String strContent, ConnectListener connectListener)
    {
        String params = StaticHelpers.newBuilderFromParts("&userid=", userID,
            "&intwayget=", intwayget,
            "&strmethodcontent=").append(strContent).toString();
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

        SearchData searchData = SearchDataKt.toSearchData(searchParam);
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
        JSONObject searchDataJSON = SearchDataKt.toJSONObject(searchData);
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
            params = CallHelpers.appendTwoStrings(params, "&type=").append(filterData.getJobTypeCodeListString())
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
        String params = ComposeAndHttpUtils.concatToBuilder("&lineid=", lineID,
            "&deviceid=", deviceID,
            "&tokenId=")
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
        String strContent = CommonUtils.concatInt(eNo, "{\"eNo\":", "}");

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
        String params = ComposeAndHttpUtils.concatToBuilder("&userID=",strAccount,
            "&password=",strPassword,
            "&deviceid=").append(deviceID)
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
        String strContent = CommonUtils.concatInt(mailNo, "{\"MailNo\":", "}");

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
        String params = StaticHelpers.newBuilderFromParts("&userID=", userId,
            "&pageSize=", pagesize,
            "&currentPage=").append(currentPage).toString();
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
        String strContent = CommonUtils.concatInt(SNo, "{\"sNo\":", "}");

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
        String params = DefaultUtils.appendThree(ComposeAndHttpUtils.concatToBuilder("&xpoint=", gpsCenterX, "&ypoint=", gpsCenterY, "&userID="), userID,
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
        String params = ComposeAndHttpUtils.concatToBuilder("&xpoint=", gpsCenterX, "&ypoint=", gpsCenterY, "&userID=")
            .append(userID).append("&resumeguid=").append(getListCategoryString(resumesGuids)).toString();
        Run(id, 20013, params, "", connectListener);
    }

    /**
     * Same coordinate prefix as the other map calls, with type and jobCategory added, under code
     * 20012.
     */
    public void getMapJobListByWorkType(int id, String gpsCenterX, String gpsCenterY, String mapWorkType, String jobCategory,
                                        ConnectListener connectListener) {
        String params = DefaultUtils.appendThree(ComposeAndHttpUtils.concatToBuilder("&xpoint=", gpsCenterX, "&ypoint=", gpsCenterY, "&type="), mapWorkType,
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
        String params = StaticHelpers.newBuilderFromParts("&userid=", userId,
            "&jobCategoryID=", jobCatlogId,
            "&resumeguid=").append(resumeGuid)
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
        String params = ComposeAndHttpUtils.concatToBuilder("&userID=", userId,
            "&resumeguid=", resumeGuid,
            "&pageSize=").append(20)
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
            params = ComposeAndHttpUtils.concatFive("&userID=", userID,
            "&resumeguid=", resumeGuid,
            "&dataType=1");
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


}
