/*
 * Holds one full company notice: the ids and names of the notice, company and job, several int
 * codes and flags, a BottonModel with the reply choices, and the messages as a list of
 * CompanyNoticeDetailItem. BottonModel points to a list of CalendarSetList dates and to a Template
 * of reply texts, and each message item uses the same Template type. No type here has setters, and
 * every nested type is Serializable, so the whole object graph can be serialized together.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One company notice with its messages and the reply choices the company offers.
 */
public class CompanyNoticeDetailData implements Serializable {
    private String mailno;
    private String organNo;
    private String jobNo;
    private String jobName;
    private String organName;
    private int tlastreplywishmsg;
    private int lastmailtype;
    private int job_matching;
    /**
     * Stored apart from isApplyAvailableMessage. The flag defaults to false when no value was
     * loaded and the message defaults to null, so the two must be read separately.
     */
    private boolean isapplyavailable;
    private String isApplyAvailableMessage;
    private boolean user_without;
    private boolean empvalid;
    private boolean corpvalid;
    private BottonModel bottonModel;
    private ArrayList<CompanyNoticeDetailItem> dataList;

    public String getMailno() {
        return mailno;
    }

    public String getOrganNo() {
        return organNo;
    }

    public String getJobNo() {
        return jobNo;
    }

    public String getJobName() {
        return jobName;
    }

    public String getOrganName() {
        return organName;
    }

    public int getTlastreplywishmsg() {
        return tlastreplywishmsg;
    }

    public int getLastmailtype() {
        return lastmailtype;
    }

    public int getJob_matching() {
        return job_matching;
    }

    public boolean isIsapplyavailable() {
        return isapplyavailable;
    }

    public String getIsApplyAvailableMessage() {
        return isApplyAvailableMessage;
    }

    public boolean isUser_without() {
        return user_without;
    }

    public boolean isEmpvalid() {
        return empvalid;
    }

    public boolean isCorpvalid() {
        return corpvalid;
    }

    public BottonModel getBottonModel() {
        return bottonModel;
    }

    public ArrayList<CompanyNoticeDetailItem> getDataList() {
        return dataList;
    }

    /**
     * Static nested type; getCalendar_set and getTemplate return the held objects themselves, so
     * changes made to them show through this BottonModel.
     */
    public static class BottonModel implements Serializable {
        private String mailDetailNo;
        private ArrayList<CalendarSetList> calendar_set;
        private Template template;

        public String getMailDetailNo() {
            return mailDetailNo;
        }

        public ArrayList<CalendarSetList> getCalendar_set() {
            return calendar_set;
        }

        public Template getTemplate() {
            return template;
        }
    }

    /**
     * Public and static, so CompanyNoticeDetailItem can refer to it as
     * CompanyNoticeDetailData.Template. kind is an int that defaults to 0, and the five texts
     * default to null.
     */
    public static class Template implements Serializable {
        private int kind;
        private String agree;
        private String refuse;
        private String cancel_date;
        private String change_date;
        private String select_date;

        public int getKind() {
            return kind;
        }

        public String getAgree() {
            return agree;
        }

        public String getRefuse() {
            return refuse;
        }

        public String getCancel_date() {
            return cancel_date;
        }

        public String getChange_date() {
            return change_date;
        }

        public String getSelect_date() {
            return select_date;
        }
    }
}
