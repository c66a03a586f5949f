/*
 * Holds one saved job as shown on a folder page: job and company identity, salary text,
 * timestamps, coordinates and many boolean flags. Most fields are loaded once and read through
 * getters. A subset also has setters and can be overwritten after the object is built: jobDeliver,
 * deliverFolder, read and selected, and further down positionID, position, companyName, district,
 * salary and deliveryType.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One saved job of a saved-job folder page (20129).
 */
public class CollectListByPageResult extends ExtensionData implements Serializable {
    private String positionID;
    private String position;
    /**
     * companyID has no setter, unlike companyName, so changing the name through setCompanyName
     * leaves the id as it was loaded.
     */
    private String companyID;
    private String companyName;
    private String companyLogo;
    private String district;
    private String salary;
    private String salaryCommit;
    private String collectTime;
    private String updateTime;
    private String handpickedUrl;
    private String fastOnJobTime;
    /**
     * Plain int, so it is 0 both when the value is absent and when it is truly zero.
     */
    private int role;
    private String rinitiative;
    /**
     * Both coordinates are doubles that default to 0.0, so an object never given coordinates
     * reports the point (0.0, 0.0) rather than null.
     */
    private double xpoint;
    private double ypoint;
    private boolean companyStatus;
    private boolean jobDeliver;
    private boolean deliverFolder;
    private boolean multiApply;
    private boolean read;
    private boolean remind;
    private boolean selected;
    private boolean top;
    private boolean valid;

    public String getPositionID() {
        return positionID;
    }

    public String getPosition() {
        return position;
    }

    public String getCompanyID() {
        return companyID;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getDistrict() {
        return district;
    }

    public String getSalary() {
        return salary;
    }

    public String getSalaryCommit() {
        return salaryCommit;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getHandpickedUrl() {
        return handpickedUrl;
    }

    public String getFastOnJobTime() {
        return fastOnJobTime;
    }

    public int getRole() {
        return role;
    }

    public String getRinitiative() {
        return rinitiative;
    }

    public double getXpoint() {
        return xpoint;
    }

    public double getYpoint() {
        return ypoint;
    }

    public boolean isCompanyStatus() {
        return companyStatus;
    }

    public boolean isJobDeliver() {
        return jobDeliver;
    }

    public void setJobDeliver(boolean jobDeliver) {
        this.jobDeliver = jobDeliver;
    }

    public boolean isDeliverFolder() {
        return deliverFolder;
    }

    public void setDeliverFolder(boolean deliverFolder) {
        this.deliverFolder = deliverFolder;
    }

    public boolean isMultiApply() {
        return multiApply;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * A boxed Integer rather than an int, so it stays null until set; assigning getDeliveryType()
     * to an int unboxes it and throws NullPointerException when it is null.
     */
    private Integer deliveryType;

    /**
     * The setters from here down let a caller fill an entry field by field, for example
     * setPositionID and then setPosition. Fields without a setter, such as companyID or
     * collectTime, keep whatever was loaded.
     */
    public void setPositionID(String positionID) {
        this.positionID = positionID;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }
}
