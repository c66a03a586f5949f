/*
 * Describes one company found by a search: its identity, logo link, trade, district, link, counts
 * and flags. Unlike most of these types, it has setters for most of its fields, so an instance can
 * be built empty and filled step by step. resumeRole, ltd, foreign, science and top have only
 * getters, so they keep whatever was loaded.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One company of a company search (20002, 20200, or converted from the new search API).
 */
public class CompanyData extends ExtensionData implements Serializable {
    private String companyId;
    private String companyName;
    private String companyLogoURL;
    private String companyTrade;
    private String district;
    private String handpickedUrl;
    private String resumeRole;
    /**
     * positionCount and totalCount are separate ints, each 0 until set; setting one never changes
     * the other.
     */
    private int positionCount;
    private int totalCount;
    private boolean ltd;
    private boolean happiness;
    private boolean foreign;
    private boolean science;
    private boolean top;
    private boolean read;
    /**
     * read and collected are, with happiness, the only flags that can be changed after
     * construction.
     */
    private boolean collected;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyLogoURL() {
        return companyLogoURL;
    }

    public void setCompanyLogoURL(String companyLogoURL) {
        this.companyLogoURL = companyLogoURL;
    }

    public String getCompanyTrade() {
        return companyTrade;
    }

    public void setCompanyTrade(String companyTrade) {
        this.companyTrade = companyTrade;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getHandpickedUrl() {
        return handpickedUrl;
    }

    public void setHandpickedUrl(String handpickedUrl) {
        this.handpickedUrl = handpickedUrl;
    }

    /**
     * Has no setter, so a CompanyData filled only through its setters always returns null here.
     */
    public String getResumeRole() {
        return resumeRole;
    }

    public int getPositionCount() {
        return positionCount;
    }

    public void setPositionCount(int positionCount) {
        this.positionCount = positionCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public boolean isLtd() {
        return ltd;
    }

    /**
     * getHappiness and isHappiness read the same field, so after setHappiness(true) both return
     * true.
     */
    public boolean getHappiness() {
        return happiness;
    }

    public boolean isHappiness() {
        return happiness;
    }

    public void setHappiness(boolean happiness) {
        this.happiness = happiness;
    }

    public boolean isForeign() {
        return foreign;
    }

    public boolean isScience() {
        return science;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }
}
