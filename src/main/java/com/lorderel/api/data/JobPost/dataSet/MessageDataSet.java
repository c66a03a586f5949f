/*
 * Reads two values from a private preferences file once, in the constructor, and serves them from
 * fields afterwards; the setters change only those fields, and save() writes both keys back in one
 * commit.
 */
package com.lorderel.api.data.JobPost.dataSet;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The message marks kept between pushes: whether a chat message is unread and how many interview
 * notices there are. Changes are kept only after save().
 */
public class MessageDataSet {
    private static final String SHARE_NAME = "MessageDataSet";
    private final Context mContext;
    private boolean imMsgUnread;
    private int interViewNum;

    public MessageDataSet(Context context) {
        mContext = context;
        // When a key is missing, the defaults are false and 0, so a first run starts with nothing
        // unread and a count of zero.
        final SharedPreferences sp = mContext.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        imMsgUnread = sp.getBoolean("imMsgUnread", false);
        interViewNum = sp.getInt("interViewNum", 0);
    }

    public boolean getImMsgUnread() {
        return imMsgUnread;
    }

    public void setImMsgUnread(boolean imMsgUnread) {
        this.imMsgUnread = imMsgUnread;
    }

    public int getInterViewNum() {
        return interViewNum;
    }

    public void setInterViewNum(int interViewNum) {
        this.interViewNum = interViewNum;
    }

    public boolean save() {
        final SharedPreferences.Editor editor = mContext.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean("imMsgUnread", imMsgUnread);
        editor.putInt("interViewNum", interViewNum);
        // commit() writes synchronously and returns false if the write failed.
        return editor.commit();
    }
}
