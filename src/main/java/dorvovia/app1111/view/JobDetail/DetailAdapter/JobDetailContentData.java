/*
 * One row of a job or company detail page as DetailContentAdapterK shows it: a title and its
 * content, the flags that pick the kind of row, and the lists and texts some rows carry (phones,
 * features, benefits, company places, services, info, ads, languages, special tips).
 */
package dorvovia.app1111.view.JobDetail.DetailAdapter;

import com.lorderel.api.data.JobData.CompanyDetail;
import com.lorderel.api.data.JobPost.DialectInfo;
import com.lorderel.api.data.JobPost.LanguageInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds data and no logic: each field has a plain getter and setter with no checks or copying,
 * except content2, which has only a getter. Lists and info objects given to a setter are stored as
 * they are, and getters return that same object, so a caller that changes a returned list changes
 * this row too. Implementing Serializable lets Java serialization write the row, provided the
 * objects held in its fields can be serialized as well.
 */
public class JobDetailContentData implements Serializable {

    /**
     * title, content, otherFeature and otherBenefit start as empty strings. The other String
     * fields start as null, so code that reads them before any setter runs gets "" for the first
     * four and null for the rest.
     */
    private String title = "";
    private String content = "";
    /**
     * No setter is declared for content2, so in this class it stays null unless its value is set
     * by Java serialization.
     */
    private String content2;
    /**
     * The flags start false. The setters for isContent and the text content share the name
     * setContent, so the argument type picks the field: setContent("text") sets the text and
     * setContent(true) sets the flag.
     */
    private boolean isContent;
    private boolean isIcon;
    private boolean isBenefit;
    private boolean isWorkContent;
    private boolean isOnlyContent;
    /**
     * The coordinates are kept as strings and are not parsed or checked here.
     */
    private String xPoint;
    private String yPoint;
    private String salaryUrlStr;
    private String salaryTip;
    private String specialTipText;
    private String specialTipLinkText;
    private String specialTipLinkUrl;
    /**
     * Both counts start at 0 when no setter has run.
     */
    private int positionCount;
    private int discussCount;
    private String otherFeature = "";
    private String otherBenefit = "";
    /**
     * The list fields, languageInfo and dialectInfo start as null, not as empty lists or objects,
     * so readers must handle null.
     */
    private ArrayList<String> featureList;
    private ArrayList<String> benefitList;
    /**
     * Each phone entry is itself a JobDetailContentData, so one row can carry nested rows of the
     * same type.
     */
    private ArrayList<JobDetailContentData> alertPhoneList;
    private ArrayList<CompanyDetail.Place> placeArrayList;
    private ArrayList<CompanyDetail.Service> serviceArrayList;
    private ArrayList<CompanyDetail.Info> infoArrayList;
    private ArrayList<CompanyDetail.AD> adArrayList;
    private LanguageInfo languageInfo;
    private DialectInfo dialectInfo;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getContent2() { return content2; }
    public boolean isContent() { return isContent; }
    public void setContent(boolean content) { isContent = content; }
    public boolean isIcon() { return isIcon; }
    public void setIcon(boolean icon) { isIcon = icon; }
    public boolean isBenefit() { return isBenefit; }
    public void setBenefit(boolean benefit) { isBenefit = benefit; }
    public boolean isWorkContent() { return isWorkContent; }
    public void setWorkContent(boolean workContent) { isWorkContent = workContent; }
    public boolean isOnlyContent() { return isOnlyContent; }
    public void setOnlyContent(boolean onlyContent) { isOnlyContent = onlyContent; }
    public String getXPoint() { return xPoint; }
    public void setXPoint(String xPoint) { this.xPoint = xPoint; }
    public String getYPoint() { return yPoint; }
    public void setYPoint(String yPoint) { this.yPoint = yPoint; }
    public String getSalaryUrlStr() { return salaryUrlStr; }
    public void setSalaryUrlStr(String salaryUrlStr) { this.salaryUrlStr = salaryUrlStr; }
    public String getSalaryTip() { return salaryTip; }
    public void setSalaryTip(String salaryTip) { this.salaryTip = salaryTip; }
    public String getSpecialTipText() { return specialTipText; }
    public void setSpecialTipText(String specialTipText) { this.specialTipText = specialTipText; }
    public String getSpecialTipLinkText() { return specialTipLinkText; }
    public void setSpecialTipLinkText(String specialTipLinkText) { this.specialTipLinkText = specialTipLinkText; }
    public String getSpecialTipLinkUrl() { return specialTipLinkUrl; }
    public void setSpecialTipLinkUrl(String specialTipLinkUrl) { this.specialTipLinkUrl = specialTipLinkUrl; }
    public int getPositionCount() { return positionCount; }
    public void setPositionCount(int positionCount) { this.positionCount = positionCount; }
    public int getDiscussCount() { return discussCount; }
    public void setDiscussCount(int discussCount) { this.discussCount = discussCount; }
    public String getOtherFeature() { return otherFeature; }
    public void setOtherFeature(String otherFeature) { this.otherFeature = otherFeature; }
    public String getOtherBenefit() { return otherBenefit; }
    public void setOtherBenefit(String otherBenefit) { this.otherBenefit = otherBenefit; }
    public ArrayList<String> getFeatureList() { return featureList; }
    public void setFeatureList(ArrayList<String> featureList) { this.featureList = featureList; }
    public ArrayList<String> getBenefitList() { return benefitList; }
    public void setBenefitList(ArrayList<String> benefitList) { this.benefitList = benefitList; }
    public ArrayList<JobDetailContentData> getAlertPhoneList() { return alertPhoneList; }
    public void setAlertPhoneList(ArrayList<JobDetailContentData> alertPhoneList) { this.alertPhoneList = alertPhoneList; }
    public ArrayList<CompanyDetail.Place> getPlaceArrayList() { return placeArrayList; }
    public void setPlaceArrayList(ArrayList<CompanyDetail.Place> placeArrayList) { this.placeArrayList = placeArrayList; }
    public ArrayList<CompanyDetail.Service> getServiceArrayList() { return serviceArrayList; }
    public void setServiceArrayList(ArrayList<CompanyDetail.Service> serviceArrayList) { this.serviceArrayList = serviceArrayList; }
    public ArrayList<CompanyDetail.Info> getInfoArrayList() { return infoArrayList; }
    public void setInfoArrayList(ArrayList<CompanyDetail.Info> infoArrayList) { this.infoArrayList = infoArrayList; }
    public ArrayList<CompanyDetail.AD> getAdArrayList() { return adArrayList; }
    public void setAdArrayList(ArrayList<CompanyDetail.AD> adArrayList) { this.adArrayList = adArrayList; }
    public LanguageInfo getLanguageInfo() { return languageInfo; }
    public void setLanguageInfo(LanguageInfo languageInfo) { this.languageInfo = languageInfo; }
    public DialectInfo getDialectInfo() { return dialectInfo; }
    public void setDialectInfo(DialectInfo dialectInfo) { this.dialectInfo = dialectInfo; }
}
