/*
 * Holds the parsed answer to whether a resume needs attention. The outer object wraps one Result,
 * which carries a status flag, two message texts and a list of Data entries; each Data entry names
 * a view, a prompt and a session for one point to update. No field here has a setter or is set by
 * a constructor, so all of it is read-only.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of 30016: whether the resume needs attention, with the points to update.
 */
public class CheckIsPointData extends ExtensionData implements Serializable {
    /**
     * Null until something outside these getters fills it, so check it before chaining a call such
     * as getResult().getStatus().
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * Static and Serializable, so a CheckIsPointData can be serialized together with its Result; a
     * field holding a non-serializable object would make Java serialization throw
     * NotSerializableException.
     */
    public static class Result implements Serializable {
        private boolean status;
        private String resumeErrorMessage;
        private String profileTopicMessage;
        /**
         * May be null or empty; getData returns this same list, so a caller that changes it
         * changes this Result.
         */
        private ArrayList<Data> data;

        public boolean getStatus() {
            return status;
        }

        public String getResumeErrorMessage() {
            return resumeErrorMessage;
        }

        public String getProfileTopicMessage() {
            return profileTopicMessage;
        }

        public ArrayList<Data> getData() {
            return data;
        }

        public static class Data implements Serializable {
            private String viewID;
            private String viewData;
            private String prompt;
            private String behavior;
            private String sessionID;
            private String sessionName;

            public String getViewID() {
                return viewID;
            }

            public String getViewData() {
                return viewData;
            }

            public String getPrompt() {
                return prompt;
            }

            public String getBehavior() {
                return behavior;
            }

            public String getSessionID() {
                return sessionID;
            }

            public String getSessionName() {
                return sessionName;
            }
        }
    }
}
