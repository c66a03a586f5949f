/*
 * Reports verification state: the phone number and e-mail as strings, each with a confirmed flag;
 * the flags are primitive booleans, so an absent value reads false.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * Whether the account's phone number and e-mail are verified (20094).
 */
public class ConfirmState extends ExtensionData implements Serializable {
    private String mobile;
    private String email;
    private boolean mobileConfirmed;
    private boolean emailConfirmed;

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public boolean isMobileConfirmed() {
        return mobileConfirmed;
    }

    public boolean isEmailConfirmed() {
        return emailConfirmed;
    }
}
