package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One saved-item folder: its id, name and how many items it holds.
 */
public class CollectFolderResultItem implements Serializable {
    private int folderID;
    private String folderName;
    private int totalCount;

    public int getFolderID() {
        return folderID;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
