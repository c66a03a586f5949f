/*
 * Holds two lists and one string, each with only a getter. Either list can be null on its own.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The notice tabs (20130): subscribed job notices, system announcements and the interview notice.
 */
public class NoticeTabListData extends ExtensionData implements Serializable {
    private ArrayList<SubscribeData> subscribeList;
    private ArrayList<SystemActData> declareList;
    /**
     * A single String, not a list or object, so callers read it only as text.
     */
    private String interview;

    public ArrayList<SubscribeData> getSubscribeList() {
        return subscribeList;
    }

    public ArrayList<SystemActData> getDeclareList() {
        return declareList;
    }

    public String getInterview() {
        return interview;
    }
}
