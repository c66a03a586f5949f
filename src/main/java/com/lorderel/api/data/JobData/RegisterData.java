package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 20038 (registering a member): whether it went through, and the server's message when
 * it did not.
 */
public class RegisterData extends ExtensionData implements Serializable {
    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
