/*
 * Holds one chat with a company about a job, as read from JSON: company and job identity, contact
 * and status fields, the last message and its time, the message list and an unread count. Only the
 * three identifiers, CloseVIPCanUse and notifyCount can be set after creation; the rest arrive
 * through Gson field mapping. ChatMsg carries each message in the list.
 */
package com.lorderel.api.data.JobData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ChatData extends ExtensionData implements Serializable {
    @SerializedName("CompanyID")
    private String companyID;
    @SerializedName("CompanyUserID")
    private String companyUserID;
    /**
     * The JSON key is JobID, but the field and its accessors use the name jobNo.
     */
    @SerializedName("JobID")
    private String jobNo;
    /**
     * These initial values apply when the constructor runs. Gson has no no-argument constructor to
     * call here and may create the object without running field initializers, so missing keys can
     * leave nulls.
     */
    @SerializedName("CompanyName")
    private String companyName = "";
    @SerializedName("CompanyLogo")
    private String companyLogoUrl = "";
    @SerializedName("CompanyTel")
    private String companyTel = "";
    @SerializedName("CompanyMobile")
    private String companyMobile = "";
    @SerializedName("CompanyOnline")
    private int companyOnlineStatus = 0;
    /**
     * Named isCompanyOpen but read from the CompanyStatus key; isJobOpen below likewise reads
     * JobStatus.
     */
    @SerializedName("CompanyStatus")
    private boolean isCompanyOpen = false;
    @SerializedName("CloseVIPCanUse")
    private boolean CloseVIPCanUse = false;
    @SerializedName("JobName")
    private String jobName = "";
    @SerializedName("JobStatus")
    private boolean isJobOpen = false;
    /**
     * newMessageType and newMessage hold the last message of the chat, from the ChatLastType and
     * ChatLastMsg keys.
     */
    @SerializedName("ChatLastType")
    private int newMessageType = 0;
    @SerializedName("ChatLastMsg")
    private String newMessage = "";
    @SerializedName("Time")
    private String updateTime = "";
    /**
     * There is no setter and no initial list, so this stays null unless the JSON supplies ChatMsg.
     */
    @SerializedName("ChatMsg")
    private ArrayList<ChatMsg> chatMsgList;
    /**
     * Defaults to true, while the other flags default to false.
     */
    @SerializedName("CanReply")
    private boolean canReply = true;
    /**
     * The only count that can be changed locally, through setNotifyCount.
     */
    @SerializedName("NotifyCount")
    private int notifyCount = 0;

    /**
     * Sets only the three identifiers; every other field keeps its initial value.
     */
    public ChatData(String companyID, String companyUserID, String jobNo) {
        this.companyID = companyID;
        this.companyUserID = companyUserID;
        this.jobNo = jobNo;
    }

    public ArrayList<ChatMsg> getChatMsgList() {
        return chatMsgList;
    }

    public String getCompanyID() {
        return companyID;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public String getCompanyMobile() {
        return companyMobile;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCompanyOnlineStatus() {
        return companyOnlineStatus;
    }

    public String getCompanyTel() {
        return companyTel;
    }

    public String getCompanyUserID() {
        return companyUserID;
    }

    public String getJobName() {
        return jobName;
    }

    public String getJobNo() {
        return jobNo;
    }

    public String getNewMessage() {
        return newMessage;
    }

    public int getNewMessageType() {
        return newMessageType;
    }

    public int getNotifyCount() {
        return notifyCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isCanReply() {
        return canReply;
    }

    public boolean isCloseVIPCanUse() {
        return CloseVIPCanUse;
    }

    public boolean isCompanyOpen() {
        return isCompanyOpen;
    }

    public boolean isJobOpen() {
        return isJobOpen;
    }

    public void setCloseVIPCanUse(boolean CloseVIPCanUse) {
        this.CloseVIPCanUse = CloseVIPCanUse;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setCompanyUserID(String companyUserID) {
        this.companyUserID = companyUserID;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public void setNotifyCount(int notifyCount) {
        this.notifyCount = notifyCount;
    }

    /**
     * Static nested type with no setters; its fields come from the constructors or from Gson.
     */
    public static class ChatMsg {
        @SerializedName("Sender")
        private int sender;
        @SerializedName("Msg")
        private String msg;
        @SerializedName("MsgType")
        private int msgType;
        @SerializedName("CallDuration")
        private int callDuration;
        @SerializedName("Time")
        private String time;

        /**
         * Fills sender with 1 when no sender is given.
         */
        public ChatMsg(String msg, int msgType, int callDuration, String time) {
            this(1, msg, msgType, callDuration, time);
        }

        public ChatMsg(int sender, String msg, int msgType, int callDuration, String time) {
            this.sender = sender;
            this.msg = msg;
            this.msgType = msgType;
            this.callDuration = callDuration;
            this.time = time;
        }

        public int getCallDuration() {
            return callDuration;
        }

        public String getMsg() {
            return msg;
        }

        public int getMsgType() {
            return msgType;
        }

        public int getSender() {
            return sender;
        }

        public String getTime() {
            return time;
        }
    }
}
