/*
 * Holds a reply on how a resume fits a job: a StatusResult plus five plain strings that have no
 * setters, so they can only be read here and are returned as stored.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * How well the user's resume suits a job (30020).
 */
public class CompeteSuitableData extends ExtensionData implements Serializable {
    private StatusResult result;
    private String resumeName;
    private String mySelf;
    private String others;
    private String style;
    /**
     * Stored and returned as is; nothing in this class interprets it.
     */
    private String imbolden;

    public StatusResult getResult() {
        return result;
    }

    public String getResumeName() {
        return resumeName;
    }

    public String getMySelf() {
        return mySelf;
    }

    public String getOthers() {
        return others;
    }

    public String getStyle() {
        return style;
    }

    public String getImbolden() {
        return imbolden;
    }
}
