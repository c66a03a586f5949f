/*
 * Holds a success flag and a message, both read-only here; success reads false and message reads
 * null when never filled.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply to changing the hidden industries (50029).
 */
public class UserBlockTradeUpdate extends ExtensionData implements Serializable {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
