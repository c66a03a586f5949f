package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of 30017: whether a phone number or e-mail may be used.
 */
public class CheckIsValidData extends ExtensionData implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private boolean status;
        private String message;

        public boolean getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }
}
