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
package com.lorderel.api;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.lorderel.api.data.ApiAction;
import com.lorderel.api.data.JobData.AnswersArray;
import com.lorderel.api.data.JobData.AutobiographyData;
import com.lorderel.api.data.JobData.BasicInfoDataWrite;
import com.lorderel.api.data.JobData.CompanyMailNo;
import com.lorderel.api.data.JobData.CustomResumeData;
import com.lorderel.api.data.JobData.EducationData;
import com.lorderel.api.data.JobData.FileData;
import com.lorderel.api.data.JobData.JobConditionsData;
import com.lorderel.api.data.JobData.LinkAttachmentItem;
import com.lorderel.api.data.JobData.PushSetData;
import com.lorderel.api.data.JobData.ResumeData;
import com.lorderel.api.data.JobData.ResumeNewData;
import com.lorderel.api.data.JobData.ResumeSetPlusEdition;
import com.lorderel.api.data.JobData.TalentData;
import com.lorderel.api.data.JobData.UserData;
import com.lorderel.api.data.JobData.WorkExperienceData;
import com.lorderel.api.data.JobPost.CompanyNoticeReadPost;
import com.lorderel.api.data.TalentPost.BookDataEditPost;
import com.lorderel.api.data.TalentPost.EmpBatchPost;
import com.lorderel.api.data.TalentPost.EmpInfoPost;
import com.lorderel.api.data.TalentPost.EmpUpdateInfoPost;
import com.lorderel.api.data.TalentPost.MsgInfoPost;
import com.lorderel.api.data.TalentPost.PushInfoPost;
import com.lorderel.api.data.TalentPost.SendNoticeMailPost;
import com.lorderel.api.data.TalentPost.VipSchedulePost;
import com.lorderel.api.data.UploadData;
import com.lorderel.api.data.geocode.Address_components;
import com.lorderel.function.connect.AesEncryptMethod;
import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.utils.Utils;
import com.lorderel.newapi.element.ViewRecordReadStatus;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiManager {
	/**
	 * Base URL for the talent file endpoint; only uploadCompanyInterviewDoc reads it, appending
	 * its own "?action=" query.
	 */
	private static String TalentFileURL;
	/**
	 * One serializer shared by every instance; it turns post objects, lists and resume sections
	 * into JSON text.
	 */
	private static Gson gson;

	/**
	 * Holds the ciphertext of the most recent encrypted request; each encrypted method overwrites
	 * it just before passing it to Run.
	 */
	private String encryptString;
	/**
	 * Written only through setAutoLoginGuid; nothing in the methods here reads it.
	 */
	private String autoLoginGuid;// UUID
	/**
	 * Boxed, so it stays null until setLoginTime is called.
	 */
	private Long mLoginTime;
	/**
	 * The user passed to the latest RunJobNew-style call; every such method assigns it before
	 * dispatching.
	 */
	private UserData userData;

	private ConnectListener mNeedLogoutListener;// 被登出
	private ConnectListener mAutoLoginListener;// 自動登入
	private ConnectListener mGetTokenListener;// 取得JobToken

	/**
	 * Result holder with an untyped payload in rtnData; it is an inner class with a private
	 * constructor, so only ApiManager code can create one, and every new one starts with
	 * isParsered true.
	 */
	public class DataInfo {
		public boolean isParsered;
		public Object rtnData;

		private DataInfo() {
			isParsered = true;
		}

	}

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
