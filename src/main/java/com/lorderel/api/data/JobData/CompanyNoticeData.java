/*
 * Holds one entry of a company notice list: ids for the notice, company and job, display text, two
 * int codes and six flags. The ids and the star and tviewed flags have setters, so a row can be
 * updated in place; for example, setTviewed(true) marks it without building a new object.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One notice from a company in the notice list.
 */
public class CompanyNoticeData implements Serializable {
    private String mailno;
    private String organNo;
    private String jobNo;
    private String jobName;
    private String organName;
    private String date;
    private String replyTitle;
    /**
     * notifyType and replyStatus are raw int codes that default to 0; this class gives them no
     * meaning and no range check.
     */
    private int notifyType;
    private int replyStatus;
    private boolean star;
    private boolean tviewed;
    private boolean timeoverdue;
    private boolean empvalid;
    private boolean corpvalid;

    public String getMailno() {
        return mailno;
    }

    public void setMailno(String mailno) {
        this.mailno = mailno;
    }

    public String getOrganNo() {
        return organNo;
    }

    public void setOrganNo(String organNo) {
        this.organNo = organNo;
    }

    public String getJobNo() {
        return jobNo;
    }

    public void setJobNo(String jobNo) {
        this.jobNo = jobNo;
    }

    public String getJobName() {
        return jobName;
    }

    public String getOrganName() {
        return organName;
    }

    public String getDate() {
        return date;
    }

    public String getReplyTitle() {
        return replyTitle;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public int getReplyStatus() {
        return replyStatus;
    }

    public boolean isStar() {
        return star;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    public boolean isTviewed() {
        return tviewed;
    }

    public void setTviewed(boolean tviewed) {
        this.tviewed = tviewed;
    }

    public boolean isTimeoverdue() {
        return timeoverdue;
    }

    /**
     * empvalid and corpvalid have only getters, so they keep the value that was loaded.
     */
    public boolean isEmpvalid() {
        return empvalid;
    }

    public boolean isCorpvalid() {
        return corpvalid;
    }
}
