/*
 * A read-only memo made of three strings for number, title and content, plus one boolean that
 * reads false whenever it was not set. There are no setters, so callers cannot edit a memo in
 * place.
 */
package com.lorderel.api.data.JobData;

import java.io.Serializable;

/**
 * One self-recommendation memo (20045).
 */
public class MemoData implements Serializable {
    private String memoNo;
    private String memoTitle;
    private String memoContent;

    public String getMemoNo() {
        return memoNo;
    }

    public String getMemoTitle() {
        return memoTitle;
    }

    public String getMemoContent() {
        return memoContent;
    }

    private boolean receiveDeliveNotify;

    public boolean isReceiveDeliveNotify() {
        return receiveDeliveNotify;
    }
}
