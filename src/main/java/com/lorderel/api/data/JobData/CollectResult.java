/*
 * Holds the outcome of a save, delete, bind or rename call: a status flag and message, a delete
 * flag, and a separate int status with its own message for renames.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of the save, delete, bind and rename actions (20009, 20010, 20020 ...).
 */
public class CollectResult extends ExtensionData implements Serializable {
    private boolean status;
    private String message;
    private boolean delCollect;
    private int renameStatus;
    private String renameMessage;

    /**
     * getStatus and isStatus return the same field.
     */
    public boolean getStatus() {
        return status;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean getDelCollect() {
        return delCollect;
    }

    public int getRenameStatus() {
        return renameStatus;
    }

    public String getRenameMessage() {
        return renameMessage;
    }
}
