/*
 * Reads a JSON response string into a typed object chosen by a numeric code, and wraps the outcome
 * in a DataInfo holding the object and a success flag. The single method runs one switch over the
 * code. Most branches hand the whole string to the shared static Gson field. Some ask for an array
 * or an ArrayList of the type, and two rework the text before Gson sees it: 20109 pulls out a
 * nested array, and 20214 unwraps a quoted object. Any exception in any branch is caught in one
 * place, which leaves rtnData null and clears isParsered. Callers must cast rtnData to exactly the
 * type their code selects.
 */
package com.lorderel.api;
import com.lorderel.api.data.JobData.ActionData;
import com.lorderel.api.data.JobData.ActivityTaskSignUpData;
import com.lorderel.api.data.JobData.AllMatchConditionTypeData;
import com.lorderel.api.data.JobData.AllResumeMenuTypeData;
import com.lorderel.api.data.JobData.AllSearchConditionTypeData;
import com.lorderel.api.data.JobData.AppSettingData;
import com.lorderel.api.data.JobData.ApplyRecordListData;
import com.lorderel.api.data.JobData.AuthData;
import com.lorderel.api.data.JobData.AutobiographyData;
import com.lorderel.api.data.JobData.BannerData;
import com.lorderel.api.data.JobData.BaseResumeResult;
import com.lorderel.api.data.JobData.BaseStatusResult;
import com.lorderel.api.data.JobData.BasicInfoData;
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
import com.lorderel.api.data.JobData.ResumePlusEdition;
import com.lorderel.api.data.JobData.ResumePreviewData;
import com.lorderel.api.data.JobData.ResumePrintLogData;
import com.lorderel.api.data.JobData.ResumePrintResultData;
import com.lorderel.api.data.JobData.ResumeResponse;
import com.lorderel.api.data.JobData.ResumeStatusResult;
import com.lorderel.api.data.JobData.ResumeStep;
import com.lorderel.api.data.JobData.ResumeUpdateResult;
import com.lorderel.api.data.JobData.SchoolKeyWordData;
import com.lorderel.api.data.JobData.SearchableDataNew;
import com.lorderel.api.data.JobData.SimilarJobListData;
import com.lorderel.api.data.JobData.SpecialActivityData;
import com.lorderel.api.data.JobData.SpeechData;
import com.lorderel.api.data.JobData.StatusResult;
import com.lorderel.api.data.JobData.SubjectsData;
import com.lorderel.api.data.JobData.SubmitData;
import com.lorderel.api.data.JobData.TalentData;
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
import com.lorderel.api.data.JobPost.SearchCompanyItemType;
import com.lorderel.api.data.JobPost.SearchItemArray;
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
import com.lorderel.api.data.TalentPost.ActiveEmpOutput;
import com.lorderel.api.data.TalentPost.ActiveResumeOutput;
import com.lorderel.api.data.TalentPost.AddressBookListOutput;
import com.lorderel.api.data.TalentPost.BaseOutput;
import com.lorderel.api.data.TalentPost.BasicMessage;
import com.lorderel.api.data.TalentPost.CheckTaxIDOutput;
import com.lorderel.api.data.TalentPost.CompanyLayoutOutput;
import com.lorderel.api.data.TalentPost.DeleteTagResumeOutput;
import com.lorderel.api.data.TalentPost.EmpDutyOutput;
import com.lorderel.api.data.TalentPost.EmpListOutput;
import com.lorderel.api.data.TalentPost.EmpUpdateOutput;
import com.lorderel.api.data.TalentPost.ForwardLayoutOutput;
import com.lorderel.api.data.TalentPost.GetFileListOutput;
import com.lorderel.api.data.TalentPost.GroupListOutput;
import com.lorderel.api.data.TalentPost.LoadCompanyDataOutput;
import com.lorderel.api.data.TalentPost.LoadMailSampleOutput;
import com.lorderel.api.data.TalentPost.MailSampleLayoutOutput;
import com.lorderel.api.data.TalentPost.MailSampleOutput;
import com.lorderel.api.data.TalentPost.MatchEmpOutput;
import com.lorderel.api.data.TalentPost.MatchResultOutput;
import com.lorderel.api.data.TalentPost.NoticeMailInfo;
import com.lorderel.api.data.TalentPost.NoticeMailList;
import com.lorderel.api.data.TalentPost.NoticeMailOutput;
import com.lorderel.api.data.TalentPost.PushInfoOutput;
import com.lorderel.api.data.TalentPost.ResumeDetail;
import com.lorderel.api.data.TalentPost.SearchLayoutOutput;
import com.lorderel.api.data.TalentPost.SearchOptOutput;
import com.lorderel.api.data.TalentPost.SearchResultOutput;
import com.lorderel.api.data.TalentPost.ServiceInfoOutput;
import com.lorderel.api.data.TalentPost.SimilarResumeSimpleOutput;
import com.lorderel.api.data.TalentPost.TagListOutput;
import com.lorderel.api.data.TalentPost.TagResumeOutput;
import com.lorderel.api.data.TalentPost.VersionInfo;
import com.lorderel.api.data.TalentPost.VipStatusOutput;
import com.lorderel.api.data.geocode.Address_components;
import com.lorderel.api.data.geocode.GeoResult;
import com.lorderel.api.data.geocode.LatLngInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

// Turns a raw JSON response string into a typed data object, choosing the target type by response code.
public class ApiManager {
    /**
     * Static, so every instance and every branch shares it. Each branch calls it directly, so it
     * must hold a Gson instance before JsonStringToObject runs. If a call on it fails, the failure
     * only shows up as isParsered false on the returned DataInfo.
     */
    private static Gson gson;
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
}
