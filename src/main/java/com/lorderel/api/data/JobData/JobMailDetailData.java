/*
 * Holds a mail id and a list of CompanyNoticeDetailItem messages. mailID can only be set, never
 * read back through this class, and mailList can only be read.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A company mail with its list of messages (20031).
 */
public class JobMailDetailData extends ExtensionData implements Serializable {
    private String mailID;
    private ArrayList<CompanyNoticeDetailItem> mailList;

    public void setMailID(String mailID) {
        this.mailID = mailID;
    }

    public ArrayList<CompanyNoticeDetailItem> getMailList() {
        return mailList;
    }
}
