/*
 * Carries the folder-list answer: a status flag and a message, then two separate lists of
 * CollectFolderResultItem, one for job folders and one for company folders. Both lists are
 * read-only here and may be null.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The saved-item folders (20119): job folders and company folders.
 */
public class CollectFolderResult extends ExtensionData implements Serializable {
    private boolean status;
    private String message;
    private ArrayList<CollectFolderResultItem> jobList;
    private ArrayList<CollectFolderResultItem> corpList;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<CollectFolderResultItem> getJobList() {
        return jobList;
    }

    public ArrayList<CollectFolderResultItem> getCorpList() {
        return corpList;
    }
}
