/*
 * Holds a sign-up reply as one nested Result; result stays null until filled, so callers check it
 * before reading status.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply to signing up for a special-activity task (30029).
 */
public class ActivityTaskSignUpData extends ExtensionData implements Serializable {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private boolean status;
        private String message;

        /**
         * Reads false when the reply omits status.
         */
        public boolean getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }
}
