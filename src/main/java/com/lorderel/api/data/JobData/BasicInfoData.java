package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * The basic-info section of a resume as read (30027, and from the reply of 20065).
 */
public class BasicInfoData extends BasicInfoDataWrite implements Serializable {
    private String addressPreview;

    public String getAddressPreview() {
        return addressPreview;
    }
}
