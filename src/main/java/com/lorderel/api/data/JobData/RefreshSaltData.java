package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Reply of the salt refresh used for auto-login links: the new login guid and when it expires.
 */
public class RefreshSaltData extends ExtensionData implements Serializable {
    private String loginGuid;
    private long dateFail;

    public String getLoginGuid() {
        return loginGuid;
    }

    public long getDateFail() {
        return dateFail;
    }
}
