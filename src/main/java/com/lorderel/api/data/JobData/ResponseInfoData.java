package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * A status reply of the new API (status 1 means success).
 */
public class ResponseInfoData extends ExtensionData implements Serializable {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return status == 1;
    }
}
