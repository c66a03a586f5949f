/*
 * Builds field-by-field copies of resume sections (autobiography, basic info, job conditions,
 * education, work experience and talent), so callers get new section objects rather than the ones
 * they passed in. Each public copy method creates a fresh object and passes each listed getter's
 * value to the matching setter. Nested lists go through private helpers that loop over the source
 * list and add a newly built element for each entry to a new ArrayList, keeping the source order.
 * Two set methods instead overwrite an existing target object in place. getInstance() hands out
 * one lazily created shared instance.
 */
package dorvovia.app1111.view.newResume.data;

import com.lorderel.api.data.JobData.AutobiographyData;
import com.lorderel.api.data.JobData.BasicInfoData;
import com.lorderel.api.data.JobData.EducationData;
import com.lorderel.api.data.JobData.JobConditionsData;
import com.lorderel.api.data.JobData.ReferenceData;
import com.lorderel.api.data.JobData.TalentData;
import com.lorderel.api.data.JobData.WorkExperienceData;
import com.lorderel.api.data.JobPost.DialectInfo;
import com.lorderel.api.data.JobPost.EducationInfo;
import com.lorderel.api.data.JobPost.ExtraExpInfo;
import com.lorderel.api.data.JobPost.LanguageInfo;
import com.lorderel.api.data.JobPost.WorkDetailInfo;

import java.util.ArrayList;

public class CopyData {

    /**
     * Backing field for getInstance(); it stays null until the first call and is never reset
     * afterward.
     */
    private static CopyData copyData;

    // 複製推薦人資料清單
    private ArrayList<ReferenceData> copyReferenceDataList(ArrayList<ReferenceData> detail1Propose) {
        // Builds a new list with one fresh ReferenceData per source entry, in the same order,
        // carrying over name, organ, title, tel, email and mobile. An empty source gives an empty
        // list, and a null list throws NullPointerException when the loop starts.
        ArrayList<ReferenceData> newList = new ArrayList<>();
        for (ReferenceData referenceData : detail1Propose) {
            ReferenceData newRefData = new ReferenceData();
            newRefData.setProposeName(referenceData.getProposeName());
            newRefData.setProposeOrgan(referenceData.getProposeOrgan());
            newRefData.setProposeTitle(referenceData.getProposeTitle());
            newRefData.setProposeTel(referenceData.getProposeTel());
            newRefData.setProposeEmail(referenceData.getProposeEmail());
            newRefData.setProposeMobile(referenceData.getProposeMobile());
            newList.add(newRefData);
        }
        return newList;
    }

    /**
     * Creates the instance on the first call only; every later call returns that same object, and
     * the instance holds no state of its own.
     */
    public static CopyData getInstance() {
        if (copyData == null) {
            copyData = new CopyData();
        }
        return copyData;
    }

    /**
     * 複製自傳資料
     */
    public AutobiographyData copyAutobiographyData(AutobiographyData data) {
        // Both autobiography texts are passed across as the getters return them. The referee list
        // is rebuilt by copyReferenceDataList, so each referee in the copy is a new ReferenceData
        // object. Because the loop runs over the list directly, the source's referee list must not
        // be null.
        AutobiographyData newData = new AutobiographyData();
        newData.setAutobiography(data.getAutobiography());
        newData.setAutobiographyENG(data.getAutobiographyENG());
        newData.setDetail1Propose(copyReferenceDataList(data.getDetail1Propose()));
        return newData;
    }

    /**
     * 複製履歷基本資料
     */
    public BasicInfoData copyBasicInfo(BasicInfoData basicInfoData) {
        // No null check is made here, so a null basicInfoData throws NullPointerException at the
        // first getter. Each coded value is copied together with its N-suffixed partner, for
        // example sex with sexN and city with cityN, so both fields of a pair come from the same
        // source.
        BasicInfoData newData = new BasicInfoData();
        newData.setNationality(basicInfoData.getNationality());
        newData.setSex(basicInfoData.getSex());
        newData.setName(basicInfoData.getName());
        newData.setNameMsg(basicInfoData.getNameMsg());
        newData.setBirthMsg(basicInfoData.getBirthMsg());
        newData.setBirth(basicInfoData.getBirth());
        newData.setBirthCanEdit(basicInfoData.isBirthCanEdit());
        newData.setMyHeight(basicInfoData.getMyHeight());
        newData.setMyWeight(basicInfoData.getMyWeight());
        newData.setMyBlood(basicInfoData.getMyBlood());
        newData.setMarriage(basicInfoData.getMarriage());
        newData.setMilitary(basicInfoData.getMilitary());
        newData.setMilitary_date(basicInfoData.getMilitary_date());
        newData.setCharacter(basicInfoData.getCharacter());
        newData.setTelHome(basicInfoData.getTelHome());
        newData.setMobile(basicInfoData.getMobile());
        newData.setOtherContactInfo(basicInfoData.getOtherContactInfo());
        newData.setEmail(basicInfoData.getEmail());
        newData.setCity(basicInfoData.getCity());
        newData.setAddress(basicInfoData.getAddress());
        newData.setCarLisence(basicInfoData.getCarLisence());
        newData.setCar(basicInfoData.getCar());
        newData.setTimeCall(basicInfoData.getTimeCall());
        newData.setDisabledType(basicInfoData.getDisabledType());
        newData.setDisabledAids(basicInfoData.getDisabledAids());
        newData.setDisabledAidsNote(basicInfoData.getDisabledAidsNote());
        newData.setAborigine(basicInfoData.getAborigine());
        newData.setAborigineNote(basicInfoData.getAborigineNote());
        newData.setNationalityN(basicInfoData.getNationalityN());
        newData.setSexN(basicInfoData.getSexN());
        newData.setMyBloodN(basicInfoData.getMyBloodN());
        newData.setMarriageN(basicInfoData.getMarriageN());
        newData.setMilitaryN(basicInfoData.getMilitaryN());
        newData.setCharacterN(basicInfoData.getCharacterN());
        newData.setCityN(basicInfoData.getCityN());
        newData.setCarLisenceN(basicInfoData.getCarLisenceN());
        newData.setCarN(basicInfoData.getCarN());
        newData.setDisabledTypeN(basicInfoData.getDisabledTypeN());
        newData.setDisabledAidsN(basicInfoData.getDisabledAidsN());
        newData.setAborigineN(basicInfoData.getAborigineN());

        // The mobile and email validity flags are carried over along with the values, so the copy
        // reports the same validity state as its source.
        newData.setMobileValid(basicInfoData.isMobileValid());
        newData.setEmailValid(basicInfoData.isEmailValid());

        return newData;
    }

    /**
     * 複製求職條件資料
     */
    public JobConditionsData copyConditionsData(JobConditionsData conditionsData) {
        JobConditionsData newData = new JobConditionsData();
        // Unlike the other copy methods, a null source returns an empty JobConditionsData instead
        // of throwing, so callers always get a non-null object back.
        if (conditionsData == null) return newData;

        newData.setRole(conditionsData.getRole());
        newData.setRoleN(conditionsData.getRoleN());
        newData.setJobType(conditionsData.getJobType());
        newData.setJobTypeN(conditionsData.getJobTypeN());
        newData.setRName(conditionsData.getRName());
        newData.setMnd(conditionsData.getMnd());
        newData.setMndN(conditionsData.getMndN());
        newData.setSalaryType(conditionsData.getSalaryType());
        newData.setSalaryTypeN(conditionsData.getSalaryTypeN());
        newData.setSalary0(conditionsData.getSalary0());
        newData.setSalary1(conditionsData.getSalary1());
        newData.setWorktime(conditionsData.getWorktime());
        newData.setWorktimeN(conditionsData.getWorktimeN());
        newData.setExpire(conditionsData.getExpire());
        newData.setPosition0(conditionsData.getPosition0());
        newData.setPosition0_des(conditionsData.getPosition0_des());
        newData.setTrade(conditionsData.getTrade());
        newData.setTradeN(conditionsData.getTradeN());
        newData.setDuty(conditionsData.getDuty());
        newData.setDutyN(conditionsData.getDutyN());
        newData.setCity(conditionsData.getCity());
        newData.setCityN(conditionsData.getCityN());
        newData.setVacation(conditionsData.getVacation());
        newData.setVacationN(conditionsData.getVacationN());
        newData.setHireToOnboard(conditionsData.getHireToOnboard());
        newData.setDispatch(conditionsData.getDispatch());
        newData.setDispatchN(conditionsData.getDispatchN());
        newData.setFastOnJob(conditionsData.getFastOnJob());
        return newData;
    }

    /**
     * 複製學歷資料
     */
    public EducationData copyEducationData(EducationData educationData) {
        // Education entries and extra experiences are rebuilt through the list helpers, while
        // practice and practiceN are passed across as returned. Neither list may be null, because
        // each helper loops over its list directly.
        EducationData newData = new EducationData();
        newData.setDetailEducation(copyEducationInfoList(educationData.getDetailEducation()));
        newData.setDetailExtraExp(copyExtraExpInfoList(educationData.getDetailExtraExp()));
        newData.setPractice(educationData.getPractice());
        newData.setPracticeN(educationData.getPracticeN());
        return newData;
    }

    /**
     * 複製單筆學歷
     */
    public EducationInfo copyEducationInfo(EducationInfo eduData) {
        EducationInfo newData = new EducationInfo();
        // A null entry is not skipped; it produces an empty EducationInfo instead. As a result,
        // copyEducationInfoList keeps the same size and positions as its source: [A, null, B]
        // gives three entries, with the middle one empty.
        if (eduData != null) {
            newData.setEducationDistrict(eduData.getEducationDistrict());
            newData.setEducation(eduData.getEducation());
            newData.setEducationUp(eduData.getEducationUp());
            newData.setEducation_sdate(eduData.getEducation_sdate());
            newData.setEducation_edate(eduData.getEducation_edate());
            newData.setEducationSystem(eduData.getEducationSystem());
            newData.setEducationNote(eduData.getEducationNote());
            newData.setSchool(eduData.getSchool());
            newData.setMajor(eduData.getMajor());
            newData.setMajorDes(eduData.getMajorDes());
            newData.setEducationDistrictN(eduData.getEducationDistrictN());
            newData.setEducationN(eduData.getEducationN());
            newData.setEducationUpN(eduData.getEducationUpN());
            newData.setEducationSystemN(eduData.getEducationSystemN());
            newData.setMajorN(eduData.getMajorN());
            newData.setSchoolEmail(eduData.getSchoolEmail());
        }
        return newData;
    }

    /**
     * 將學歷資料複製到既有物件
     */
    public void setEducationInfo(EducationInfo newData, EducationInfo eduData) {
        // Writes into newData in place, so anything already holding that object sees the new
        // values. Unlike copyEducationInfo, this method does not check eduData for null.
        newData.setEducationDistrict(eduData.getEducationDistrict());
        newData.setEducation(eduData.getEducation());
        newData.setEducationUp(eduData.getEducationUp());
        newData.setEducation_sdate(eduData.getEducation_sdate());
        newData.setEducation_edate(eduData.getEducation_edate());
        newData.setEducationSystem(eduData.getEducationSystem());
        newData.setEducationNote(eduData.getEducationNote());
        newData.setSchool(eduData.getSchool());
        newData.setMajor(eduData.getMajor());
        newData.setMajorDes(eduData.getMajorDes());
        newData.setEducationDistrictN(eduData.getEducationDistrictN());
        newData.setEducationN(eduData.getEducationN());
        newData.setEducationUpN(eduData.getEducationUpN());
        newData.setEducationSystemN(eduData.getEducationSystemN());
        newData.setMajorN(eduData.getMajorN());
        newData.setSchoolEmail(eduData.getSchoolEmail());

    }

    private ArrayList<EducationInfo> copyEducationInfoList(ArrayList<EducationInfo> list) {
        // Each element goes through copyEducationInfo, so null elements become empty objects,
        // while a null list throws NullPointerException.
        ArrayList<EducationInfo> newList = new ArrayList<>();
        for (EducationInfo data : list) {
            EducationInfo newData = copyEducationInfo(data);
            newList.add(newData);
        }
        return newList;
    }

    /**
     * 複製工作經歷
     */
    public WorkExperienceData copyWorkExperienceData(WorkExperienceData source) {
        // Experience and experienceN are passed across as returned, and the company list is
        // rebuilt by copyWorkDetailInfoList. A null source, or a null company list, throws
        // NullPointerException.
        WorkExperienceData newData = new WorkExperienceData();
        newData.setExperience(source.getExperience());
        newData.setExperienceN(source.getExperienceN());
        newData.setDetailCorpList(copyWorkDetailInfoList(source.getDetailCorpList()));
        return newData;
    }

    /**
     * 複製各工作經歷的工作內容資料
     */
    public WorkDetailInfo copyWorkDetailInfo(WorkDetailInfo detailInfo) {
        // Copies every listed field, including corp_id, so the copy still refers to the same
        // company record. A null detailInfo throws NullPointerException at the first getter.
        WorkDetailInfo newData = new WorkDetailInfo();
        newData.setCorp_id(detailInfo.getCorp_id());
        newData.setCorp_role(detailInfo.getCorp_role());
        newData.setCorp_onjob(detailInfo.getCorp_onjob());
        newData.setCorp_hidden(detailInfo.getCorp_hidden());
        newData.setCorp_organ(detailInfo.getCorp_organ());
        newData.setCorp_trade(detailInfo.getCorp_trade());
        newData.setCorp_city(detailInfo.getCorp_city());
        newData.setCorp_position(detailInfo.getCorp_position());
        newData.setCorp_duty(detailInfo.getCorp_duty());
        newData.setCorp_month(detailInfo.getCorp_month());
        newData.setCorp_sdate(detailInfo.getCorp_sdate());
        newData.setCorp_edate(detailInfo.getCorp_edate());
        newData.setCorp_salary(detailInfo.getCorp_salary());
        newData.setCorp_salary_year(detailInfo.getCorp_salary_year());
        newData.setCorp_salary_hidden(detailInfo.getCorp_salary_hidden());
        newData.setCorp_descript(detailInfo.getCorp_descript());
        newData.setCorp_scale(detailInfo.getCorp_scale());
        newData.setCorp_staff(detailInfo.getCorp_staff());
        newData.setCorp_salary_type(detailInfo.getCorp_salary_type());
        newData.setCorp_salary_months(detailInfo.getCorp_salary_months());
        newData.setCorp_salary_bonus(detailInfo.getCorp_salary_bonus());
        newData.setCorp_roleN(detailInfo.getCorp_roleN());
        newData.setCorp_onjobN(detailInfo.getCorp_onjobN());
        newData.setCorp_hiddenN(detailInfo.getCorp_hiddenN());
        newData.setCorp_tradeN(detailInfo.getCorp_tradeN());
        newData.setCorp_cityN(detailInfo.getCorp_cityN());
        newData.setCorp_dutyN(detailInfo.getCorp_dutyN());
        newData.setCorp_salary_hiddenN(detailInfo.getCorp_salary_hiddenN());
        newData.setCorp_scaleN(detailInfo.getCorp_scaleN());
        newData.setCorp_staffN(detailInfo.getCorp_staffN());
        return newData;
    }

    /**
     * 將工作內容資料複製到既有物件（不含 corp_id）
     */
    public void setWorkDetailInfo(WorkDetailInfo newData, WorkDetailInfo detailInfo) {
        // Starts at corp_role and never sets corp_id, so the target keeps its own id while taking
        // every other value from detailInfo. Both arguments must be non-null.
        newData.setCorp_role(detailInfo.getCorp_role());
        newData.setCorp_onjob(detailInfo.getCorp_onjob());
        newData.setCorp_hidden(detailInfo.getCorp_hidden());
        newData.setCorp_organ(detailInfo.getCorp_organ());
        newData.setCorp_trade(detailInfo.getCorp_trade());
        newData.setCorp_city(detailInfo.getCorp_city());
        newData.setCorp_position(detailInfo.getCorp_position());
        newData.setCorp_duty(detailInfo.getCorp_duty());
        newData.setCorp_month(detailInfo.getCorp_month());
        newData.setCorp_sdate(detailInfo.getCorp_sdate());
        newData.setCorp_edate(detailInfo.getCorp_edate());
        newData.setCorp_salary(detailInfo.getCorp_salary());
        newData.setCorp_salary_year(detailInfo.getCorp_salary_year());
        newData.setCorp_salary_hidden(detailInfo.getCorp_salary_hidden());
        newData.setCorp_descript(detailInfo.getCorp_descript());
        newData.setCorp_scale(detailInfo.getCorp_scale());
        newData.setCorp_staff(detailInfo.getCorp_staff());
        newData.setCorp_salary_type(detailInfo.getCorp_salary_type());
        newData.setCorp_salary_months(detailInfo.getCorp_salary_months());
        newData.setCorp_salary_bonus(detailInfo.getCorp_salary_bonus());
        newData.setCorp_roleN(detailInfo.getCorp_roleN());
        newData.setCorp_onjobN(detailInfo.getCorp_onjobN());
        newData.setCorp_hiddenN(detailInfo.getCorp_hiddenN());
        newData.setCorp_tradeN(detailInfo.getCorp_tradeN());
        newData.setCorp_cityN(detailInfo.getCorp_cityN());
        newData.setCorp_dutyN(detailInfo.getCorp_dutyN());
        newData.setCorp_salary_hiddenN(detailInfo.getCorp_salary_hiddenN());
        newData.setCorp_scaleN(detailInfo.getCorp_scaleN());
        newData.setCorp_staffN(detailInfo.getCorp_staffN());
    }

    /**
     * Carries over only name, position name and months. A null sourceData throws
     * NullPointerException at the first getter.
     */
    private ExtraExpInfo copyExtraExpInfo(ExtraExpInfo sourceData) {
        ExtraExpInfo newExtraExpInfo = new ExtraExpInfo();
        newExtraExpInfo.setExpName(sourceData.getExpName());
        newExtraExpInfo.setExpPositionName(sourceData.getExpPositionName());
        newExtraExpInfo.setExpMonths(sourceData.getExpMonths());
        return newExtraExpInfo;
    }

    private ArrayList<ExtraExpInfo> copyExtraExpInfoList(ArrayList<ExtraExpInfo> list) {
        ArrayList<ExtraExpInfo> newList = new ArrayList<>();
        // Unlike the education list, a null element here is not turned into an empty object; it
        // throws inside copyExtraExpInfo.
        for (ExtraExpInfo data : list) {
            ExtraExpInfo newData = copyExtraExpInfo(data);
            newList.add(newData);
        }
        return newList;
    }

    private ArrayList<WorkDetailInfo> copyWorkDetailInfoList(ArrayList<WorkDetailInfo> list) {
        ArrayList<WorkDetailInfo> newList = new ArrayList<>();
        // A null element throws inside copyWorkDetailInfo, because that method does no null check.
        for (WorkDetailInfo data : list) {
            WorkDetailInfo newData = copyWorkDetailInfo(data);
            newList.add(newData);
        }
        return newList;
    }

    /**
     * 複製個人專長
     */
    public TalentData copyTalentData(TalentData source) {
        // No null check is made on source. The scalar skill fields and their N-suffixed partners
        // are passed across as the getters return them.
        TalentData newData = new TalentData();
        newData.setKeyinC(source.getKeyinC());
        newData.setKeyinE(source.getKeyinE());
        newData.setKeyMethod(source.getKeyMethod());
        newData.setKeyMethodN(source.getKeyMethodN());
        newData.setOtherSkill(source.getOtherSkill());
        newData.setCompSkill(source.getCompSkill());
        newData.setCompSkillN(source.getCompSkillN());
        newData.setOtherCompSkill(source.getOtherCompSkill());
        newData.setCertify(source.getCertify());
        newData.setCertifyN(source.getCertifyN());
        newData.setOtherCertify(source.getOtherCertify());
        newData.setWorkAbility(source.getWorkAbility());
        newData.setWorkAbiltiyN(source.getWorkAbiltiyN());
        // Each getter's list is first copied into a new ArrayList to fit the helper's parameter,
        // then every element is rebuilt, so the copy holds new LanguageInfo and DialectInfo
        // objects. A null list from either getter throws NullPointerException in the ArrayList
        // constructor.
        newData.settDetail1Lang(copyLanguageInfoList(new ArrayList<>(source.gettDetail1Lang())));
        newData.settDetail1Dialect(copyDialectInfo(new ArrayList<>(source.gettDetail1Dialect())));
        return newData;
    }

    private ArrayList<LanguageInfo> copyLanguageInfoList(ArrayList<LanguageInfo> list) {
        ArrayList<LanguageInfo> newList = new ArrayList<>();
        for (LanguageInfo data : list) {
            LanguageInfo newData = new LanguageInfo();
            newData.setLang(data.getLang());
            newData.setLangN(data.getLangN());
            newData.setLangLevel(data.getLangLevel());
            newData.setLangLevelN(data.getLangLevelN());
            // The certificate list is copied into a new list, but null stays null instead of
            // becoming empty, so the copy keeps the difference between "no list" and "empty list".
            newData.setLangCertify(data.getLangCertify() == null ? null : new ArrayList<>(data.getLangCertify()));
            newList.add(newData);
        }
        return newList;
    }

    /**
     * Rebuilds each DialectInfo into a new object, in source order; an empty list gives an empty
     * list.
     */
    private ArrayList<DialectInfo> copyDialectInfo(ArrayList<DialectInfo> list) {
        ArrayList<DialectInfo> newList = new ArrayList<>();
        for (DialectInfo data : list) {
            DialectInfo newData = new DialectInfo();
            newData.setDialect(data.getDialect());
            newData.setDialectN(data.getDialectN());
            newData.setDialectLevel(data.getDialectLevel());
            newData.setDialectLevelN(data.getDialectLevelN());
            // Dialect certificates follow the same null-preserving copy as language certificates:
            // null stays null, and anything else becomes a new list with the same elements.
            newData.setDialectCertify(data.getDialectCertify() == null ? null : new ArrayList<>(data.getDialectCertify()));
            newList.add(newData);
        }
        return newList;
    }
}
