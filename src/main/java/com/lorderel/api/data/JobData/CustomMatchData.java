package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's own job-matching conditions (20133), edited on the matching screens.
 */
public class CustomMatchData extends ExtensionData implements Serializable {
    /**
     * The name of this condition set; setMatchName accepts null or an empty string without
     * complaint.
     */
    private String matchName;
    /**
     * Only a getter exists, so resumeName keeps whatever it held when the object was decoded or
     * constructed.
     */
    private String resumeName;
    private String keyword;
    private String role;
    /**
     * Setting role does not update roleN, or the reverse; after setRole with a new value, roleN
     * still holds the old one until setRoleN is called too.
     */
    private String roleN;
    /**
     * An int, unlike most conditions here, so it reads 0 when never set.
     */
    private int jobtype;
    private String city;
    private String cityN;
    private String duty;
    private String dutyN;
    private String trade;
    private String tradeN;
    private String salaryType;
    private String salaryTypeN;
    /**
     * salary0 and salary1 hold the range ends as text; nothing parses them or checks that salary0
     * is not above salary1, so setting "30000" and "20000" keeps both as given.
     */
    private String salary0;
    private String salary1;
    /**
     * An int kept apart from the salary strings; its setter changes only this field.
     */
    private int salary_filter;
    /**
     * worktime is an int, while its partner worktimeN is a string.
     */
    private int worktime;
    private String worktimeN;
    private String vacation;
    private String vacationN;
    private String experience;
    private String experienceN;
    /**
     * exp0 and exp1 are ints with no ordering check, so exp0 = 5 with exp1 = 2 is stored as is;
     * both read 0 when never set.
     */
    private int exp0;
    private int exp1;
    /**
     * education and educationN are set independently, so passing null to one setter leaves the
     * other intact.
     */
    private String education;
    private String educationN;
    private String majors;
    private String majorsN;
    private String lang;
    private String langN;
    private String character;
    private String characterN;
    /**
     * car is an int paired with the string carN.
     */
    private int car;
    private String carN;
    /**
     * certification, compskill and management each follow the same pairing of a string with an
     * N-suffixed string, with independent setters.
     */
    private String certification;
    private String certificationN;
    private String compskill;
    private String compskillN;
    private String management;
    private String managementN;
    private String workFromHome;
    private String workFromHomeN;
    private String attribute;
    private String attributeN;
    private String efeature;
    private String efeatureN;
    private String special;
    private String specialN;
    /**
     * avoidcorp and avoidemp are single strings with no N-suffixed partner.
     */
    private String avoidcorp;
    private String avoidemp;
    /**
     * An int, 0 until set.
     */
    private int showField;
    /**
     * The count is stored on its own: setMatchCount does not touch jobArray and setJobArray does
     * not update it, so matchCount need not equal jobArray.size().
     */
    private int matchCount;
    /**
     * Null until set or filled; getJobArray returns this list itself, so adding to or clearing
     * what it returns changes this object.
     */
    private ArrayList<JobData> jobArray;

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getResumeName() {
        return resumeName;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * keyword has no N-suffixed partner, unlike role and city.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRoleN() {
        return roleN;
    }

    public void setRoleN(String roleN) {
        this.roleN = roleN;
    }

    public int getJobtype() {
        return jobtype;
    }

    /**
     * Any int is stored, with no check against a set of allowed values.
     */
    public void setJobtype(int jobtype) {
        this.jobtype = jobtype;
    }

    /**
     * Returns the stored string as is; a null city stays null, with no default.
     */
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityN() {
        return cityN;
    }

    public void setCityN(String cityN) {
        this.cityN = cityN;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getDutyN() {
        return dutyN;
    }

    public void setDutyN(String dutyN) {
        this.dutyN = dutyN;
    }

    public String getTrade() {
        return trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getTradeN() {
        return tradeN;
    }

    public void setTradeN(String tradeN) {
        this.tradeN = tradeN;
    }

    public String getSalaryType() {
        return salaryType;
    }

    public void setSalaryType(String salaryType) {
        this.salaryType = salaryType;
    }

    public String getSalaryTypeN() {
        return salaryTypeN;
    }

    public void setSalaryTypeN(String salaryTypeN) {
        this.salaryTypeN = salaryTypeN;
    }

    /**
     * Returned as the raw string; a caller needing a number must parse it and handle a non-numeric
     * value.
     */
    public String getSalary0() {
        return salary0;
    }

    public void setSalary0(String salary0) {
        this.salary0 = salary0;
    }

    public String getSalary1() {
        return salary1;
    }

    public void setSalary1(String salary1) {
        this.salary1 = salary1;
    }

    public int getSalary_filter() {
        return salary_filter;
    }

    /**
     * Any int is accepted, including negatives.
     */
    public void setSalary_filter(int salary_filter) {
        this.salary_filter = salary_filter;
    }

    public int getWorktime() {
        return worktime;
    }

    public void setWorktime(int worktime) {
        this.worktime = worktime;
    }

    public String getWorktimeN() {
        return worktimeN;
    }

    public void setWorktimeN(String worktimeN) {
        this.worktimeN = worktimeN;
    }

    public String getVacation() {
        return vacation;
    }

    public void setVacation(String vacation) {
        this.vacation = vacation;
    }

    public String getVacationN() {
        return vacationN;
    }

    public void setVacationN(String vacationN) {
        this.vacationN = vacationN;
    }

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getExperienceN() {
        return experienceN;
    }

    public void setExperienceN(String experienceN) {
        this.experienceN = experienceN;
    }

    /**
     * Returns 0 both for an unset value and for an explicit 0, so the two cannot be told apart
     * here.
     */
    public int getExp0() {
        return exp0;
    }

    public void setExp0(int exp0) {
        this.exp0 = exp0;
    }

    public int getExp1() {
        return exp1;
    }

    public void setExp1(int exp1) {
        this.exp1 = exp1;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getEducationN() {
        return educationN;
    }

    public void setEducationN(String educationN) {
        this.educationN = educationN;
    }

    public String getMajors() {
        return majors;
    }

    public void setMajors(String majors) {
        this.majors = majors;
    }

    public String getMajorsN() {
        return majorsN;
    }

    public void setMajorsN(String majorsN) {
        this.majorsN = majorsN;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLangN() {
        return langN;
    }

    public void setLangN(String langN) {
        this.langN = langN;
    }

    public String getCharacter() {
        return character;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public String getCharacterN() {
        return characterN;
    }

    public void setCharacterN(String characterN) {
        this.characterN = characterN;
    }

    public int getCar() {
        return car;
    }

    public void setCar(int car) {
        this.car = car;
    }

    public String getCarN() {
        return carN;
    }

    public void setCarN(String carN) {
        this.carN = carN;
    }

    public String getCertification() {
        return certification;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public String getCertificationN() {
        return certificationN;
    }

    public void setCertificationN(String certificationN) {
        this.certificationN = certificationN;
    }

    public String getCompskill() {
        return compskill;
    }

    public void setCompskill(String compskill) {
        this.compskill = compskill;
    }

    public String getCompskillN() {
        return compskillN;
    }

    public void setCompskillN(String compskillN) {
        this.compskillN = compskillN;
    }

    public String getManagement() {
        return management;
    }

    public void setManagement(String management) {
        this.management = management;
    }

    public String getManagementN() {
        return managementN;
    }

    public void setManagementN(String managementN) {
        this.managementN = managementN;
    }

    public String getWorkFromHome() {
        return workFromHome;
    }

    public void setWorkFromHome(String workFromHome) {
        this.workFromHome = workFromHome;
    }

    public void setWorkFromHomeN(String workFromHomeN) {
        this.workFromHomeN = workFromHomeN;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getAttributeN() {
        return attributeN;
    }

    public void setAttributeN(String attributeN) {
        this.attributeN = attributeN;
    }

    public String getEfeature() {
        return efeature;
    }

    public void setEfeature(String efeature) {
        this.efeature = efeature;
    }

    public String getEfeatureN() {
        return efeatureN;
    }

    public void setEfeatureN(String efeatureN) {
        this.efeatureN = efeatureN;
    }

    public String getSpecial() {
        return special;
    }

    public void setSpecial(String special) {
        this.special = special;
    }

    public String getSpecialN() {
        return specialN;
    }

    public void setSpecialN(String specialN) {
        this.specialN = specialN;
    }

    public String getAvoidcorp() {
        return avoidcorp;
    }

    public void setAvoidcorp(String avoidcorp) {
        this.avoidcorp = avoidcorp;
    }

    public String getAvoidemp() {
        return avoidemp;
    }

    public void setAvoidemp(String avoidemp) {
        this.avoidemp = avoidemp;
    }

    public int getShowField() {
        return showField;
    }

    /**
     * Any int is accepted; no range is checked.
     */
    public void setShowField(int showField) {
        this.showField = showField;
    }

    /**
     * As with exp0, 0 can mean either unset or no matches.
     */
    public int getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(int matchCount) {
        this.matchCount = matchCount;
    }

    public ArrayList<JobData> getJobArray() {
        return jobArray;
    }

    /**
     * Stores the caller's list, not a copy, so later changes to that list show up here.
     */
    public void setJobArray(ArrayList<JobData> jobArray) {
        this.jobArray = jobArray;
    }
}
