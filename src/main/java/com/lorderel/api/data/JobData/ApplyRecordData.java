/*
 * Holds one record as plain fields with getters; readed is the only field that can be changed
 * after filling, through setReaded.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One application record (applied jobs and the application schedule).
 */
public class ApplyRecordData implements Serializable {
    private String sid;
    private String employeeno;
    private String organno;
    private String organ;
    private String position0;
    private String datesend;
    private String status;
    /**
     * group and opened are ints, so a missing value reads as 0, the same as an explicit 0.
     */
    private int group;
    private int opened;
    private boolean readed;
    private String snapshotUrl;
    /**
     * The tracking steps, each a predicament with its predate; null when the record has none, so
     * loops over it need a null check.
     */
    private ArrayList<TrackDetail> track_detail;

    public String getSid() {
        return sid;
    }

    public String getEmployeeno() {
        return employeeno;
    }

    public String getOrganno() {
        return organno;
    }

    public String getOrgan() {
        return organ;
    }

    public String getPosition0() {
        return position0;
    }

    public String getDatesend() {
        return datesend;
    }

    public String getStatus() {
        return status;
    }

    public int getGroup() {
        return group;
    }

    public int getOpened() {
        return opened;
    }

    /**
     * getReaded and isReaded return the same field; either can be used, and setReaded changes what
     * both report.
     */
    public boolean getReaded() {
        return readed;
    }

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public String getSnapshotUrl() {
        return snapshotUrl;
    }

    public ArrayList<TrackDetail> getTrack_detail() {
        return track_detail;
    }

    /**
     * Static, so entries need no enclosing record; both of its fields are read-only.
     */
    public static class TrackDetail implements Serializable {
        private String predicament;
        private String predate;

        public String getPredicament() {
            return predicament;
        }

        public String getPredate() {
            return predate;
        }
    }
}
