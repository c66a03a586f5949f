/*
 * Models one job entry as a mutable bean. Strings hold ids, names, salary text, times and
 * descriptions; ints hold type codes and counts; doubles hold map coordinates; booleans hold state
 * flags. Nearly every field has both a getter and a setter, so callers can create an instance with
 * either constructor and fill it step by step. firstMailTime is the one field that has a getter
 * but no setter. Several booleans have two getters that read the same field, and some accessor
 * names differ from their field names.
 */
package com.lorderel.api.data.JobData;

import com.lorderel.newapi.model.SearchConditionInfo;
import java.io.Serializable;
import java.util.List;

/**
 * One job of a job list (20003 and the other job lists, or converted from the new search API).
 */
public class JobData extends ExtensionData implements Serializable {
    private String positionID;
    private String position;
    private String companyID;
    private String companyName;
    private String companyLogo;
    private String companyTradeID;
    private String district;
    private String salary;
    private String salaryCommit;
    private String matter;
    private String postTime;
    private String positionViews;
    private String experience;
    private String mailtime;
    private String firstMailTime;
    private String handpickedUrl;
    private String fastOnJobTime;
    private String collectTime;
    /**
     * The setter stores the caller's list and the getter returns that same reference without
     * copying, so a change made through either side shows in both. Java serialization of a JobData
     * also needs every SearchConditionInfo element to be Serializable.
     */
    private List<SearchConditionInfo> searchConditionInfo;
    private int deliveryType;
    private int role;
    private int totalCount;
    private int rinitiative;
    /**
     * Both coordinates default to 0.0 when never set, and 0.0 is also a valid coordinate. Code
     * that plots them cannot tell an unset point from a point at 0.0, 0.0.
     */
    private double xPoint;
    private double yPoint;
    private boolean top;
    private boolean read;
    private boolean remind;
    private boolean recruitFlag;
    private int multiApply;
    private boolean deliverFolder;
    private boolean showLinkPlaceImage;
    private boolean collected;
    private boolean companyValid;
    private boolean deliver;
    private boolean jobValid;
    private boolean selected;
    private boolean kKLab;

    /**
     * Leaves every field at its default; after this, the setters are the only shown way to fill
     * the object.
     */
    public JobData() {
    }

    /**
     * Sets only positionID. All other fields stay null, 0, 0.0 or false until their setters are
     * called.
     */
    public JobData(String positionID) {
        this.positionID = positionID;
    }

    public String getPositionID() {
        return positionID;
    }

    public void setPositionID(String positionID) {
        this.positionID = positionID;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCompanyID() {
        return companyID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getCompanyTradeID() {
        return companyTradeID;
    }

    public void setCompanyTradeID(String companyTradeID) {
        this.companyTradeID = companyTradeID;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getSalaryCommit() {
        return salaryCommit;
    }

    public void setSalaryCommit(String salaryCommit) {
        this.salaryCommit = salaryCommit;
    }

    public String getMatter() {
        return matter;
    }

    public void setMatter(String matter) {
        this.matter = matter;
    }

    public String getPostTime() {
        return postTime;
    }

    public void setPostTime(String postTime) {
        this.postTime = postTime;
    }

    public String getPositionViews() {
        return positionViews;
    }

    public void setPositionViews(String positionViews) {
        this.positionViews = positionViews;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getMailtime() {
        return mailtime;
    }

    public void setMailtime(String mailtime) {
        this.mailtime = mailtime;
    }

    /**
     * No setter exists, so a JobData built through the setters keeps firstMailTime null. Only code
     * that writes the private field directly can fill it.
     */
    public String getFirstMailTime() {
        return firstMailTime;
    }

    public String getHandpickedUrl() {
        return handpickedUrl;
    }

    public void setHandpickedUrl(String handpickedUrl) {
        this.handpickedUrl = handpickedUrl;
    }

    public String getFastOnJobTime() {
        return fastOnJobTime;
    }

    public void setFastOnJobTime(String fastOnJobTime) {
        this.fastOnJobTime = fastOnJobTime;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public List<SearchConditionInfo> getSearchConditionInfo() {
        return searchConditionInfo;
    }

    public void setSearchConditionInfo(List<SearchConditionInfo> searchConditionInfo) {
        this.searchConditionInfo = searchConditionInfo;
    }

    /**
     * deliveryType and role are stored as given with no range check, so any int passed to the
     * setter is kept.
     */
    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * The accessors add an Is prefix that the field rinitiative lacks. Bean-style introspection
     * therefore sees the property as isRinitiative, not rinitiative.
     */
    public int getIsRinitiative() {
        return rinitiative;
    }

    public void setIsRinitiative(int rinitiative) {
        this.rinitiative = rinitiative;
    }

    /**
     * The getter and setter differ in case. getXPoint yields the bean property XPoint while
     * setxPoint yields xPoint, so introspection sees two separate properties. getYPoint and
     * setyPoint split the same way, so each name must be used as it stands.
     */
    public double getXPoint() {
        return xPoint;
    }

    public void setxPoint(double xPoint) {
        this.xPoint = xPoint;
    }

    public double getYPoint() {
        return yPoint;
    }

    public void setyPoint(double yPoint) {
        this.yPoint = yPoint;
    }

    /**
     * getTop and isTop both return top and always agree. getRecruitFlag and isRecruitFlag,
     * getDeliverFolder and isDeliverFolder, and getShowLinkPlaceImage and isShowLinkPlaceImage
     * follow the same pattern.
     */
    public boolean getTop() {
        return top;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public boolean getRecruitFlag() {
        return recruitFlag;
    }

    public boolean isRecruitFlag() {
        return recruitFlag;
    }

    public void setRecruitFlag(boolean recruitFlag) {
        this.recruitFlag = recruitFlag;
    }

    /**
     * multiApply is an int, not a boolean, despite the flag-like accessor names, and it defaults
     * to 0 when unset.
     */
    public int getIsMultiApply() {
        return multiApply;
    }

    public void setIsMultiApply(int multiApply) {
        this.multiApply = multiApply;
    }

    public boolean getDeliverFolder() {
        return deliverFolder;
    }

    public boolean isDeliverFolder() {
        return deliverFolder;
    }

    public void setDeliverFolder(boolean deliverFolder) {
        this.deliverFolder = deliverFolder;
    }

    public boolean getShowLinkPlaceImage() {
        return showLinkPlaceImage;
    }

    public boolean isShowLinkPlaceImage() {
        return showLinkPlaceImage;
    }

    public void setShowLinkPlaceImage(boolean showLinkPlaceImage) {
        this.showLinkPlaceImage = showLinkPlaceImage;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public boolean isCompanyValid() {
        return companyValid;
    }

    public void setCompanyValid(boolean companyValid) {
        this.companyValid = companyValid;
    }

    public boolean isDeliver() {
        return deliver;
    }

    public void setDeliver(boolean deliver) {
        this.deliver = deliver;
    }

    public boolean isJobValid() {
        return jobValid;
    }

    public void setJobValid(boolean jobValid) {
        this.jobValid = jobValid;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Through these accessor names, introspection reports the property as KKLab while the field is
     * kKLab.
     */
    public boolean isKKLab() {
        return kKLab;
    }

    public void setKKLab(boolean kKLab) {
        this.kKLab = kKLab;
    }
}
