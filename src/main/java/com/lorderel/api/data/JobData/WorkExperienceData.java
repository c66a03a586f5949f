/*
 * Holds an int experience value, a text paired with it and the list of WorkDetailInfo jobs, each
 * with a getter and a setter.
 */
package com.lorderel.api.data.JobData;

import com.lorderel.api.data.JobPost.WorkDetailInfo;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The work-experience section of a resume (20071; sent with 20072).
 */
public class WorkExperienceData extends ExtensionData implements Serializable {
    private int experience;
    private String experienceN;
    private ArrayList<WorkDetailInfo> detailCorpList;

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public String getExperienceN() {
        return experienceN;
    }

    public void setExperienceN(String experienceN) {
        this.experienceN = experienceN;
    }

    public ArrayList<WorkDetailInfo> getDetailCorpList() {
        return detailCorpList;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to the caller's list show up
     * here; passing null leaves no list at all.
     */
    public void setDetailCorpList(ArrayList<WorkDetailInfo> detailCorpList) {
        this.detailCorpList = detailCorpList;
    }
}
