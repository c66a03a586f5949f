/*
 * Carries a boxed Boolean status, a message and the list of ResumeStep progress entries.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply to saving a resume section (20066 ...), with the resume's steps.
 */
public class ResumeStatusResult extends ExtensionData implements Serializable {
    /**
     * getStatus and isStatus return the same Boolean; unboxing it when it is absent throws
     * NullPointerException.
     */
    private Boolean status;
    private String message;
    private ArrayList<ResumeStep> resumeStep;

    public Boolean getStatus() {
        return status;
    }

    public Boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<ResumeStep> getResumeStep() {
        return resumeStep;
    }
}
