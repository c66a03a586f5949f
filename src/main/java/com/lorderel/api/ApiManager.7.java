package com.lorderel.api;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.lorderel.api.data.ApiAction;
import com.lorderel.api.data.JobData.UserData;
import com.lorderel.api.data.JobPost.MailReplyPost;
import com.lorderel.api.data.JobPost.PersonalSearchParamData;
import com.lorderel.api.data.JobPost.dataSet.PhoneInfo;
import com.lorderel.api.data.JobPost.dataSet.SharedDataSet;
import com.lorderel.api.data.JobPost.dataSet.UserDataSet;
import com.lorderel.api.data.TalentPost.AccountVerifyPost;
import com.lorderel.api.data.TalentPost.BookDataPost;
import com.lorderel.api.data.TalentPost.CheckTaxIDPost;
import com.lorderel.api.data.TalentPost.ContactUsPost;
import com.lorderel.api.data.TalentPost.EmpCityPosPost;
import com.lorderel.api.data.TalentPost.FolderPageInfo;
import com.lorderel.api.data.TalentPost.ReNameFolderInfo;
import com.lorderel.api.data.TalentPost.ReadedVisitPost;
import com.lorderel.api.data.TalentPost.SaveCompanyDataPost;
import com.lorderel.api.data.TalentPost.SaveEmpSortPost;
import com.lorderel.api.data.TalentPost.SaveOptData;
import com.lorderel.api.data.TalentPost.SaveVerifyPost;
import com.lorderel.api.data.TalentPost.SearchDetailPost2;
import com.lorderel.api.data.TalentPost.SearchOptInfo;
import com.lorderel.api.data.TalentPost.VipScheduleLogPost;
import com.lorderel.api.data.TalentPost.VisitInfoPost;
import com.lorderel.api.data.TalentPost.VisitListPost;
import com.lorderel.api.data.UploadData;
import com.lorderel.function.connect.AesEncryptMethod;
import com.lorderel.function.connect.ConnectListener;
import com.lorderel.newapi.core.ParamsAgentUtil;
import com.google.gson.Gson;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiManager {
    private static Gson gson;
    private String encryptString;
    private UserData userData;
    int SEARCH_JOB_DOWNLOAD_COUNT;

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

}
