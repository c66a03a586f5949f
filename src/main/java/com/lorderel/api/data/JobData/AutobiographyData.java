/*
 * Holds the two texts and the referee list, each with a getter and setter, so one instance can be
 * read, edited and passed on.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The autobiography section of a resume (20075, 20077; sent with 20076): the Chinese and English
 * texts and the referees.
 */
public class AutobiographyData extends ExtensionData implements Serializable {
    private String autobiography;
    private String autobiographyENG;
    private ArrayList<ReferenceData> detail1Propose;

    public String getAutobiography() {
        return autobiography;
    }

    public void setAutobiography(String autobiography) {
        this.autobiography = autobiography;
    }

    public String getAutobiographyENG() {
        return autobiographyENG;
    }

    public void setAutobiographyENG(String autobiographyENG) {
        this.autobiographyENG = autobiographyENG;
    }

    public ArrayList<ReferenceData> getDetail1Propose() {
        return detail1Propose;
    }

    /**
     * Keeps the given list itself; editing it afterwards edits this object, and null leaves
     * getDetail1Propose returning null.
     */
    public void setDetail1Propose(ArrayList<ReferenceData> detail1Propose) {
        this.detail1Propose = detail1Propose;
    }
}
