/*
 * Groups the option lists for matching conditions, one field per list. Every list stays null until
 * filled, and each getter hands back the stored list itself, so changes made through it show in
 * this object.
 */
package com.lorderel.api.data.JobData;

import com.lorderel.api.data.JobPost.BaseMenuType;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The option lists of the job-matching condition screens (30026, or the bundled JSON).
 */
public class AllMatchConditionTypeData extends ExtensionData implements Serializable {
    private ArrayList<BaseMenuType> arrRole;
    private ArrayList<BaseMenuType> arrWorktype;
    private ArrayList<BaseMenuType> arrWorktime;
    private ArrayList<BaseMenuType> arrVacation;
    /**
     * The only list here of SalaryTypeData rather than BaseMenuType, so salary options carry that
     * class's fields instead of the shared menu type.
     */
    private ArrayList<SalaryTypeData> arrSalaryType;
    private ArrayList<BaseMenuType> arrCorpStaff;
    private ArrayList<BaseMenuType> arrExperience;
    /**
     * arrJobExp0 and arrJobExp1 are separate lists of the same type; nothing here links their
     * entries, so any pairing between them is up to the reader.
     */
    private ArrayList<BaseMenuType> arrJobExp0;
    private ArrayList<BaseMenuType> arrJobExp1;
    private ArrayList<BaseMenuType> arrEducation;
    private ArrayList<BaseMenuType> arrLang;
    private ArrayList<BaseMenuType> arrWorkFromHome;
    private ArrayList<BaseMenuType> arrStaff;
    private ArrayList<BaseMenuType> arrFeature;
    private ArrayList<BaseMenuType> arrSpecial;
    private ArrayList<BaseMenuType> arrCar;

    public ArrayList<BaseMenuType> getArrRole() {
        return arrRole;
    }

    public ArrayList<BaseMenuType> getArrWorktype() {
        return arrWorktype;
    }

    public ArrayList<BaseMenuType> getArrWorktime() {
        return arrWorktime;
    }

    /**
     * Eight of the sixteen lists have setters: worktime, vacation, salary type, education, lang,
     * feature, special and car. The others can only be replaced by filling the fields
     * reflectively.
     */
    public void setArrWorktime(ArrayList<BaseMenuType> arrWorktime) {
        this.arrWorktime = arrWorktime;
    }

    public ArrayList<BaseMenuType> getArrVacation() {
        return arrVacation;
    }

    public void setArrVacation(ArrayList<BaseMenuType> arrVacation) {
        this.arrVacation = arrVacation;
    }

    public ArrayList<SalaryTypeData> getArrSalaryType() {
        return arrSalaryType;
    }

    /**
     * Replaces the reference; the list passed in is stored as is, so later edits to it by the
     * caller change this object too.
     */
    public void setArrSalaryType(ArrayList<SalaryTypeData> arrSalaryType) {
        this.arrSalaryType = arrSalaryType;
    }

    public ArrayList<BaseMenuType> getArrCorpStaff() {
        return arrCorpStaff;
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

    public ArrayList<BaseMenuType> getArrEducation() {
        return arrEducation;
    }

    public void setArrEducation(ArrayList<BaseMenuType> arrEducation) {
        this.arrEducation = arrEducation;
    }

    public ArrayList<BaseMenuType> getArrLang() {
        return arrLang;
    }

    public void setArrLang(ArrayList<BaseMenuType> arrLang) {
        this.arrLang = arrLang;
    }

    public ArrayList<BaseMenuType> getArrWorkFromHome() {
        return arrWorkFromHome;
    }

    public ArrayList<BaseMenuType> getArrStaff() {
        return arrStaff;
    }

    public ArrayList<BaseMenuType> getArrFeature() {
        return arrFeature;
    }

    public void setArrFeature(ArrayList<BaseMenuType> arrFeature) {
        this.arrFeature = arrFeature;
    }

    public ArrayList<BaseMenuType> getArrSpecial() {
        return arrSpecial;
    }

    public void setArrSpecial(ArrayList<BaseMenuType> arrSpecial) {
        this.arrSpecial = arrSpecial;
    }

    public ArrayList<BaseMenuType> getArrCar() {
        return arrCar;
    }

    /**
     * Setting null clears the list, and readers of getArrCar then get null rather than an empty
     * list.
     */
    public void setArrCar(ArrayList<BaseMenuType> arrCar) {
        this.arrCar = arrCar;
    }
}
