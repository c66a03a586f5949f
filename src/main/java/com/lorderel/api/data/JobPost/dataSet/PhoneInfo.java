package com.lorderel.api.data.JobPost.dataSet;

import android.content.Context;
import android.os.Build;

import dorvovia.app1111.core_lib.helper.PreferenceHelper;

/**
 * The device id the app registered with (kept in the preferences) and the phone's model.
 */
public class PhoneInfo {
    private final String deviceID;
    private final String phoneModel;

    public PhoneInfo(Context context) {
        deviceID = PreferenceHelper.INSTANCE.getDeviceId();
        phoneModel = Build.MODEL;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getPhoneModel() {
        return phoneModel;
    }
}
