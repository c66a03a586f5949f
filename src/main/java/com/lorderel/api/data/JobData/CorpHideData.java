/*
 * Holds one hidden company keyword and has a setter as well as a getter, so an instance can be
 * filled in locally.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One company keyword hidden from searches (20050).
 */
public class CorpHideData implements Serializable {
    private String companyKey;

    public String getCompanyKey() {
        return companyKey;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }
}
