/*
 * Groups the option lists for job search filters, plus one salary tip string. Each list stays null
 * until filled, and each getter returns the stored list itself, not a copy, so edits through it
 * change this object.
 */
package com.lorderel.api.data.JobData;

import com.lorderel.api.data.JobPost.BaseMenuType;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The option lists of the job search filters (20090, or the bundled JSON).
 */
public class AllSearchConditionTypeData extends ExtensionData implements Serializable {
    private ArrayList<BaseMenuType> arrRole;
    /**
     * arrXJT is one of twelve fields with a setter, alongside lang, character, vacation, feature,
     * benefit, worktime, capital, education, attribute, salary type and salaryTip.
     */
    private ArrayList<BaseMenuType> arrXJT;
    private ArrayList<BaseMenuType> arrExperience;
    private ArrayList<BaseMenuType> arrJobExp0;
    private ArrayList<BaseMenuType> arrJobExp1;
    private ArrayList<BaseMenuType> arrStaff;
    private ArrayList<BaseMenuType> arrLang;
    private ArrayList<BaseMenuType> arrCharacter;
    private ArrayList<BaseMenuType> arrVacation;
    private ArrayList<BaseMenuType> arrFeature;
    private ArrayList<BaseMenuType> arrBenefit;
    private ArrayList<BaseMenuType> arrWorktime;
    private ArrayList<BaseMenuType> arrCapital;
    private ArrayList<BaseMenuType> arrEducation;
    private ArrayList<BaseMenuType> arrAttribute;
    private ArrayList<BaseMenuType> arrWorkFromHome;
    /**
     * arrFieldSort and arrFieldSortCompany are two independent lists of the same type; nothing
     * here keeps them in step.
     */
    private ArrayList<BaseMenuType> arrFieldSort;
    private ArrayList<BaseMenuType> arrFieldSortCompany;
    /**
     * Typed SalaryTypeData, unlike arrSalaryItem and arrSalaryTypeFastOnJob below, which are
     * BaseMenuType; mixing them up fails to compile rather than at run time.
     */
    private ArrayList<SalaryTypeData> arrSalaryType;
    private ArrayList<BaseMenuType> arrSalaryItem;
    private ArrayList<BaseMenuType> arrSalaryTypeFastOnJob;
    /**
     * A single string rather than a list; it stays null when not filled, so display code should
     * expect null.
     */
    private String salaryTip;

    public ArrayList<BaseMenuType> getArrRole() {
        return arrRole;
    }

    public ArrayList<BaseMenuType> getArrXJT() {
        return arrXJT;
    }

    /**
     * Stores the given reference without copying, as every setter here does; passing null makes
     * getArrXJT return null.
     */
    public void setArrXJT(ArrayList<BaseMenuType> arrXJT) {
        this.arrXJT = arrXJT;
    }

    public ArrayList<BaseMenuType> getArrExperience() {
        return arrExperience;
    }

    public ArrayList<BaseMenuType> getArrJobExp0() {
        return arrJobExp0;
    }

    public ArrayList<BaseMenuType> getArrJobExp1() {
        return arrJobExp1;
    }

    public ArrayList<BaseMenuType> getArrStaff() {
        return arrStaff;
    }

    public ArrayList<BaseMenuType> getArrLang() {
        return arrLang;
    }

    public void setArrLang(ArrayList<BaseMenuType> arrLang) {
        this.arrLang = arrLang;
    }

    public ArrayList<BaseMenuType> getArrCharacter() {
        return arrCharacter;
    }

    public void setArrCharacter(ArrayList<BaseMenuType> arrCharacter) {
        this.arrCharacter = arrCharacter;
    }

    public ArrayList<BaseMenuType> getArrVacation() {
        return arrVacation;
    }

    public void setArrVacation(ArrayList<BaseMenuType> arrVacation) {
        this.arrVacation = arrVacation;
    }

    public ArrayList<BaseMenuType> getArrFeature() {
        return arrFeature;
    }

    public void setArrFeature(ArrayList<BaseMenuType> arrFeature) {
        this.arrFeature = arrFeature;
    }

    public ArrayList<BaseMenuType> getArrBenefit() {
        return arrBenefit;
    }

    public void setArrBenefit(ArrayList<BaseMenuType> arrBenefit) {
        this.arrBenefit = arrBenefit;
    }

    public ArrayList<BaseMenuType> getArrWorktime() {
        return arrWorktime;
    }

    public void setArrWorktime(ArrayList<BaseMenuType> arrWorktime) {
        this.arrWorktime = arrWorktime;
    }

    public ArrayList<BaseMenuType> getArrCapital() {
        return arrCapital;
    }

    public void setArrCapital(ArrayList<BaseMenuType> arrCapital) {
        this.arrCapital = arrCapital;
    }

    public ArrayList<BaseMenuType> getArrEducation() {
        return arrEducation;
    }

    public void setArrEducation(ArrayList<BaseMenuType> arrEducation) {
        this.arrEducation = arrEducation;
    }

    public ArrayList<BaseMenuType> getArrAttribute() {
        return arrAttribute;
    }

    public void setArrAttribute(ArrayList<BaseMenuType> arrAttribute) {
        this.arrAttribute = arrAttribute;
    }

    public ArrayList<BaseMenuType> getArrWorkFromHome() {
        return arrWorkFromHome;
    }

    /**
     * Read-only, like arrRole, arrExperience, arrJobExp0, arrJobExp1, arrStaff, arrWorkFromHome,
     * arrFieldSortCompany, arrSalaryItem and arrSalaryTypeFastOnJob: none of them has a setter.
     */
    public ArrayList<BaseMenuType> getArrFieldSort() {
        return arrFieldSort;
    }

    public ArrayList<BaseMenuType> getArrFieldSortCompany() {
        return arrFieldSortCompany;
    }

    public ArrayList<SalaryTypeData> getArrSalaryType() {
        return arrSalaryType;
    }

    public void setArrSalaryType(ArrayList<SalaryTypeData> arrSalaryType) {
        this.arrSalaryType = arrSalaryType;
    }

    public ArrayList<BaseMenuType> getArrSalaryItem() {
        return arrSalaryItem;
    }

    /**
     * Returns BaseMenuType entries, not SalaryTypeData, though the name speaks of a salary type.
     */
    public ArrayList<BaseMenuType> getArrSalaryTypeFastOnJob() {
        return arrSalaryTypeFastOnJob;
    }

    public String getSalaryTip() {
        return salaryTip;
    }

    /**
     * Overwrites the tip outright; there is no merging with an earlier value.
     */
    public void setSalaryTip(String salaryTip) {
        this.salaryTip = salaryTip;
    }
}
