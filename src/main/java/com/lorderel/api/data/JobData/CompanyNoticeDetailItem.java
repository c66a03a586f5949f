/*
 * Holds one message in a company notice thread: its id, content, several dates kept as strings,
 * two int codes, an overdue flag, offered dates, a reply Template shared with
 * CompanyNoticeDetailData, and a list of attached files. All of it is read-only.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One message of a company notice conversation.
 */
public class CompanyNoticeDetailItem implements Serializable {
    private String maildetailno;
    private String mailcontent;
    private String datesend;
    private String oviewdate;
    private String replydatein;
    private String wishreplydate;
    private int notify_type;
    private int sendkind;
    private boolean timeoverdue;
    /**
     * Each item has its own calendar_set and template fields, separate from those in the parent's
     * BottonModel; either one may be null.
     */
    private ArrayList<CalendarSetList> calendar_set;
    private CompanyNoticeDetailData.Template template;
    private ArrayList<DownloadFile> downloadFile;

    public String getMaildetailno() {
        return maildetailno;
    }

    public String getMailcontent() {
        return mailcontent;
    }

    public String getDatesend() {
        return datesend;
    }

    public String getOviewdate() {
        return oviewdate;
    }

    public String getReplydatein() {
        return replydatein;
    }

    public String getWishreplydate() {
        return wishreplydate;
    }

    public int getNotify_type() {
        return notify_type;
    }

    public int getSendkind() {
        return sendkind;
    }

    public boolean isTimeoverdue() {
        return timeoverdue;
    }

    public ArrayList<CalendarSetList> getCalendar_set() {
        return calendar_set;
    }

    public CompanyNoticeDetailData.Template getTemplate() {
        return template;
    }

    public ArrayList<DownloadFile> getDownloadFile() {
        return downloadFile;
    }

    /**
     * Static and Serializable, so items that hold DownloadFile lists can be serialized; each file
     * has an id string and a display name.
     */
    public static class DownloadFile implements Serializable {
        private String mailfileno;
        private String showfilename;

        public String getMailfileno() {
            return mailfileno;
        }

        public String getShowfilename() {
            return showfilename;
        }
    }
}
