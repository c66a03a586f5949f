/*
 * Holds the text, image, link targets and time strings of one featured item, plus a nested list
 * that reuses HomeRecommedDataNew.RecommedItem. All fields are read-only here. timeStamp and
 * deadline stay strings, so any window check must parse them elsewhere.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One featured item of the home page (30008), shown while its time window is open.
 */
public class RecommendData extends ExtensionData implements Serializable {
    private String title;
    private String content;
    private String imageS;
    private String web;
    private String appPageName;
    private boolean login;
    private String timeStamp;
    private String deadline;
    /**
     * May be null when the reply carries no nested items, so check it before iterating.
     */
    private ArrayList<HomeRecommedDataNew.RecommedItem> recommendlist;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageS() {
        return imageS;
    }

    public String getWeb() {
        return web;
    }

    public String getAppPageName() {
        return appPageName;
    }

    public boolean isLogin() {
        return login;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getDeadline() {
        return deadline;
    }

    public ArrayList<HomeRecommedDataNew.RecommedItem> getRecommendlist() {
        return recommendlist;
    }
}
