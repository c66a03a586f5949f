/*
 * Holds one resume as the list screen sees it: identity and name, match and message strings,
 * counts, notification and VIP flags, plus UI-side state such as the expand flag, the selection
 * flag and the child step list. As an IResumeOption it always reports itself as a parent item, and
 * its child steps live in mStepsList. Fields without @SerializedName map to JSON keys that equal
 * their field names under Gson's default naming. clone is shallow, so a copy shares every list
 * with its source.
 */
package com.lorderel.api.data.JobData;

import com.lorderel.api.data.JobPost.ResumeChildStep;
import com.lorderel.interaction.IResumeOption;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Fields and behaviour inherited from ExtensionData are not declared here and also take part in
 * serialization and cloning.
 */
public class ResumeData extends ExtensionData implements Serializable, IResumeOption, Cloneable {

    private String resumeGuid;
    private String resumeName;
    private String resumeRole;
    private String matchGuid;
    private String resumeMsg;
    private String resumeErrMsg;
    private String resumeTipMsg;
    private int resumeMatch;
    private boolean resumeOpened;
    /**
     * This is a boxed Boolean that starts as false, but setSelected accepts null, so getSelected
     * can return null and unboxing it would throw.
     */
    private Boolean selected = false;
    /**
     * Server-side resume steps, kept apart from mStepsList, which holds the ResumeChildStep
     * entries used for the expandable list.
     */
    private ArrayList<ResumeStep> resumeStep;
    private String dateChange;

    private boolean isExpandInfo = false;   //是否顯示資訊集合
    /**
     * Starts as null until setChildStepList is called, so both getChildStepList and getmStepsList
     * return null before then.
     */
    private ArrayList<ResumeChildStep> mStepsList;  //刊登步驟
    private boolean isResumeNotCompleted = false; //履歷是否未完成
    /**
     * Only the default of 1 is set here; setNoJobNotify stores any int without checking it against
     * 1 or 2.
     */
    private int noJobNotify = 1; //無職務通知開關(1:關 2:開) 預設1

    //他人登入履歷加解密
    private String resumeGuidNew; //編碼後的履歷Guid
    /**
     * Set and read only through setResume_type and getResume_type; nothing in this class derives
     * it from resumeGuid or resumeGuidNew.
     */
    private int  resume_type; //他人登入的履歷替代值

    /**
     * sumOptional, sumRequired and attachCount below are strings, not numbers, so callers must
     * parse them before doing arithmetic. The first two have no setters and are filled only by
     * deserialization.
     */
    @SerializedName("newJobCount")
    private int newJobCount;
    //達人會員現有職務數量
    private String sumOptional;
    //達人會員可新增職務數量數量
    private String sumRequired;
    //附件數量
    private String attachCount;

    //VIP履歷優異配對
    @SerializedName("isDutyMatch")
    private boolean isDutyMatch; //面試邀請卡顯示VIP標籤
    /**
     * Like isDutyMatch, this is read from its annotated JSON key and can be changed through its
     * setter.
     */
    @SerializedName("isCityMatch")
    private boolean isCityMatch; //面試邀請卡顯示VIP地區優異標籤

    @Override
    public ResumeData clone() throws CloneNotSupportedException {
        // super.clone copies field references, so resumeStep and mStepsList stay shared between
        // the copy and the original. Replacing a list on one object leaves the other's list in
        // place, but adding to a shared list affects both.
        return (ResumeData)super.clone();
    }

    @Override
    public boolean IsParentItem() {
        // Always true, which marks every ResumeData as a parent row, in contrast to its
        // ResumeChildStep children.
        return true;
    }
    public boolean isExpandInfo() {
        return isExpandInfo;
    }
    public void setExpandInfo(boolean expandInfo) {
        isExpandInfo = expandInfo;
    }
    /**
     * Returns the same list object as getmStepsList; both read mStepsList.
     */
    public ArrayList<ResumeChildStep> getChildStepList() {
        return mStepsList;
    }
    public void setChildStepList(ArrayList<ResumeChildStep> childStepList) {
        this.mStepsList = childStepList;
    }


    public String getResumeGuidNew() {
        return resumeGuidNew;
    }
    public void setResumeGuidNew(String resumeGuidNew) {
        this.resumeGuidNew = resumeGuidNew;
    }
    public int getResume_type() {
        return resume_type;
    }
    public void setResume_type(int resume_type) {
        this.resume_type = resume_type;
    }

    //getters and setters
    public String getResumeGuid() {
        return resumeGuid;
    }
    public void setResumeGuid(String resumeGuid) {
        this.resumeGuid = resumeGuid;
    }

    public String getResumeName() {
        return resumeName;
    }
    public void setResumeName(String resumeName) {
        this.resumeName = resumeName;
    }

    public String getResumeRole() {
        return resumeRole;
    }
    public void setResumeRole(String resumeRole) {
        this.resumeRole = resumeRole;
    }

    public String getResumeMsg() {
        return resumeMsg;
    }
    public void setResumeMsg(String resumeMsg) {
        this.resumeMsg = resumeMsg;
    }

    public String getResumeErrMsg() {
        return resumeErrMsg;
    }

    public void setResumeErrMsg(String resumeErrMsg) {
        this.resumeErrMsg = resumeErrMsg;
    }

    public int getResumeMatch() {
        return resumeMatch;
    }
    public void setResumeMatch(int resumeMatch) {
        this.resumeMatch = resumeMatch;
    }

    public boolean isResumeOpened() {
        return resumeOpened;
    }
    public void setResumeOpened(boolean resumeOpened) {
        this.resumeOpened = resumeOpened;
    }

    /**
     * May be null, as noted on the field, if null was ever passed to setSelected.
     */
    public Boolean getSelected() {
        return selected;
    }
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public ArrayList<ResumeStep> getResumeStep() {
        return resumeStep;
    }
    public void setResumeStep(ArrayList<ResumeStep> resumeStep) {
        this.resumeStep = resumeStep;
    }

    public String getMatchGuid() {
        return matchGuid;
    }
    public void setMatchGuid(String matchGuid) {
        this.matchGuid = matchGuid;
    }

    public String getDateChange() {
        return dateChange;
    }
    public void setDateChange(String dateChange) {
        this.dateChange = dateChange;
    }

    public String getResumeTipMsg() {
        return resumeTipMsg;
    }
    public void setResumeTipMsg(String resumeTipMsg) {
        this.resumeTipMsg = resumeTipMsg;
    }

    /**
     * Duplicate accessor for mStepsList; it gives the same result as getChildStepList.
     */
    public ArrayList<ResumeChildStep> getmStepsList() {
        return mStepsList;
    }

    public boolean isResumeNotCompleted() {
        return isResumeNotCompleted;
    }

    public void setResumeNotCompleted(boolean resumeNotCompleted) {
        isResumeNotCompleted = resumeNotCompleted;
    }

    public int getNoJobNotify() {
        return noJobNotify;
    }

    public void setNoJobNotify(int noJobNotify) {
        this.noJobNotify = noJobNotify;
    }

    public int getNewJobCount() {
        return newJobCount;
    }

    public void setNewJobCount(int newJobCount) {
        this.newJobCount = newJobCount;
    }

    /**
     * Returned exactly as received, possibly null; no parsing or defaulting happens here.
     */
    public String getSumOptional() {
        return sumOptional;
    }

    public String getSumRequired() {
        return sumRequired;
    }

    public String getAttachCount() {
        return attachCount;
    }

    public void setAttachCount(String attachCount) {
        this.attachCount = attachCount;
    }

    /**
     * Paired with isCityMatch; the two flags are independent, and either, both or neither may be
     * true.
     */
    public boolean isDutyMatch() {
        return isDutyMatch;
    }

    public void setDutyMatch(boolean dutyMatch) {
        isDutyMatch = dutyMatch;
    }

    public boolean isCityMatch() {
        return isCityMatch;
    }

    public void setCityMatch(boolean cityMatch) {
        isCityMatch = cityMatch;
    }

}
