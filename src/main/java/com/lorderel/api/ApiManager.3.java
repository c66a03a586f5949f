package com.lorderel.api;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.lorderel.api.data.ApiAction;
import com.lorderel.api.data.JobData.JobListData;
import com.lorderel.api.data.JobData.Token;
import com.lorderel.api.data.JobData.UserData;
import com.lorderel.api.data.TalentPost.BaseOutput;
import com.lorderel.api.data.UploadData;
import com.lorderel.function.connect.AesEncryptMethod;
import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ContentType;
import com.lorderel.function.connect.HttpConnect;
import com.lorderel.function.connect.ProgressListener;
import com.lorderel.function.connect.ResultHttpData;
import com.lorderel.function.utils.LogInfo;
import com.lorderel.function.utils.Utils;
import com.lorderel.interaction.FirebaseApiEventListener;
import com.lorderel.newapi.core.LocationCache;
import com.lorderel.newapi.core.LocationSnapshot;
import com.lorderel.newapi.core.ParamsAgentUtil;
import com.google.gson.Gson;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;

import unnamed.ApiResultRouter;
import unnamed.ApiResultListener;

public class ApiManager {

    // 取得 API 固定資料
    private static String TalentApiURL;
    private static String TalentFileURL;
    private static String JobApiURL;
    private static String AppApiURL;
    private static String JobApiUrl;
    private static String JobVersionURL;
    private static String NineStarApiURL;
    private static String TAG = "ApiManager";
    private static boolean isDebug;
    private static boolean isTest = false;
    private static ApiManager connectManager;
    private static FirebaseApiEventListener firebaseApiEventListener;
    private static Gson gson;
    private static LocationCache locationCache;
    private int bodyType;
    private int ApiType = 0; // 1:JOB , 2:其他,預設是0
    private UserData userData;  // 存使用者資料
    private Token tokenData;  // 存token資料
    private UploadData uploadData; // 存上傳檔案等資料
    private ConnectListener mGetTokenListener;

    public class DataInfo {
        public Object rtnData;
        public boolean isParsered = true;

        public DataInfo(int i) {
            this();
        }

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

    private static String JobSpecialApiURL;  // 特殊活動API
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
            int postJsonContentType = (ApiActionCode != 50009 && ApiActionCode != 50018 && ApiActionCode != 50027) ? ContentType.CT_JOB_JOB_NEW_POST : ContentType.CT_JSON_NEW_POST;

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
        manager.onRunUploadResult(ConnectStyle, ApiActionCode, connectListener, result);
    }

    public static void callRunTalentUploadResult(ApiManager manager, int ConnectStyle, int ApiActionCode, ConnectListener connectListener, ResultHttpData result) {
        manager.onRunTalentUploadResult(ConnectStyle, ApiActionCode, connectListener, result);
    }

    public static void callAutoLoginResult(int ConnectStyle, int ApiActionCode, ApiManager manager, ConnectListener connectListener, ResultHttpData result, String data) {
        manager.onAutoLoginResult(ConnectStyle, ApiActionCode, data, connectListener, result);
    }

    public static void callRunJobNewResult(int ConnectStyle, int ApiActionCode, ApiManager manager, ConnectListener connectListener, ResultHttpData result, String data) {
        manager.onRunJobNewResult(ConnectStyle, ApiActionCode, data, connectListener, result);
    }

    public static void callRunGoogleResult(ApiManager manager, int ConnectStyle, int ApiActionCode, ConnectListener connectListener, ResultHttpData result) {
        manager.onRunGoogleResult(ConnectStyle, ApiActionCode, connectListener, result);
    }

    public static void callRunNewJobResult(ApiManager manager, int ConnectStyle, int ApiActionCode, ConnectListener connectListener, ResultHttpData result) {
        manager.onRunNewJobResult(ConnectStyle, ApiActionCode, connectListener, result);
    }

    public static void callRunJobUploadResult(ApiManager manager, int ConnectStyle, int ApiActionCode, ConnectListener connectListener, ResultHttpData result) {
        manager.onRunJobUploadResult(ConnectStyle, ApiActionCode, connectListener, result);
    }

    public static void callRunJobNewResponse(int ConnectStyle, int ApiActionCode, ApiManager manager, ConnectListener connectListener, ResultHttpData result, String data) {
        manager.onRunJobNewResponse(ConnectStyle, ApiActionCode, data, connectListener, result);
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
                            userData.getMobilePhone() != null ? userData.getMobilePhone() : "",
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
}
