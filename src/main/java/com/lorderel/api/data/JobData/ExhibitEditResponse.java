/*
 * Reports an attachment edit at two levels: an outer status flag, and a Result with its own status
 * and message; the two flags are separate fields and may differ.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply to editing resume attachments (20150, 20202 ...).
 */
public class ExhibitEditResponse extends ExtensionData implements Serializable {
    private boolean status;
    private Result result;

    public boolean isStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }

    public static class Result implements Serializable {
        private boolean status;
        private String message;

        /**
         * Named getStatus, not isStatus like the outer flag.
         */
        public boolean getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }
}
