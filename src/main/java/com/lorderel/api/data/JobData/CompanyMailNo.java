package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One company notice by its mail number and company number, as sent to mark notices read.
 */
public class CompanyMailNo implements Serializable {
    private String mailno;
    private String organno;

    public CompanyMailNo(String mailno, String organno) {
        this.mailno = mailno;
        this.organno = organno;
    }

    public String getMailno() {
        return mailno;
    }

    public String getOrganno() {
        return organno;
    }
}
