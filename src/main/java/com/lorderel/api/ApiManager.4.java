/*
 * Builds and sends the app's server requests, with one public method per remote action, and each
 * method hands its result back through a ConnectListener. Most methods use one of two request
 * styles. Encrypted calls build a JSON payload, either from a Post object through Gson or by
 * joining strings. They encrypt it with AesEncryptMethod, using ApiAction.getActionString(code)
 * and the device token, and then pass the ciphertext and the same code to Run. Plain calls pass a
 * "&key=value" fragment to a Run overload instead. A few calls go through RunJobNew after storing
 * the caller's UserData in a shared field, and two use RunUpload or RunGoogle.
 */
package com.lorderel.api;
import android.os.Build;

import com.lorderel.api.data.ApiAction;
import com.lorderel.api.data.JobData.SearchData;
import com.lorderel.api.data.JobData.UserData;
import com.lorderel.api.data.TalentPost.ActiveResumePost;
import com.lorderel.api.data.TalentPost.AddressBookListPost;
import com.lorderel.api.data.TalentPost.BlockListPost;
import com.lorderel.api.data.TalentPost.ChatLogPost;
import com.lorderel.api.data.TalentPost.ChatLogUpdatePost;
import com.lorderel.api.data.TalentPost.ComplainListPost;
import com.lorderel.api.data.TalentPost.DeleteeChatPost;
import com.lorderel.api.data.TalentPost.DutyNoListPost;
import com.lorderel.api.data.TalentPost.EditMailSamplePost;
import com.lorderel.api.data.TalentPost.EmpDutyKeyWordPost;
import com.lorderel.api.data.TalentPost.EmpUpdateInfoPost;
import com.lorderel.api.data.TalentPost.ForwardResumePost;
import com.lorderel.api.data.TalentPost.GetFileListPost;
import com.lorderel.api.data.UploadData;
import com.lorderel.function.connect.AesEncryptMethod;
import com.lorderel.function.connect.ConnectListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.core.qualifier.QualifierKt;
import org.koin.java.KoinJavaComponent;

/**
 * Beyond the two overwritten fields, the class keeps no per-request state. Callers tell responses
 * apart by the requestCode they pass in, and every method forwards it unchanged to the runner it
 * uses.
 */
public class ApiManager {

    /**
     * Base of the version-check address. getAppVersion appends the seed and an optional platform
     * to it and hands the whole string to RunGoogle as a complete URL.
     */
    private static String JobVersionURL;
    /**
     * Shared serializer that turns each Post object into the JSON text that is then encrypted.
     */
    private static Gson gson;
    /**
     * Chooses between the two action codes in getCompaign.
     */
    private static boolean isTest;
    /**
     * Assigned from the caller's argument just before each RunJobNew call, so it holds the user of
     * the most recent RunJobNew-based request.
     */
    private UserData userData;
    /**
     * Sent as pageSize together with currentPage=1 by the collect and deliver list queries, so
     * each of those requests asks for one first page of at most this many entries.
     */
    int DOWNLOAD_MAX_COUNT;
    /**
     * Ciphertext of the latest encrypted request. Each encrypted method overwrites it and passes
     * it straight to Run on the next line.
     */
    private String encryptString;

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

}
