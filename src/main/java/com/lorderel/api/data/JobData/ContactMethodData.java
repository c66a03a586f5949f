package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * The phone number and e-mail a forgotten password can be reset by (20128).
 */
public class ContactMethodData extends ExtensionData implements Serializable {
    private String mobile;
    private String email;

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }
}
