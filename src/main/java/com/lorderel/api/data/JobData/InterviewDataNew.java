/*
 * Carries one interview record: ids and names of the organization and job, a date string, HR and
 * phone contacts, meeting url, id and password, and three status fields. mailStatus is the only
 * field with a setter, so it is the only value callers can change after the object is built.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One interview a company arranged, with its contacts and video-meeting data.
 */
public class InterviewDataNew implements Serializable {
    private String mailno;
    private String organ_no;
    private String organ_name;
    private String job_no;
    private String job_name;
    private String date;
    private String hrname;
    private String companytel;
    private String contacttel;
    private String contactmobile;
    /**
     * The three meeting strings are stored independently, and nothing here checks that they are
     * present together or non-null.
     */
    private String zoom_url;
    private String zoom_id;
    private String zoom_pwd;

    public String getMailno() {
        return mailno;
    }

    public String getOrgan_no() {
        return organ_no;
    }

    public String getOrgan_name() {
        return organ_name;
    }

    public String getJob_no() {
        return job_no;
    }

    public String getJob_name() {
        return job_name;
    }

    public String getDate() {
        return date;
    }

    public String getHrname() {
        return hrname;
    }

    public String getCompanytel() {
        return companytel;
    }

    public String getContacttel() {
        return contacttel;
    }

    public String getContactmobile() {
        return contactmobile;
    }

    public String getZoom_url() {
        return zoom_url;
    }

    public String getZoom_id() {
        return zoom_id;
    }

    public String getZoom_pwd() {
        return zoom_pwd;
    }

    private String mailStatus;
    private boolean positionStatus;
    private boolean companyStatus;

    public String getMailStatus() {
        return mailStatus;
    }

    public void setMailStatus(String mailStatus) {
        this.mailStatus = mailStatus;
    }

    /**
     * Primitive booleans default to false, so false also covers a status that was never set. These
     * getters use the get prefix rather than is.
     */
    public boolean getPositionStatus() {
        return positionStatus;
    }

    public boolean getCompanyStatus() {
        return companyStatus;
    }
}
