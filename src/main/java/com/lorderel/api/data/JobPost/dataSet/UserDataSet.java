/*
 * Holds the login flags, the fbid, uid and pwd strings and a UserData object. They are read from
 * the private "UserDataSet" preferences when the object is built and written back only by save.
 * Setters and initialize change memory alone. UserData is kept as a Gson JSON string under the
 * "userData" key.
 */
package com.lorderel.api.data.JobPost.dataSet;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorderel.api.data.JobData.UserData;
import com.google.gson.Gson;



public class UserDataSet {
    private Context mContext;
    private boolean isAutoLogin;
    private boolean isLogined;
    private String fbid = "";
    private String uid = "";
    private String pwd = "";
    private static final String SHARE_NAME = "UserDataSet";
    private UserData userData;

    public UserDataSet(Context context) {
        mContext = context;
        load();
    }

    /**
     * An absent or empty "userData" string gives a null UserData without calling Gson.
     */
    private void load() {
        final SharedPreferences sp = mContext.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        isLogined = sp.getBoolean("isLogined", false);
        isAutoLogin = sp.getBoolean("isAutoLogin", false);
        fbid = sp.getString("fbid", "");
        uid = sp.getString("uid", "");
        pwd = sp.getString("pwd", "");
        String json = sp.getString("userData", "");
        userData = json.isEmpty() ? null : new com.google.gson.Gson().fromJson(json, UserData.class);
    }

    public String getFbid() {
        return fbid;
    }

    public String getPwd() {
        return pwd;
    }

    public String getUid() {
        return uid;
    }

    public UserData getUserData() {
        return userData;
    }

    /**
     * Resets every field to its logged-out default in memory only; the stored values stay until
     * save() is called.
     */
    public void initialize() {
        isLogined = false;
        isAutoLogin = false;

        fbid = "";
        uid = "";
        pwd = "";
        userData = null;
    }

    public boolean isAutoLogin() {
        return isAutoLogin;
    }

    public boolean isLogined() {
        return isLogined;
    }

    /**
     * Writes all six fields in one commit and returns its result. Gson turns a null userData into
     * the text "null", not an empty string, so a later load parses that text instead of taking the
     * empty-string shortcut.
     */
    public boolean save() {
        final SharedPreferences.Editor editor = mContext.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean("isLogined", isLogined);
        editor.putBoolean("isAutoLogin", isAutoLogin);
        editor.putString("fbid", fbid);
        editor.putString("uid", uid);
        editor.putString("pwd", pwd);
        editor.putString("userData", new Gson().toJson(userData));
        return editor.commit();
    }

    public void setAutoLogin(boolean autoLogin) {
        isAutoLogin = autoLogin;
    }

    public void setFbid(String fbid) {
        this.fbid = fbid;
    }

    public void setLogined(boolean logined) {
        isLogined = logined;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }
}
