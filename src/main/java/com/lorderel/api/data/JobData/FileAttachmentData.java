package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One file attachment of a resume (20078, 20105).
 */
public class FileAttachmentData implements Serializable {
    private String attachName;
    private String fileName;
    private String fileOriginalName;
    private String fileUrl;

    public String getAttachName() {
        return attachName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileOriginalName() {
        return fileOriginalName;
    }

    /**
     * The name a download is saved under: fileOriginalName, or fileName when that is empty.
     */
    public String getSavedName() {
        return fileOriginalName == null || fileOriginalName.isEmpty() ? fileName : fileOriginalName;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
