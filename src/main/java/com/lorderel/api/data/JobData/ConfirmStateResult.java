/*
 * Holds the outcome of a verification-code request or check: a status flag, a message, strWord and
 * limitTime, all read-only.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply to asking for or checking a verification code (20092, 20093).
 */
public class ConfirmStateResult extends ExtensionData implements Serializable {
    private boolean status;
    private String message;
    private String strWord;
    /**
     * An int, so 0 when the reply leaves it out.
     */
    private int limitTime;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getStrWord() {
        return strWord;
    }

    public int getLimitTime() {
        return limitTime;
    }
}
