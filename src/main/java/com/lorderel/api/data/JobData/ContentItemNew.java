/*
 * Describes one article or video item: an sn identifier, text fields, the image, video and web
 * strings, a change time and three counters. All fields are read-only, so the item can only be
 * read through this class.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One workplace-information article or video.
 */
public class ContentItemNew implements Serializable {
    private String sn;
    private String title;
    private String content;
    private String image;
    private String video;
    private String web;
    /**
     * A long rather than an int; the class does not convert it, so its unit is whatever the reply
     * uses.
     */
    private long dateChangeLast;
    private int pressCount;
    private int discussCount;
    private int viewedCount;

    public String getSn() {
        return sn;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

    public String getWeb() {
        return web;
    }

    public long getDateChangeLast() {
        return dateChangeLast;
    }

    public int getPressCount() {
        return pressCount;
    }

    public int getDiscussCount() {
        return discussCount;
    }

    public int getViewedCount() {
        return viewedCount;
    }
}
