/*
 * Holds a list of activities, each a ResultData with its texts, a banner, start and end date
 * strings, a sign-up state and a mission list of Struct tasks. Callers walk result and then each
 * mission list. Nothing here is mutable, and the dates stay as raw strings, so any time comparison
 * needs parsing first.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The special activities and their tasks (30028).
 */
public class SpecialActivityData extends ExtensionData implements Serializable {
    private ArrayList<ResultData> result;

    public ArrayList<ResultData> getResult() {
        return result;
    }

    public static class ResultData implements Serializable {
        private int sid;
        private String title;
        private String content;
        private String banner;
        private String bannerUrl;
        private String sdate;
        private String edate;
        /**
         * has_signup is an int paired with the message in has_signup_msg; the message text comes
         * from the data, not from this class.
         */
        private int has_signup;
        private String has_signup_msg;
        private ArrayList<Struct> mission;

        public int getSid() {
            return sid;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getBanner() {
            return banner;
        }

        public String getBannerUrl() {
            return bannerUrl;
        }

        public String getSdate() {
            return sdate;
        }

        public String getEdate() {
            return edate;
        }

        public int getHas_signup() {
            return has_signup;
        }

        public String getHas_signup_msg() {
            return has_signup_msg;
        }

        public ArrayList<Struct> getMission() {
            return mission;
        }

        /**
         * One task of an activity: an int type, texts, an image, a url, an action string and two
         * int status values, one for the user and one for completion.
         */
        public static class Struct implements Serializable {
            private int type;
            private String title;
            private String content;
            private String img;
            private String url;
            private String action;
            /**
             * userStatus and completeStatus are separate ints, so one can be set while the other
             * is not; a missing value reads as 0.
             */
            private int userStatus;
            private int completeStatus;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public String getAction() {
                return action;
            }

            public int getUserStatus() {
                return userStatus;
            }

            public int getCompleteStatus() {
                return completeStatus;
            }
        }
    }
}
