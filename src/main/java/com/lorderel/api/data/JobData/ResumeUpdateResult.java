/*
 * Here status is a String, unlike the int or boolean status of other replies, so callers compare
 * it as text.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply to updating a resume (20062, 20079, 20134).
 */
public class ResumeUpdateResult extends ExtensionData implements Serializable {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
