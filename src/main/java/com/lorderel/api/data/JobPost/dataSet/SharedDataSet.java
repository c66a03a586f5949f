package com.lorderel.api.data.JobPost.dataSet;

import android.content.Context;

/**
 * One shared holder of the stored data sets. setContext must be called before a set is first
 * asked for; each set is created on first use from that context and then kept.
 */
public class SharedDataSet {
    private static SharedDataSet mSet;

    private Context mContext;
    private UserDataSet userDataSet;
    private PhoneInfo phoneInfo;
    private MessageDataSet messageDataSet;
    private PermissionSet permissionSet;

    public static SharedDataSet instance() {
        if (mSet == null) {
            mSet = new SharedDataSet();
        }
        return mSet;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public UserDataSet getUserDataSet() {
        if (userDataSet == null) {
            userDataSet = new UserDataSet(mContext);
        }
        return userDataSet;
    }

    public PhoneInfo getPhoneInfo() {
        if (phoneInfo == null) {
            phoneInfo = new PhoneInfo(mContext);
        }
        return phoneInfo;
    }

    public MessageDataSet getMessageDataSet() {
        if (messageDataSet == null) {
            messageDataSet = new MessageDataSet(mContext);
        }
        return messageDataSet;
    }

    public PermissionSet getPermissionSet() {
        if (permissionSet == null) {
            permissionSet = new PermissionSet(mContext);
        }
        return permissionSet;
    }
}
