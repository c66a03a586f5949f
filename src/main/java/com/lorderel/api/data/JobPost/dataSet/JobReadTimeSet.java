/*
 * Keeps integer values under string keys in the private "JobReadTimeSet" preferences file behind
 * one shared instance. Because the preferences and editor are static and only set by
 * instance(context), that call must come before clear, getInt or putInt. Missing keys read as 0,
 * and each write commits at once.
 */
package com.lorderel.api.data.JobPost.dataSet;

import android.content.Context;
import android.content.SharedPreferences;

public class JobReadTimeSet {

    private static Context mContext;

    private static JobReadTimeSet mSet;

    public static final String NAME = "JobReadTimeSet";

    private static SharedPreferences.Editor mEditor;

    /**
     * Rebinds the static preferences on every call, so the context passed last decides where later
     * reads and writes go.
     */
    public static JobReadTimeSet instance(Context context) {
        setContext(context);

        if(mSet == null){
            mSet = new JobReadTimeSet();
        }

        return mSet;

    }

    private static SharedPreferences mSharedPreferences;

    private static void setContext(Context context) {
        mContext = context;

        mSharedPreferences = mContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        mEditor = mSharedPreferences.edit();
    }

    public void clear() {
        mEditor.clear();
        mEditor.commit();
    }

    public int getInt(final String key) {
        return mSharedPreferences.getInt(key, 0);
    }

    public boolean putInt(final String key, final int value) {
        mEditor.putInt(key, value);
        return mEditor.commit();
    }

}
