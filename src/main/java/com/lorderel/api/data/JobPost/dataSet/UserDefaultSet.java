/*
 * Keeps one shared instance whose static preferences handle is reset from the given context on
 * every instance() call. instance() must run before getLong or putLong, because both use that
 * handle directly.
 */
package com.lorderel.api.data.JobPost.dataSet;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plain long values kept by key, such as the download id of each resume attachment.
 */
public class UserDefaultSet {

    private static UserDefaultSet mSet;

    public static final String NAME = "UserDefaultSet";

    private static SharedPreferences mSharedPreferences;

    public static UserDefaultSet instance(Context context) {
        mSharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        if (mSet == null) {
            mSet = new UserDefaultSet();
        }
        return mSet;
    }

    public long getLong(final String key) {
        // A missing key reads as -1.
        return mSharedPreferences.getLong(key, -1);
    }

    public boolean putLong(final String key, final long value) {
        return mSharedPreferences.edit().putLong(key, value).commit();
    }
}
