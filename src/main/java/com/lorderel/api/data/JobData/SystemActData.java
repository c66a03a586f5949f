/*
 * Holds one notice with its id, type, texts, time string and a list of DeclarationData.action
 * entries, plus a local read flag.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One system announcement or activity notice.
 */
public class SystemActData implements Serializable {
    private String uniqeID;
    private String type;
    private String title;
    private String content;
    private String time;
    private ArrayList<DeclarationData.action> actions;
    /**
     * transient keeps localRead out of Java serialization and, by default, out of Gson, so it
     * resets to false on each deserialized copy.
     */
    private transient boolean localRead;

    public String getUniqeID() {
        return uniqeID;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public ArrayList<DeclarationData.action> getActions() {
        return actions;
    }

    public boolean isLocalRead() {
        return localRead;
    }

    public void setLocalRead(boolean localRead) {
        this.localRead = localRead;
    }
}
