/*
 * Pairs a boolean status with a message; the boolean getter is named getStatus, not isStatus.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20215.
 */
public class Result extends ExtensionData implements Serializable {
    private boolean status;
    private String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
