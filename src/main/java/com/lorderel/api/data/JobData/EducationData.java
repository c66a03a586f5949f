/*
 * Holds a resume's education section for reading and editing: a list of EducationInfo entries, a
 * list of ExtraExpInfo entries and a practice string with its N-suffixed partner. Every field has
 * both a getter and a setter, and each setter stores the caller's value directly.
 */
package com.lorderel.api.data.JobData;

import com.lorderel.api.data.JobPost.EducationInfo;
import com.lorderel.api.data.JobPost.ExtraExpInfo;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The education section of a resume (20067; sent with 20068).
 */
public class EducationData extends ExtensionData implements Serializable {
    /**
     * Starts as an empty list, so getDetailEducation returns non-null until a null is stored.
     */
    private ArrayList<EducationInfo> detailEducation = new ArrayList<>();
    /**
     * No initializer, so this list is null until set.
     */
    private ArrayList<ExtraExpInfo> detailExtraExp;
    private String practice;
    private String practiceN;

    public ArrayList<EducationInfo> getDetailEducation() {
        return detailEducation;
    }

    public void setDetailEducation(ArrayList<EducationInfo> detailEducation) {
        this.detailEducation = detailEducation;
    }

    public ArrayList<ExtraExpInfo> getDetailExtraExp() {
        return detailExtraExp;
    }

    public void setDetailExtraExp(ArrayList<ExtraExpInfo> detailExtraExp) {
        this.detailExtraExp = detailExtraExp;
    }

    public String getPractice() {
        return practice;
    }

    public void setPractice(String practice) {
        this.practice = practice;
    }

    public String getPracticeN() {
        return practiceN;
    }

    public void setPracticeN(String practiceN) {
        this.practiceN = practiceN;
    }
}
