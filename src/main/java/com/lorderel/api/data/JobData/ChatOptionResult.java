package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply to reading or setting the chat options (20100, 20101).
 */
public class ChatOptionResult extends ExtensionData implements Serializable {
    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
