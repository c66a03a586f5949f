/*
 * Returns two int counts, which default to 0 when unset, and two validity values. The validity
 * values are kept as Strings, not booleans, so callers must compare their text rather than test
 * them as flags.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * The account-management summary (20142).
 */
public class ManageData extends ExtensionData implements Serializable {
    private int companyCount;
    private int tradeCount;
    private String emailValid;
    private String mobileValid;

    public int getCompanyCount() {
        return companyCount;
    }

    public int getTradeCount() {
        return tradeCount;
    }

    public String getEmailValid() {
        return emailValid;
    }

    public String getMobileValid() {
        return mobileValid;
    }
}
