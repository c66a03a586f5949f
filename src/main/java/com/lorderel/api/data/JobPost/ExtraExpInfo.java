/*
 * Holds one experience's name, position name and int month count, each with a getter and a setter
 * that store the value unchanged.
 */
package com.lorderel.api.data.JobPost;

import java.io.Serializable;

/**
 * One society or club experience of a resume's education section.
 */
public class ExtraExpInfo implements Serializable {
    private String expName;
    private String expPositionName;
    /**
     * A plain int with no range check, so 0 is both the unset default and a valid-looking value,
     * and negative numbers are accepted.
     */
    private int expMonths;

    public String getExpName() {
        return expName;
    }

    public void setExpName(String expName) {
        this.expName = expName;
    }

    public String getExpPositionName() {
        return expPositionName;
    }

    public void setExpPositionName(String expPositionName) {
        this.expPositionName = expPositionName;
    }

    public int getExpMonths() {
        return expMonths;
    }

    public void setExpMonths(int expMonths) {
        this.expMonths = expMonths;
    }
}
