/*
 * Groups a whole previewed resume into one object. It has six section fields named restep1 to
 * restep6, each typed by its section, the SelfImprovement model from the newapi package, and
 * separate lists of file and link attachments. Callers pick a section by its getter, and any
 * section missing from the reply comes back null.
 */
package com.lorderel.api.data.JobData;

import com.lorderel.newapi.model.SelfImprovement;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A whole resume as previewed (20060): its six sections, self-improvement and attachments.
 */
public class ResumePreviewData extends ExtensionData implements Serializable {
    private BasicInfoData restep1;
    private EducationData restep2;
    private JobConditionsData restep3;
    private WorkExperienceData restep4;
    private TalentData restep5;
    private AutobiographyData restep6;
    private SelfImprovement selfImprovement;
    /**
     * File and link attachments live in two lists, so showing all attachments means reading both.
     */
    private ArrayList<FileAttachmentData> attachmentshow;
    private ArrayList<LinkAttachmentItem> linkAttachmentItem;

    public BasicInfoData getRestep1() {
        return restep1;
    }

    public EducationData getRestep2() {
        return restep2;
    }

    public JobConditionsData getRestep3() {
        return restep3;
    }

    public WorkExperienceData getRestep4() {
        return restep4;
    }

    public TalentData getRestep5() {
        return restep5;
    }

    public AutobiographyData getRestep6() {
        return restep6;
    }

    public SelfImprovement getSelfImprovement() {
        return selfImprovement;
    }

    public ArrayList<FileAttachmentData> getAttachmentshow() {
        return attachmentshow;
    }

    public ArrayList<LinkAttachmentItem> getLinkAttachmentItem() {
        return linkAttachmentItem;
    }
}
