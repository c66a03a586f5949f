/*
 * Holds the six contact strings of one referee. Unlike the reply classes around it, it does not
 * extend ExtensionData, and every field has a public setter, so code can build or edit a referee
 * field by field.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One referee of a resume's autobiography section.
 */
public class ReferenceData implements Serializable {
    private String proposeName;
    private String proposeOrgan;
    private String proposeTitle;
    /**
     * Phone, email and mobile are plain strings; nothing here checks their format, so any
     * validation has to happen before they are set.
     */
    private String proposeTel;
    private String proposeEmail;
    private String proposeMobile;

    public String getProposeName() {
        return proposeName;
    }

    public void setProposeName(String proposeName) {
        this.proposeName = proposeName;
    }

    public String getProposeOrgan() {
        return proposeOrgan;
    }

    public void setProposeOrgan(String proposeOrgan) {
        this.proposeOrgan = proposeOrgan;
    }

    public String getProposeTitle() {
        return proposeTitle;
    }

    public void setProposeTitle(String proposeTitle) {
        this.proposeTitle = proposeTitle;
    }

    public String getProposeTel() {
        return proposeTel;
    }

    public void setProposeTel(String proposeTel) {
        this.proposeTel = proposeTel;
    }

    public String getProposeEmail() {
        return proposeEmail;
    }

    public void setProposeEmail(String proposeEmail) {
        this.proposeEmail = proposeEmail;
    }

    public String getProposeMobile() {
        return proposeMobile;
    }

    public void setProposeMobile(String proposeMobile) {
        this.proposeMobile = proposeMobile;
    }
}
