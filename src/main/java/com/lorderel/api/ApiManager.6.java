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
package com.lorderel.api;

import com.lorderel.api.data.ApiAction;
import com.lorderel.api.data.JobData.SearchData;
import com.lorderel.api.data.JobData.SpeechSearchData;
import com.lorderel.api.data.JobData.UserData;
import com.lorderel.api.data.TalentPost.QuantityListPost;
import com.lorderel.api.data.TalentPost.RegisterPost;
import com.lorderel.api.data.TalentPost.SaveEmpPostData;
import com.lorderel.api.data.TalentPost.SearchDetailPost;
import com.lorderel.api.data.TalentPost.SearchInfo;
import com.lorderel.api.data.TalentPost.SearchNoInfo;
import com.lorderel.api.data.TalentPost.SimilarResumePost;
import com.lorderel.api.data.TalentPost.SimilarResumeSimplePost;
import com.lorderel.function.connect.AesEncryptMethod;
import com.lorderel.function.connect.ConnectListener;
import com.google.gson.Gson;
import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class holds only two instance fields and no constructor logic; every public method builds
 * its payload from its own arguments and finishes by calling a Run variant, so methods can be
 * called in any order.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
// api 管理者
public class ApiManager {
    // Static, so one Gson instance is shared by every ApiManager; all methods that serialize a
    // post object (SimilarResumePost, SearchInfo, RegisterPost and others) go through it, and the
    // JSON field names come from those classes.
    private static Gson gson;
    // Only getSimilarJob and getResumePrintLog assign this, each just before calling RunJobNew, so
    // it always holds the UserData from the latest of those two calls.
    private UserData userData;
    // Overwritten by every encrypted request just before Run, so it holds the ciphertext of the
    // most recent encrypted call on this instance; overlapping calls leave the later payload here.
    private String encryptString;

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
        String data = "{\"tCodeTable\":\"" + tCodeTable + "\",\"eRole\":\"" + eRole + " \"}";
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
}
