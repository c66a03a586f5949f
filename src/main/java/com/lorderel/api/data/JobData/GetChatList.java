/*
 * Holds the member's chats in three levels: getData gives Data objects, each Data gives a list of
 * ChatData, and each ChatData is one chat with a company about a job. A caller reaches the chats
 * by walking these levels in order, and any list is null if it was never filled. All fields are
 * read-only.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The member's chats with companies.
 */
public class GetChatList extends ExtensionData implements Serializable {
    private ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private ArrayList<ChatData> dataList;

        public ArrayList<ChatData> getDataList() {
            return dataList;
        }

        public static class ChatData implements Serializable {
            /**
             * companyId and jobId are ints, unlike the string ids in several other reply classes.
             */
            private int companyId;
            private int jobId;
            private String companyName;
            private String jobName;
            private String companyLogo;
            /**
             * The time is kept as a string and is not parsed here.
             */
            private String time;
            private int chatLastType;
            private String chatLastMsg;
            /**
             * An int, so 0 when the reply omits it.
             */
            private int notifyCount;

            public int getCompanyId() {
                return companyId;
            }

            public int getJobId() {
                return jobId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getJobName() {
                return jobName;
            }

            public String getCompanyLogo() {
                return companyLogo;
            }

            public String getTime() {
                return time;
            }

            public int getChatLastType() {
                return chatLastType;
            }

            public String getChatLastMsg() {
                return chatLastMsg;
            }

            public int getNotifyCount() {
                return notifyCount;
            }
        }
    }
}
