/*
 * Describes one featured company item: an ad id, the company's id, name, logo and link strings, a
 * total count and two long time values. Nothing in this class compares timestamp with deadline.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One featured company of the home page (30013).
 */
public class FamousCompanyData extends ExtensionData implements Serializable {
    private int adId;
    private String companyId;
    private String companyName;
    private String companyLogo;
    private String companyURL;
    /**
     * An int, so 0 when the reply omits it.
     */
    private int totalCount;
    private long timestamp;
    private long deadline;

    public int getAdId() {
        return adId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getCompanyURL() {
        return companyURL;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getDeadline() {
        return deadline;
    }
}
