/*
 * Holds one school as int codes, each followed by a string of the same name plus N, along with
 * start and end date strings and free texts for note, school, school email and major. Each field
 * has a getter and a setter that store the value unchanged. No method checks or links the fields,
 * so a code and its N string agree only if the caller sets both.
 */
package com.lorderel.api.data.JobPost;

import java.io.Serializable;

/**
 * One school of a resume's education section. Its texts start empty, as its readers take them to
 * be non-null (CreateSimplifiedResumeFragment reads school after EducationInfo()).
 */
public class EducationInfo implements Serializable {
    /**
     * Int fields start at 0, so an entry whose code was never set reads the same as one set to 0.
     */
    private int educationDistrict;
    /**
     * A setter given null replaces this empty default, and the getter then returns null.
     */
    private String educationDistrictN = "";
    private int education;
    private String educationN = "";
    private int educationUp;
    private String educationUpN = "";
    /**
     * Dates are plain strings with no format or order check, so an end date before the start is
     * stored as given.
     */
    private String education_sdate = "";
    private String education_edate = "";
    private int educationSystem;
    private String educationSystemN = "";
    private String educationNote = "";
    private String school = "";
    private String schoolEmail = "";
    /**
     * major, majorN and majorDes are all strings, so unlike the int-coded pairs above, the value
     * beside majorN is text too.
     */
    private String major = "";
    private String majorN = "";
    private String majorDes = "";

    public int getEducationDistrict() {
        return educationDistrict;
    }

    public void setEducationDistrict(int educationDistrict) {
        this.educationDistrict = educationDistrict;
    }

    public String getEducationDistrictN() {
        return educationDistrictN;
    }

    public void setEducationDistrictN(String educationDistrictN) {
        this.educationDistrictN = educationDistrictN;
    }

    public int getEducation() {
        return education;
    }

    public void setEducation(int education) {
        this.education = education;
    }

    public String getEducationN() {
        return educationN;
    }

    public void setEducationN(String educationN) {
        this.educationN = educationN;
    }

    public int getEducationUp() {
        return educationUp;
    }

    public void setEducationUp(int educationUp) {
        this.educationUp = educationUp;
    }

    public String getEducationUpN() {
        return educationUpN;
    }

    public void setEducationUpN(String educationUpN) {
        this.educationUpN = educationUpN;
    }

    public String getEducation_sdate() {
        return education_sdate;
    }

    public void setEducation_sdate(String education_sdate) {
        this.education_sdate = education_sdate;
    }

    public String getEducation_edate() {
        return education_edate;
    }

    public void setEducation_edate(String education_edate) {
        this.education_edate = education_edate;
    }

    public int getEducationSystem() {
        return educationSystem;
    }

    public void setEducationSystem(int educationSystem) {
        this.educationSystem = educationSystem;
    }

    public String getEducationSystemN() {
        return educationSystemN;
    }

    public void setEducationSystemN(String educationSystemN) {
        this.educationSystemN = educationSystemN;
    }

    public String getEducationNote() {
        return educationNote;
    }

    public void setEducationNote(String educationNote) {
        this.educationNote = educationNote;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSchoolEmail() {
        return schoolEmail;
    }

    public void setSchoolEmail(String schoolEmail) {
        this.schoolEmail = schoolEmail;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getMajorN() {
        return majorN;
    }

    public void setMajorN(String majorN) {
        this.majorN = majorN;
    }

    public String getMajorDes() {
        return majorDes;
    }

    public void setMajorDes(String majorDes) {
        this.majorDes = majorDes;
    }
}
