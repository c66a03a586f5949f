/*
 * Holds one version string per option list, nineteen in all, each with a getter and no setter. The
 * values are Strings, so comparing them is text comparison unless a caller parses them. A field
 * that was never filled stays null, and any comparison against it must handle null.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * The version of each option list (20091).
 */
public class OptionsVersionData extends ExtensionData implements Serializable {
    /**
     * Each value is opaque here. Nothing in this class orders versions, so a caller deciding
     * whether a list is out of date must define that comparison itself.
     */
    private String arrayItemVersion;
    private String dutyVersion;
    private String tradeVersion;
    private String cityVersion;
    private String majorVersion;
    private String nationVersion;
    private String certifyVersion;
    private String computerSkillVersion;
    private String schoolVersion;
    private String benefitVersion;
    private String searchVersion;
    /**
     * From mrtVision onward, field and getter names end in Vision instead of Version. Use these
     * names exactly as they stand when matching them elsewhere.
     */
    private String mrtVision;
    private String traVision;
    private String shopVision;
    private String workAbilityVision;
    private String matchVision;
    private String paramEmpVision;
    private String paramResumeVision;
    private String findVision;

    public String getArrayItemVersion() {
        return arrayItemVersion;
    }

    public String getDutyVersion() {
        return dutyVersion;
    }

    public String getTradeVersion() {
        return tradeVersion;
    }

    public String getCityVersion() {
        return cityVersion;
    }

    public String getMajorVersion() {
        return majorVersion;
    }

    public String getNationVersion() {
        return nationVersion;
    }

    public String getCertifyVersion() {
        return certifyVersion;
    }

    public String getComputerSkillVersion() {
        return computerSkillVersion;
    }

    public String getSchoolVersion() {
        return schoolVersion;
    }

    public String getBenefitVersion() {
        return benefitVersion;
    }

    public String getSearchVersion() {
        return searchVersion;
    }

    public String getMrtVision() {
        return mrtVision;
    }

    public String getTraVision() {
        return traVision;
    }

    public String getShopVision() {
        return shopVision;
    }

    public String getWorkAbilityVision() {
        return workAbilityVision;
    }

    public String getMatchVision() {
        return matchVision;
    }

    public String getParamEmpVision() {
        return paramEmpVision;
    }

    public String getParamResumeVision() {
        return paramResumeVision;
    }

    public String getFindVision() {
        return findVision;
    }
}
