package com.lorderel.api.data.JobPost.dataSet;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored answer to the last request for storage permission (-1 when it was refused).
 */
public class PermissionSet {
    private static final String SHARE_NAME = "PermissionSet";
    private final int lastExternalPermission;

    public PermissionSet(Context context) {
        final SharedPreferences sp = context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        lastExternalPermission = sp.getInt("lastExternalPermission", 0);
    }

    public int getLastExternalPermission() {
        return lastExternalPermission;
    }
}
