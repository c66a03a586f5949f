/*
 * Gathers every section of one resume into a single reply. It uses the same section types as
 * ResumePreviewData, but the fields are named after the section rather than numbered, so the two
 * classes need different getters for the same data. Each field is read-only and null when the
 * reply omits it.
 */
package com.lorderel.api.data.JobData;

import com.lorderel.newapi.model.SelfImprovement;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * All sections of a resume in one reply.
 */
public class ResumeStepAllData extends ExtensionData implements Serializable {
    private BasicInfoData basicInfo;
    private EducationData education;
    private JobConditionsData jobConditions;
    private WorkExperienceData workExperience;
    private TalentData talent;
    private AutobiographyData autobiography;
    private SelfImprovement selfImprovement;
    /**
     * Link and file attachments arrive as two separate lists, and each may be null or empty on its
     * own.
     */
    private ArrayList<LinkAttachmentItem> linkAttachments;
    private ArrayList<FileAttachmentData> fileAttachments;

    public BasicInfoData getBasicInfo() {
        return basicInfo;
    }

    public EducationData getEducation() {
        return education;
    }

    public JobConditionsData getJobConditions() {
        return jobConditions;
    }

    public WorkExperienceData getWorkExperience() {
        return workExperience;
    }

    public TalentData getTalent() {
        return talent;
    }

    public AutobiographyData getAutobiography() {
        return autobiography;
    }

    public SelfImprovement getSelfImprovement() {
        return selfImprovement;
    }

    public ArrayList<LinkAttachmentItem> getLinkAttachments() {
        return linkAttachments;
    }

    public ArrayList<FileAttachmentData> getFileAttachments() {
        return fileAttachments;
    }
}
