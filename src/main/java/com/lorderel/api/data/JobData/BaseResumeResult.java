/*
 * Carries the outcome as status and message; status reads false when absent, and message may be
 * null.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply to opening or closing a resume (20063, 20064).
 */
public class BaseResumeResult extends ExtensionData implements Serializable {
    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
