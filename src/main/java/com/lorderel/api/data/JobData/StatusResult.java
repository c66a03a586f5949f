/*
 * isStatusSuccess compares status with 1, so an absent status, which stays 0, reads as failure
 * just like any other value.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * A status reply (20001, 20011, ...); status 1 means success.
 */
public class StatusResult extends ExtensionData implements Serializable {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatusSuccess() {
        return status == 1;
    }
}
