/*
 * A mutable bean of one numeric file number and two strings, each with a getter and setter, so
 * callers can build or edit items directly.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One link attachment of a resume.
 */
public class LinkAttachmentItem implements Serializable {
    /**
     * Defaults to 0 when unset, so 0 cannot mark a missing number.
     */
    private int fileNo;
    private String exhibitName;
    private String fileUrl;

    public int getFileNo() {
        return fileNo;
    }

    public void setFileNo(int fileNo) {
        this.fileNo = fileNo;
    }

    public String getExhibitName() {
        return exhibitName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setExhibitName(String exhibitName) {
        this.exhibitName = exhibitName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
