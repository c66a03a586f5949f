/*
 * Carries the result of several actions: a status, a message and a matchGuid.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of the feedback, matching and collecting actions (20007, 20055, 20121 ...).
 */
public class FeedbackResultData extends ExtensionData implements Serializable {
    /**
     * A boxed Boolean, so it is null when absent, and unboxing it, as in if (getStatus()), throws
     * NullPointerException.
     */
    private Boolean status;
    private String message;
    private String matchGuid;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getMatchGuid() {
        return matchGuid;
    }
}
