/*
 * Holds the strings of one notice and a read flag; only read has a setter, so it can be changed
 * locally.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One job notice of a subscription.
 */
public class SubscribeData implements Serializable {
    private String type;
    private String title;
    private String updateTime;
    /**
     * positionIDs is one string, not a list, so any splitting happens in the caller.
     */
    private String positionIDs;
    private boolean read;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getPositionIDs() {
        return positionIDs;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
