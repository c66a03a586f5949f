/*
 * Holds the fields of one reply: four identifier strings, the reply text, a calendar string and an
 * int option, each with a getter and a setter that store the value unchanged.
 */
package com.lorderel.api.data.JobPost;

import java.io.Serializable;

/**
 * A reply to a company notice (50010).
 */
public class MailReplyPost implements Serializable {
    /**
     * Every string starts null and opt starts 0. A body built without calling a setter carries
     * those values, and no method here checks that the identifiers were set.
     */
    private String organ_no;
    private String job_no;
    private String mailno;
    private String maildetailno;
    private String replycontent;
    /**
     * Kept as a string; nothing here parses it or checks its format.
     */
    private String calendar_set;
    private int opt;

    public String getOrgan_no() {
        return organ_no;
    }

    public void setOrgan_no(String organ_no) {
        this.organ_no = organ_no;
    }

    public String getJob_no() {
        return job_no;
    }

    public void setJob_no(String job_no) {
        this.job_no = job_no;
    }

    public String getMailno() {
        return mailno;
    }

    public void setMailno(String mailno) {
        this.mailno = mailno;
    }

    public String getMaildetailno() {
        return maildetailno;
    }

    public void setMaildetailno(String maildetailno) {
        this.maildetailno = maildetailno;
    }

    public String getReplycontent() {
        return replycontent;
    }

    public void setReplycontent(String replycontent) {
        this.replycontent = replycontent;
    }

    public String getCalendar_set() {
        return calendar_set;
    }

    public void setCalendar_set(String calendar_set) {
        this.calendar_set = calendar_set;
    }

    public int getOpt() {
        return opt;
    }

    public void setOpt(int opt) {
        this.opt = opt;
    }
}
